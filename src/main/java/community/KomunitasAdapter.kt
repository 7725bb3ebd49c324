/*
 * Shows a mixed list in which History entries become search-history rows and every other item is
 * cast to Komunitas and becomes a community row. getItemViewType splits items into type 1 or type
 * 0, and onCreateViewHolder inflates the layout for that type. onBindViewHolder fills the row and
 * attaches click listeners built from numbered handler classes. Each community row's holder owns
 * its own subscription presenter and a follow flag that picks the button's label.
 */
package community

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.MvpView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.History
import com.allevio.mobile.siswa.data.model.Komunitas
import com.allevio.mobile.siswa.ui.komunitas.detailkomunitas.SubscribeKomunitasPresenter

/**
 * Komunitas Pintar's list (CariKomunitasActivity): a community row (name, follow) or an earlier
 * search ([History], removed through [onItemClickCallback]). A row opens the community
 * (app.certificate.ClickDispatcher2 11), its follow button is app.callbacks2.ClickHandler 9 and a
 * history row's remove app.click3.ClickListener 8. [context] is the host screen.
 */
class KomunitasAdapter(val context: Context, val list: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * lateinit: any read before the host assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var onItemClickCallback: OnItemClickCallback

    interface OnItemClickCallback {
        fun onKomunitasAction(history: History, action: String)
    }

    /** A community row; [ikutiHelper] switches the student's subscription and the button's label. */
    inner class KomunitasViewHolder(view: View) : RecyclerView.ViewHolder(view), SubscribeKomunitasPresenter.View,
        MvpView by context as MvpView {
        /**
         * Each holder builds its own presenter with itself as the view. The MvpView calls it does
         * not override are delegated to context, cast when the holder is created, so a host that
         * is not an MvpView makes holder creation throw ClassCastException.
         */
        val ikutiHelper = SubscribeKomunitasPresenter(context, this)
        var isSubscribed = false

        override fun showKomunitas(komunitas: Komunitas) {}

        /**
         * Flips the flag and relabels the button from it: subscribed shows komunitas_berhenti,
         * otherwise komunitas_ikuti. The flag is reset from the item whenever the row is rebound.
         */
        override fun onSubscriptionChanged() {
            isSubscribed = !isSubscribed
            itemView.findViewById<TextView>(R.id.btnIkuti).text =
                context.getString(if (isSubscribed) R.string.komunitas_berhenti else R.string.komunitas_ikuti)
        }
    }

    class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = list.size

    /**
     * Type 1 means History and 0 means anything else; onCreateViewHolder depends on exactly these
     * two numbers.
     */
    override fun getItemViewType(position: Int): Int = if (list[position] is History) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == 1) HistoryViewHolder(inflater.inflate(R.layout.item_komunitas_history, parent, false))
        else KomunitasViewHolder(inflater.inflate(R.layout.item_komunitas, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        if (item is History) {
            holder.itemView.findViewById<TextView>(R.id.tvNama).text = item.namaPencarian
            holder.itemView.findViewById<View>(R.id.ivHapus).setOnClickListener(app.click3.ClickListener(8, this, holder))
            // Returning here keeps history rows out of the community-row binding below.
            return
        }
        // Any item that is not a History is cast to Komunitas, so another type throws
        // ClassCastException here.
        val komunitas = item as Komunitas
        holder as KomunitasViewHolder
        // The comparison with true treats a null subscribe as not subscribed; for example, null
        // leads to the komunitas_ikuti label.
        holder.isSubscribed = komunitas.subscribe == true
        holder.itemView.findViewById<TextView>(R.id.tvNama).text = komunitas.namaKomunitas
        holder.itemView.findViewById<TextView>(R.id.btnIkuti).text =
            context.getString(if (holder.isSubscribed) R.string.komunitas_berhenti else R.string.komunitas_ikuti)
        holder.itemView.findViewById<View>(R.id.btnIkuti).setOnClickListener(app.callbacks2.ClickHandler(9, holder, komunitas))
        holder.itemView.setOnClickListener(app.certificate.ClickDispatcher2(11, this, komunitas))
    }
}
