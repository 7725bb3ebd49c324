package app.binding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart

/** Views of activity_materi_dipelajari, found by MateriDipelajariActivity. */
class ActivityMateriDipelajariBinding(
    @JvmField val root: LinearLayout,
    @JvmField val ivBack: ImageView,
    @JvmField val lcMateriDipelajari: LineChart,
    @JvmField val llRiwayatLatihan: LinearLayout,
    @JvmField val lvRiwayatLatihan: RecyclerView,
    @JvmField val nestedScroll: NestedScrollView,
    @JvmField val spFilter: Spinner
)
