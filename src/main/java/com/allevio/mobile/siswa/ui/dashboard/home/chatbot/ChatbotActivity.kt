/*
 * Shows the chatbot landing screen: it greets the user by a name read from shared preferences,
 * shows a notice text with a bold clickable span, and lists up to five recent conversations. The
 * history is requested from HistoryPresenter on every onResume, and the results come back through
 * showHistories, which builds a new adapter each time. Buttons open PilihPercakapanActivity to
 * start a chat and ChatbotHistoryActivity for the full list. Tapping a history row opens
 * ChatbotChatActivity with that History as the "history" extra.
 */
package com.allevio.mobile.siswa.ui.dashboard.home.chatbot

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import app.base.ModuleInstallActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.chatbot.History
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.ChatbotChatActivity
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.history.ChatbotHistoryActivity
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.history.HistoryAdapter
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.history.HistoryPresenter
import databinding.ActivityChatbotBinding
import app.chatbot2.FormLinkSpan
import app.core2.setupTransparentStatusBar
import android.widget.TextView

class ChatbotActivity : ModuleInstallActivity(), HistoryPresenter.HistoryView {
    private lateinit var binding: ActivityChatbotBinding
    /**
     * Holds a copy of the last list passed to showHistories; it is cleared first, so each load
     * replaces the old content instead of adding to it.
     */
    private val histories = mutableListOf<History>()

    /**
     * Created on first use, in the first onResume, and reused for every later reload.
     */
    private val historyPresenter by lazy {
        HistoryPresenter(this, this)
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatbotBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupTransparentStatusBar(binding.root)

        (binding.toolbar.selfRefs as TextView).text = getString(R.string.asterbot).uppercase()

        // Uses an empty name when the preference key "nama" is missing, so the greeting still
        // formats.
        binding.tvHalo.text = getString(R.string.halo_chatbot, getSharedPreferences("userPreferences", MODE_PRIVATE).getString("nama", ""))

        val textFeedback = getString(R.string.chatbot_ini_menggunakan_teknologi)
        // Buat SpannableString dari teks lengkap
        val spannableString = SpannableString(textFeedback)

        // Tentukan rentang teks link
        val linkStart = 113
        // These are fixed character indices into the resource string. The span covers indices 113
        // through 119 (the end is exclusive, so seven characters). setSpan throws if the string,
        // such as a translation, is shorter than 120 characters, so the indices must be kept in
        // step with the text.
        val linkEnd = 120

        // Tambahkan ClickableSpan pada rentang link
        spannableString.setSpan(FormLinkSpan(this), linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Tambahkan StyleSpan untuk teks bold pada rentang link
        spannableString.setSpan(StyleSpan(Typeface.BOLD), linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvFeedback.text = spannableString
        binding.tvFeedback.movementMethod = LinkMovementMethod.getInstance() // Wajib agar bisa diklik
        binding.tvFeedback.highlightColor = Color.TRANSPARENT // Hilangkan warna highlight saat klik

        enableToolbarBackButton()

        binding.btnStartChat.setOnClickListener {
            startActivity(Intent(this, PilihPercakapanActivity::class.java))
        }

        binding.btnTryDallabex.setOnClickListener {
        }

        binding.tvLihatSemua.setOnClickListener {
            startActivity(Intent(this, ChatbotHistoryActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume berguna untuk memanggil API ketika aplikasi kembali ke
        // layar.
        historyPresenter.loadHistories()
    }

    override fun showHistories(list: List<History>) {
        histories.clear()
        histories.addAll(list)

        if (list.isEmpty().not()) {
            // Counts the items copied so far. With 8 histories, items 0 to 4 are copied and the
            // rest are skipped; with 3 histories, all 3 are copied.
            var index = INITIAL_VALUE
            val subHistories: MutableList<History> = mutableListOf()
            list.forEach { history ->
                // Ambil 5 item pertama
                if (index < 5) {
                    subHistories.add(history)
                    ++index
                }
            }

            // A new adapter is made on every call, so the rows always match the latest load.
            val historyAdapter = HistoryAdapter(this, subHistories, object :
                HistoryAdapter.HistoryItemClickListener {
                override fun onItemClick(history: History) {
                    startActivity(Intent(this@ChatbotActivity, ChatbotChatActivity::class.java).apply {
                        putExtra("history", history)
                    })
                }
            })
            binding.rvHistory.adapter = historyAdapter
            binding.layoutHistory.visibility = View.VISIBLE
        } else {
            binding.layoutHistory.visibility = View.GONE
        }
    }
}
