/*
 * Binds a list of AgendaBulanan items into a list with two row layouts. Items whose hari is empty
 * become date cells, and the rest become headers that show hari. getItemViewType applies the same
 * test as getView, so a recycled convertView always comes from the matching layout. A date cell
 * first hides all its text views. It then shows the date from tanggalMulai and the titles of up to
 * three arrayAgendaKalender entries, each tinted by CommonUtils.getEventColor for its tipe. A
 * fourth view is shown only to signal that more entries exist.
 */
package calendar

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kalender.AgendaBulanan
import app.util2.CommonUtils
import app.util.AppUtils
import views.ViewFinder

class AgendaListAdapter(
    private val context: Context,
    private val agendas: ArrayList<AgendaBulanan>
) : BaseAdapter() {

    override fun getCount(): Int {
        // The list is held by reference, so changes made through the caller's reference show up on
        // the next layout pass.
        return agendas.size
    }

    override fun getItem(position: Int): Any {
        return agendas[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so an item's id changes whenever items before it are added or
        // removed.
        return position.toLong()
    }

    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 is a date cell and type 1 is a header. With getViewTypeCount returning 2, the
        // list recycles each layout separately, so the header branch never receives a date-cell
        // view.
        return if (agendas[position].hari.equals("", false)) 0 else 1
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reassigned below only when there is no view to recycle; either way this is the view that
        // is returned.
        var convertView = convertView
        val agenda = agendas[position]
        // An empty day name marks a date cell; other items are day-name headers
        if (agenda.hari.equals("", false)) {
            if (convertView == null) {
                val inflater = LayoutInflater.from(context)
                convertView = inflater.inflate(R.layout.item_kalender_agenda_bulan, parent, false)
            }
            // A missing child id throws NullPointerException naming the resource, so a layout
            // without one of these views fails on its first bind.
            val tvAgenda1 = ViewFinder.findChildView(R.id.tvAgenda1, convertView) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + convertView.resources.getResourceName(R.id.tvAgenda1)
                )
            val tvAgenda2 = ViewFinder.findChildView(R.id.tvAgenda2, convertView) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + convertView.resources.getResourceName(R.id.tvAgenda2)
                )
            val tvAgenda3 = ViewFinder.findChildView(R.id.tvAgenda3, convertView) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + convertView.resources.getResourceName(R.id.tvAgenda3)
                )
            val tvAgenda4 = ViewFinder.findChildView(R.id.tvAgenda4, convertView) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + convertView.resources.getResourceName(R.id.tvAgenda4)
                )
            val tvTanggal = ViewFinder.findChildView(R.id.tvTanggal, convertView) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + convertView.resources.getResourceName(R.id.tvTanggal)
                )
            // Everything starts hidden because a recycled cell may still show the previous item's
            // date and titles. Each view is shown again only if this item supplies a value for it.
            tvTanggal.visibility = View.INVISIBLE
            tvAgenda1.visibility = View.INVISIBLE
            tvAgenda2.visibility = View.INVISIBLE
            tvAgenda3.visibility = View.INVISIBLE
            tvAgenda4.visibility = View.INVISIBLE
            // A tanggalMulai of zero or less leaves the cell blank. A null tanggalMulai or
            // arrayAgendaKalender throws through the !! operator.
            if (agenda.tanggalMulai!! > 0) {
                tvTanggal.visibility = View.VISIBLE
                tvTanggal.text = AppUtils.formatDate(agenda.tanggalMulai, "d")
                // Each slot is filled only if its index exists. With two entries, tvAgenda1 and
                // tvAgenda2 get titles and tints, while tvAgenda3 and tvAgenda4 stay hidden.
                if (agenda.arrayAgendaKalender!!.size > 0) {
                    tvAgenda1.visibility = View.VISIBLE
                    tvAgenda1.text = agenda.arrayAgendaKalender!![0].judul
                    tvAgenda1.backgroundTintList = ColorStateList.valueOf(
                        CommonUtils.getEventColor(context, agenda.arrayAgendaKalender!![0].tipe)
                    )
                }
                if (agenda.arrayAgendaKalender!!.size > 1) {
                    tvAgenda2.visibility = View.VISIBLE
                    tvAgenda2.text = agenda.arrayAgendaKalender!![1].judul
                    tvAgenda2.backgroundTintList = ColorStateList.valueOf(
                        CommonUtils.getEventColor(context, agenda.arrayAgendaKalender!![1].tipe)
                    )
                }
                if (agenda.arrayAgendaKalender!!.size > 2) {
                    tvAgenda3.visibility = View.VISIBLE
                    tvAgenda3.text = agenda.arrayAgendaKalender!![2].judul
                    tvAgenda3.backgroundTintList = ColorStateList.valueOf(
                        CommonUtils.getEventColor(context, agenda.arrayAgendaKalender!![2].tipe)
                    )
                }
                // tvAgenda4 gets no text or tint, only visibility. With five entries, the cell
                // shows three titles plus this view.
                if (agenda.arrayAgendaKalender!!.size > 3) tvAgenda4.visibility = View.VISIBLE
            }
        } else {
            if (convertView == null) {
                val inflater = LayoutInflater.from(context)
                convertView = inflater.inflate(R.layout.item_kalender_agenda_judul, parent, false)
            }
            // The header layout's root must itself be a TextView, or this cast throws
            // ClassCastException.
            val tvHari: TextView = convertView as TextView
            tvHari.text = agenda.hari
        }
        return convertView
    }
}
