package app.binding

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import de.hdodenhof.circleimageview.CircleImageView

/** The views of item_pertanyaan_vertical (a question row of the LorlaLin lists). */
class ItemPertanyaanVerticalBinding(
    val root: CardView,
    val cvBage: CardView,
    val ivPhotoProfile: CircleImageView,
    val tvHargaSoal: CardView,
    val tvJenjang: TextView,
    val tvJudulSoal: TextView,
    val tvNama: TextView,
    val tvReward: TextView,
    val tvSisaWaktu: TextView,
    val tvStatus: TextView,
    val vBorder: View,
    val vBorder1: View,
)
