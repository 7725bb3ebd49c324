package app.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * View binding of fragment_buku_minat_hasil (the semester book's Minat Pintar page); every section
 * has an "S" twin inside lyShare, the card that is shared as an image ([imageView]).
 */
class FragmentBukuMinatHasilBinding(
    val root: FrameLayout, val bMinat: TextView, val bShare: ImageView,
    val lyAda: LinearLayout, val lyAdaS: LinearLayout, val lyGaya: LinearLayout, val lyGayaS: LinearLayout,
    val lyKem: LinearLayout, val lyKemS: LinearLayout, val lyKep: LinearLayout, val lyKepS: LinearLayout,
    val lyKosong: LinearLayout, val lyKosongS: LinearLayout, val lyPenj: LinearLayout, val lyPenjS: LinearLayout,
    val lyShare: LinearLayout, val tvGaya: TextView, val tvGayaS: TextView, val tvKem: TextView, val tvKemS: TextView,
    val tvKep: TextView, val tvKepS: TextView, val tvPenj: TextView, val tvPenjS: TextView
) {
    val imageView: View get() = lyShare
}
