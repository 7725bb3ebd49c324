package databinding

import android.widget.LinearLayout
import android.widget.Spinner
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart

/** Views of activity_latihan_dikerjakan, found by LatihanDikerjakanActivity. */
class LatihanDikerjakanBinding(
    @JvmField val root: LinearLayout,
    @JvmField val lcLatihanDikerjakan: LineChart,
    @JvmField val llLatihanDikerjakan: LinearLayout,
    @JvmField val llRiwayatLatihan: LinearLayout,
    @JvmField val lvRiwayatLatihan: RecyclerView,
    @JvmField val nestedScroll: NestedScrollView,
    @JvmField val spFilter: Spinner
)
