/*
 * Binds VideoGuru entries into rows with the channel name, follower count and one of two follow
 * views. Each bind builds new listeners: a row tap goes to a listener given this adapter and the
 * entry, and both follow views share one listener given the entry, the holder and this adapter.
 */
package com.allevio.mobile.siswa.ui.bravitec.lihatsemuahasilcari

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners2.ActionClickListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.VideoGuru

/** BraviTec search results: one row a teacher channel, its followers and the follow toggle. */
class ChannelLihatSemuaAdapter(val context: Context, val list: ArrayList<VideoGuru>) :
    RecyclerView.Adapter<ChannelLihatSemuaAdapter.ChannelViewHolder>() {

    /** subscribedView is the follow button (shown while not followed), unsubscribedView its undo. */
    class ChannelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The lookups are nullable, but onBindViewHolder asserts them with !!, so the layout must
         * contain all four ids.
         */
        val namaView: TextView? = view.findViewById(R.id.tvNamaChannel)
        val jumlahView: TextView? = view.findViewById(R.id.tvPengikut)
        val subscribedView: View? = view.findViewById(R.id.tvFollow)
        val unsubscribedView: View? = view.findViewById(R.id.tvUnfollow)
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChannelViewHolder(LayoutInflater.from(context).inflate(R.layout.item_channel_lihat_semua, parent, false))

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        val guru = list[position]
        holder.namaView!!.text = guru.namaChannelGuru
        // For example, 12 gives "12 pengikut".
        holder.jumlahView!!.text = "${guru.jumlahSubscribe} pengikut"
        // isSubscribe shows exactly one of the two views.
        holder.subscribedView!!.visibility = if (guru.isSubscribe) View.GONE else View.VISIBLE
        holder.unsubscribedView!!.visibility = if (guru.isSubscribe) View.VISIBLE else View.GONE
        // This is a different class from the imported ActionClickListener, even though both have
        // the same simple name.
        holder.itemView.setOnClickListener(app.gardevan.chat.ActionClickListener(1, this, guru))
        // A single instance serves both views, so follow and its undo reach the same listener.
        val follow = ActionClickListener(guru, holder, this, 0)
        holder.subscribedView.setOnClickListener(follow)
        holder.unsubscribedView.setOnClickListener(follow)
    }
}
