package com.allevio.mobile.siswa.ui.discussion.komentar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.Toast
import app.api.ApiClient
import app.api.ApiRequests
import app.base.NetworkAwareActivity
import app.binding.CommentItemBinding
import app.binding.ReplyItemBinding2
import app.click2.ActionClickListener
import app.click2.MultiActionClickListener
import app.clicks3.ClickHandler
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.ApiCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Comment
import com.allevio.mobile.siswa.data.model.Reply
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dates.DateFormatter
import dates.MessageList
import komentar.BackPressCallback
import komentar.CommentMenuListener
import komentar.ReplySendClickListener
import org.json.JSONArray

/**
 * Comments on an item (its "referenceId" and "referenceType" extras: campus news BERITAUNIV when no type is given, a
 * module's page KONTEN, a question SOAL): the list, a reply box under each
 * comment (ReplySendClickListener), opened by its "Balas" (app.dispatch.ClickDispatcher 5), its replies, shown and
 * hidden by their label (app.click2.MultiActionClickListener 2), the up- and down-vote
 * arrows (app.click2.ActionClickListener 2, app.clicks3.ClickHandler 3), the block and report menu
 * (komentar.CommentMenuListener) and the comment bar; the back arrow (app.clicks4.DispatchingClickListener 20)
 * hands the comment count back.
 */
class KomentarActivity : NetworkAwareActivity() {

    class Binding(activity: KomentarActivity) {
        val commentLinear: LinearLayout = activity.findViewById(R.id.commentLinear)
        val lyKomentar: LinearLayout = activity.findViewById(R.id.lyKomentar)
        val etKomentar: EditText = activity.findViewById(R.id.etKomentar)
    }

    lateinit var binding: Binding
    lateinit var userPreferenceManager: UserPreferenceManager
    val requestHandler: ApiClient = ServiceLocator.getApiClient()
    var apiRequests = ApiRequests(requestHandler)
    /** The name app.clicks3.ClickHandler kind 3 (the down-vote arrow) reads. */
    val responseListener get() = requestHandler
    /** The client and requests under the names app.click2.ActionClickListener 2 (the up-vote) uses. */
    val apiHandler get() = requestHandler
    val api get() = apiRequests
    var discussionId = 0L
    /** The thread's type as its caller puts it: BERITAUNIV (campus news), KONTEN (a module's page) or SOAL (a question). */
    val discussionType by lazy { intent.getStringExtra("referenceType") ?: "BERITAUNIV" }
    val discussionTitle get() = discussionType
    /** The name app.clicks3.ClickHandler kind 3 reads. */
    val sourceType get() = discussionType
    var userId = 0L
    var replyOptionsClickListener: View.OnClickListener? = null
    val comments = ArrayList<Comment>()
    val commentCount: Int get() = comments.size
    lateinit var messages: MessageList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_komentar)
        binding = Binding(this)
        userPreferenceManager = UserPreferenceManager(this)
        userId = userPreferenceManager.getUserId()
        discussionId = intent.getLongExtra("referenceId", 0L)
        messages = MessageList(resources.getStringArray(R.array.komentar_waktu))
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
        findViewById<View>(R.id.ivBack).setOnClickListener(app.clicks4.DispatchingClickListener(this, 20))
        findViewById<View>(R.id.ivKirim).setOnClickListener { sendComment() }
        loadComments()
    }

    fun loadComments() {
        requestHandler.callback = object : ApiCallback() {
            override fun onFailure(exception: Exception) {
                exception.printStackTrace()
                Toast.makeText(this@KomentarActivity, "Gagal memuat komentar", Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(result: Any?) {
                val list: ArrayList<Comment> = Gson().fromJson(
                    (result as JSONArray).toString(), object : TypeToken<ArrayList<Comment>>() {}.type
                )
                showComments(list)
            }
        }
        try {
            apiRequests.getDiscussionsByReference(0, -1, discussionId, userId, discussionType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showComments(list: ArrayList<Comment>) {
        comments.clear()
        comments.addAll(list)
        binding.lyKomentar.removeAllViews()
        for (comment in comments) {
            val item = CommentItemBinding.inflate(layoutInflater, binding.lyKomentar)
            item.namaText.text = comment.fullname
            item.isiText.text = comment.content
            item.showReplyText.text = comment.totalvote.toString()
            item.jmlText.text = comment.totalreply.toString()
            (item.waktuText as android.widget.TextView).text = DateFormatter.format(comment.createDate, messages)
            item.sendImage.tag = "off"
            item.moreImage.tag = "off"
            item.commentLayout.visibility = View.GONE
            // Its replies load hidden, under the label that shows them.
            (item.voteText as android.widget.TextView).text = getString(R.string.lihat_balasan_total, comment.totalreply)
            item.voteText.tag = "off"
            item.replyLayout.visibility = View.GONE
            item.voteText.setOnClickListener(MultiActionClickListener(item, this, comment, 2))
            item.voteText.visibility = if (comment.totalreply > 0) View.VISIBLE else View.GONE
            if (comment.totalreply > 0) loadReplies(comment, item)
            item.sendImage.setOnClickListener(ReplySendClickListener(comment, item, this, messages))
            item.upImage.setOnClickListener(ActionClickListener(this, comment, item, 2))
            item.downImage.setOnClickListener(ClickHandler(this, comment, item, 3))
            // "Balas" opens this comment's reply box in place of the comment bar, "Batal" closes it (app.dispatch.ClickDispatcher 5).
            item.balasText.text = getString(R.string.balas)
            item.balasText.setOnClickListener(app.dispatch.ClickDispatcher(5, item, this))
            // The more icon opens the block and report menu (komentar.CommentMenuListener).
            item.moreImage.setImageResource(android.R.drawable.ic_menu_more)
            item.moreImage.setOnClickListener {
                PopupMenu(this, it).apply {
                    menuInflater.inflate(R.menu.menu_diskusi, menu)
                    setOnMenuItemClickListener(CommentMenuListener(this@KomentarActivity))
                }.show()
            }
            binding.lyKomentar.addView(item.rootView)
        }
    }

    /** A comment's replies, under it in its reply list. */
    fun loadReplies(comment: Comment, item: CommentItemBinding) {
        requestHandler.callback = object : ApiCallback() {
            override fun onFailure(exception: Exception) = exception.printStackTrace()

            override fun onSuccess(result: Any?) {
                for (reply in Gson().fromJson<ArrayList<Reply>>((result as JSONArray).toString(), object : TypeToken<ArrayList<Reply>>() {}.type)) {
                    item.replyLayout.addView(ReplyItemBinding2.row(layoutInflater, reply, messages))
                }
            }
        }
        try {
            apiRequests.getDiscussionReplies(0, -1, comment.discussionentryid)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendComment() {
        val content = binding.etKomentar.text.toString()
        if (content.trim().isEmpty()) return
        requestHandler.callback = object : ApiCallback() {
            override fun onFailure(exception: Exception) {
                exception.printStackTrace()
                Toast.makeText(this@KomentarActivity, "Komentar gagal dikirim", Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(result: Any?) {
                binding.etKomentar.text = null
                loadComments()
            }
        }
        try {
            apiRequests.addDiscussion(userId, discussionType, discussionId, content, discussionType, discussionId, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The report dialog's answer once a reason is chosen. */
    fun submitReport() {
        displaySuccess("Terimakasih, kami sudah menerima laporan Anda dan akan kami proses")
    }

    /** The menu's block (komentar.CommentMenuListener): thanked as a report is, as the other discussions' blocks are. */
    fun blockUser() = submitReport()

    /** Named as app.feed.FeedFragment and app.feed.list.FeedListFragment call it (KomentarActivity.KomentarLauncher). */
    companion object KomentarLauncher {
        fun start(context: Context, id: Long) {
            context.startActivity(Intent(context, KomentarActivity::class.java).putExtra("referenceId", id))
        }

        fun launch(context: Context, id: Long) = start(context, id)
    }
}
