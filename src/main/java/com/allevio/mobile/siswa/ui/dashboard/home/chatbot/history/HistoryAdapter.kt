package com.allevio.mobile.siswa.ui.dashboard.home.chatbot.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.chatbot.History
import com.allevio.mobile.siswa.databinding.ItemChatbotHistoryBinding
import app.util.AppUtils

// Adapter untuk menampilkan daftar histori percakapan di RecyclerView
// Digunakan saat menampilkan daftar chat sebelumnya di ChatbotHistoryActivity
class HistoryAdapter(
    // Context untuk mengakses resources dan layout inflater
    val context: Context,

    // List untuk menyimpan data histori chat
    val histories: List<History>,

    // Listener untuk handling klik pada item histori
    val listener: HistoryItemClickListener

) : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    // Interface untuk handling klik pada item histori
    interface HistoryItemClickListener {
        fun onItemClick(history: History)
    }

    // ViewHolder untuk menyimpan view dari setiap item histori
    class HistoryViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: ItemChatbotHistoryBinding
    }

    // Fungsi untuk membuat ViewHolder baru
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // still passed so the item gets correct layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.item_chatbot_history, parent, false)
        val holder = HistoryViewHolder(view)
        holder.binding = ItemChatbotHistoryBinding.bind(view)
        return holder
    }

    // Fungsi untuk mengisi data ke ViewHolder
    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        // bindingAdapterPosition matches position for a holder being bound. It can be NO_POSITION
        // (-1) if the holder is detached from this adapter.
        val history = histories[holder.bindingAdapterPosition]
        holder.binding.tvMessage.text = history.percakapanAwal
        // The pattern gives the day without a leading zero, an abbreviated month name and a
        // four-digit year.
        holder.binding.tvDate.text = AppUtils.formatDate(history.modifiedDate, "d MMM yyyy")
        // The listener is reset on every bind, so a recycled view reports the history it currently
        // shows rather than an earlier one.
        holder.itemView.setOnClickListener {
            listener.onItemClick(history)
        }
    }

    // Fungsi untuk mendapatkan jumlah total item histori
    override fun getItemCount() = histories.size
}
