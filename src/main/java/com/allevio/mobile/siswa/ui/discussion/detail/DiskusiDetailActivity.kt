/*
 * Shows one discussion entry passed in as a Serializable extra, loads its replies into a plain
 * LinearLayout and posts new replies from the bottom bar. onCreate fills the header from the entry
 * and calls loadReplies; sendReply posts the trimmed text and, on success, clears the box and
 * calls loadReplies again. Both methods install their own callback on the one requestHandler just
 * before issuing their request, so whichever call was made last receives the next reply.
 */
package com.allevio.mobile.siswa.ui.discussion.detail

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.api.ApiClient
import app.api.ApiRequests
import app.base.NetworkAwareActivity
import app.binding.ReplyItemBinding2
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.ApiCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Diskusi
import com.allevio.mobile.siswa.data.model.Reply
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dates.MessageList
import org.json.JSONArray

/**
 * One discussion entry (extra "diskusiData": Diskusi) with its replies and a reply bar. The link
 * to the discussed content goes through the shared click dispatcher.
 */
class DiskusiDetailActivity : NetworkAwareActivity() {

    /**
     * Must be built after setContentView, or the lookups find no views and the non-null fields
     * fail.
     */
    class Binding(activity: DiskusiDetailActivity) {
        val tvNama: TextView = activity.findViewById(R.id.tvNama)
        val tvIsi: TextView = activity.findViewById(R.id.tvIsi)
        val tvReferensi: TextView = activity.findViewById(R.id.tvReferensi)
        val tvJumlah: TextView = activity.findViewById(R.id.tvJumlah)
        val lyBalasan: LinearLayout = activity.findViewById(R.id.lyBalasan)
        val etKomentar: EditText = activity.findViewById(R.id.etKomentar)
    }

    lateinit var binding: Binding
    lateinit var data: Diskusi
    lateinit var userPreferenceManager: UserPreferenceManager
    lateinit var messages: MessageList
    val requestHandler: ApiClient = ServiceLocator.getApiClient()
    /**
     * Wraps requestHandler; each method below sets its callback on requestHandler right before
     * calling apiRequests.
     */
    val apiRequests = ApiRequests(requestHandler)
    /**
     * Holds the last loaded reply list, replaced as a whole by showReplies.
     */
    val replies = ArrayList<Reply>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diskusi_detail)
        binding = Binding(this)
        enableToolbarBackButton()
        // The extra is required: if it is missing, casting null to the non-null Diskusi throws.
        data = intent.getSerializableExtra("diskusiData") as Diskusi
        userPreferenceManager = UserPreferenceManager(this)
        // Must be ready before loadReplies runs, since every reply row is built with it.
        messages = MessageList(resources.getStringArray(R.array.komentar_waktu))
        setToolbarTitle(data.referencedname)
        binding.tvNama.text = data.fullname
        binding.tvIsi.text = data.content
        binding.tvReferensi.text = data.referencedname
        binding.tvReferensi.setOnClickListener(app.clicks4.ViewClickListener(this, 19))
        findViewById<View>(R.id.ivKirim).setOnClickListener { sendReply() }
        loadReplies()
    }

    fun loadReplies() {
        requestHandler.callback = object : ApiCallback() {
            override fun onFailure(exception: Exception) = displayFailure(exception.message)

            override fun onSuccess(result: Any?) {
                val list: ArrayList<Reply> = Gson().fromJson((result as JSONArray).toString(),
                    object : TypeToken<ArrayList<Reply>>() {}.type)
                showReplies(list)
            }
        }
        try {
            // A null entry id is sent as 0; the first two arguments are 0 and PAGE (20).
            apiRequests.getDiscussionReplies(0, PAGE, data.discussionentryid ?: 0L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showReplies(list: ArrayList<Reply>) {
        replies.clear()
        replies.addAll(list)
        // The count is the size of the list just loaded, so 3 replies fills the string with 3.
        binding.tvJumlah.text = getString(R.string.diskusi_jumlah_balasan, replies.size)
        // Clearing first keeps a reload after sending from stacking new rows under the old ones.
        binding.lyBalasan.removeAllViews()
        for (reply in replies) {
            binding.lyBalasan.addView(ReplyItemBinding2.row(layoutInflater, reply, messages))
        }
    }

    private fun sendReply() {
        val content = binding.etKomentar.text.toString().trim()
        // Whitespace-only input sends nothing; the text posted is the trimmed one.
        if (content.isEmpty()) return
        requestHandler.callback = object : ApiCallback() {
            override fun onFailure(exception: Exception) = displayFailure(exception.message)

            override fun onSuccess(result: Any?) {
                // The box is emptied only once the server accepts the reply, so a failed send
                // keeps the typed text.
                binding.etKomentar.text = null
                loadReplies()
            }
        }
        // Null referenced and entry ids go out as 0.
        apiRequests.addDiscussionReply(userPreferenceManager.getUserId(), data.referencedid ?: 0L,
            data.discussionentryid ?: 0L, data.referencedtype, content)
    }

    companion object {
        const val PAGE = 20
    }
}
