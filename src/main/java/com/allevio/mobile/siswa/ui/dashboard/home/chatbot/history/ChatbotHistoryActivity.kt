package com.allevio.mobile.siswa.ui.dashboard.home.chatbot.history

import android.content.Intent
import android.os.Bundle
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.chatbot.History
import com.allevio.mobile.siswa.databinding.ActivityChatbotHistoryBinding
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.ChatbotChatActivity
import app.core2.setupTransparentStatusBar

// Activity untuk menampilkan riwayat percakapan dengan chatbot
// Digunakan saat user ingin melihat riwayat percakapan
// Digunakan untuk melanjutkan percakapan yang sebelumnya
class ChatbotHistoryActivity : NetworkAwareActivity(), HistoryPresenter.HistoryView {
    lateinit var binding: ActivityChatbotHistoryBinding
    val histories = mutableListOf<History>()

    // Presenter untuk mengelola tampilan dan data
    private val presenter: HistoryPresenter by lazy { HistoryPresenter(this, this) }

    // Fungsi yang dipanggil saat activity pertama kali dibuat
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inisialisasi binding
        binding = ActivityChatbotHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Setup tampilan
        setupTransparentStatusBar(binding.root)
        enableToolbarBackButton() // Aktifkan tombol kembali
        setToolbarTitle(getString(R.string.histori_percakapan)) // Set judul toolbar
    }

    // Fungsi yang dipanggil saat activity kembali aktif
    override fun onResume() {
        super.onResume()
        // Loading in onResume refreshes the list every time the screen returns to the foreground,
        // for example after a conversation is continued in ChatbotChatActivity.
        presenter.loadHistories() // Load data histori
    }

    // Fungsi untuk menampilkan daftar histori percakapan
    override fun showHistories(histories: List<History>) {
        // Every call appends to this field, but the adapter below receives only the incoming list.
        // A new adapter replaces the previous one on every load.
        this.histories.addAll(histories)
        val adapter = HistoryAdapter(this, histories, object : HistoryAdapter.HistoryItemClickListener {
            override fun onItemClick(history: History) {
                val intent = Intent(this@ChatbotHistoryActivity, ChatbotChatActivity::class.java)
                // The whole History object goes into the extra, so it has to be Serializable or
                // Parcelable for putExtra to accept it.
                intent.putExtra("history", history)
                startActivity(intent)
            }
        })
        binding.rvHistory.adapter = adapter
    }
}
