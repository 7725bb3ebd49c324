/*
 * One class serves two row layouts. Each public constructor fills only its own set of lateinit
 * views. Code for item_sesi must not read tvDesk, tvNama or tvSisa, and code for
 * item_pertemuan_tugas must not read the first four, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.allevio.mobile.siswa.R

/**
 * A session row of a calendar (item_sesi): title, date, mode and its coloured dot; with the second
 * constructor, a session row with the time left (item_pertemuan_tugas, app.calendar.SesiAdapter).
 */
class SesiItemBinding private constructor(val root: View) {
    lateinit var nameView: TextView
    lateinit var dateView: TextView
    lateinit var statusView: TextView
    lateinit var dotView: ImageView

    constructor(root: View, nameView: TextView, dateView: TextView, statusView: TextView, dotView: ImageView) : this(root) {
        this.nameView = nameView
        this.dateView = dateView
        this.statusView = statusView
        this.dotView = dotView
    }

    lateinit var tvDesk: TextView
    lateinit var tvNama: TextView
    lateinit var tvSisa: TextView

    constructor(root: CardView, tvDesk: TextView, tvNama: TextView, tvSisa: TextView) : this(root as View) {
        this.tvDesk = tvDesk
        this.tvNama = tvNama
        this.tvSisa = tvSisa
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SesiItemBinding {
            // attachToParent is passed straight through. When it is true and parent is non-null,
            // LayoutInflater returns the parent instead of the row, so the lookups below then
            // search the parent.
            val view = inflater.inflate(R.layout.item_sesi, parent, attachToParent)
            return SesiItemBinding(view, view.findViewById(R.id.tvNama), view.findViewById(R.id.tvTanggal),
                view.findViewById(R.id.tvStatus), view.findViewById(R.id.ivDot))
        }
    }
}
