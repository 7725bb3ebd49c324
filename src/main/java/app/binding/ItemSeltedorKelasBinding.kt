package app.binding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.allevio.mobile.siswa.customviews.CustomButton

/** Views of one class row (item_seltedor_kelas), built by seltedor.list.KelasAdapter. */
class ItemSeltedorKelasBinding(
    val root: CardView,
    val bDaftar: CustomButton,
    val ivVellatia: ImageView,
    val lyHarga: LinearLayout,
    val tvHarga: TextView,
    val tvHargaCoret: TextView,
    val tvKelas: TextView,
    val tvTanggal: TextView,
)
