package com.allevio.mobile.siswa.ui.beasiswapintar.discussion

import app.clicks4.ClickDispatcher2
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import app.api.ApiClient
import app.api.ApiRequests
import app.base.NetworkAwareActivity
import app.binding.CommentItemBinding
import app.binding.ItemSollatixBinding
import app.click3.DiscussionClickHandler
import app.click3.DiscussionMenuListener
import callback.JsonCallback
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Comment
import dates.DateFormatter
import dates.MessageList

/**
 * Beasiswa Pintar discussion: the comments on one scholarship (extras title, referenceId,
 * referenceType "SOLLATIX", lokasi, lokasiId, lokasiIndex), each with its votes and reply count,
 * and the comment bar. Sending (app.clicks4.ClickDispatcher2 11) and the replies
 * (DiscussionClickHandler 0) go through the shared click dispatchers; a comment's more icon opens
 * the block and report menu (app.click3.DiscussionMenuListener).
 */
class SollatixDiscussionActivity : NetworkAwareActivity() {

    class Binding(root: View) {
        val comment: LinearLayout = root.findViewById(R.id.lyKomentar)
        val etKomentar: EditText = root.findViewById(R.id.etKomentar)
        val ivKirim: View = root.findViewById(R.id.ivKirim)
        val tvJumlah: TextView = root.findViewById(R.id.tvJumlah)
    }

    lateinit var binding: Binding
    lateinit var presenter: SollatixDiscussionPresenter
    lateinit var userPreferenceManager: UserPreferenceManager
    lateinit var requestHandler: ApiClient
    var apiRequests: ApiRequests? = null
    val apiHandler: ApiClient get() = requestHandler
    val api: ApiRequests get() = apiRequests!!
    lateinit var messages: MessageList
    val comments = ArrayList<Comment>()
    var sollatixId = 0L
    var discussionId = 0L
    var referenceType = "SOLLATIX"
    val discussionType: String get() = referenceType
    val token: String get() = referenceType
    var lokasi = "SOLLATIX"
    var lokasiId = 0L
    var lokasiIndex = 0
    var komentarParentId = 0L
    var parentId = 0L
    var lastId = 0L
    var sort = "TOP"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sollatix_discussion)
        binding = Binding(findViewById(android.R.id.content))
        enableToolbarBackButton()
        setToolbarTitle(intent.getStringExtra("title"))
        sollatixId = intent.getLongExtra("referenceId", 0L)
        discussionId = sollatixId
        referenceType = intent.getStringExtra("referenceType") ?: referenceType
        lokasi = intent.getStringExtra("lokasi") ?: lokasi
        lokasiId = intent.getLongExtra("lokasiId", sollatixId)
        lokasiIndex = intent.getIntExtra("lokasiIndex", 0)
        userPreferenceManager = UserPreferenceManager(this)
        messages = MessageList(resources.getStringArray(R.array.komentar_waktu))
        presenter = SollatixDiscussionPresenter(this)
        requestHandler = presenter.requestHandler
        apiRequests = presenter.apiRequests
        binding.ivKirim.setOnClickListener(ClickDispatcher2(this, 11))
        loadDetail()
    }

    /** Loads the discussion again from its first page. */
    fun loadDetail() {
        lastId = 0L
        showProgressDialog()
        presenter.loadComments(sollatixId, parentId, lastId, sort)
    }

    fun showComments(list: ArrayList<Comment>, fromStart: Boolean) {
        if (fromStart) {
            comments.clear()
            binding.comment.removeAllViews()
        }
        comments.addAll(list)
        lastId = comments.size.toLong()
        binding.tvJumlah.text = getString(R.string.sollatix_jumlah_komentar, comments.size)
        for (comment in list) {
            val item = CommentItemBinding.inflate(layoutInflater, binding.comment)
            item.namaText.text = comment.fullname
            item.isiText.text = comment.content
            item.showReplyText.text = comment.totalvote.toString()
            item.jmlText.text = comment.totalreply.toString()
            (item.waktuText as TextView).text = DateFormatter.format(comment.createDate, messages)
            item.commentLayout.visibility = View.GONE
            item.jmlText.setOnClickListener(DiscussionClickHandler(0, comment, this))
            item.moreImage.setOnClickListener {
                PopupMenu(this, it).apply {
                    menuInflater.inflate(R.menu.menu_diskusi, menu)
                    setOnMenuItemClickListener(DiscussionMenuListener(this@SollatixDiscussionActivity))
                }.show()
            }
            binding.comment.addView(item.rootView)
        }
    }

    /** A comment vote's reply (app.click2.ClickHandler kind 1): the comments load again with the new count. */
    open class VoteCallback(val binding: ItemSollatixBinding, val activity: SollatixDiscussionActivity) : JsonCallback() {
        override fun onSuccess(result: Any?) {
            activity.loadDetail()
        }

        override fun onFailure(exception: Exception) {
            activity.displayFailure("Gagal vote")
        }
    }

    /** The up-vote's answer under the name app.click2.ReportClickListener 1 sets; it reloads as a down-vote's does. */
    class UpVoteCallback(binding: ItemSollatixBinding, activity: SollatixDiscussionActivity) : VoteCallback(binding, activity)

    /** The report dialog's answer once a reason is chosen. */
    fun sendReport() {
        displaySuccess("Terimakasih, kami sudah menerima laporan Anda dan akan kami proses")
    }

    /** The menu's block (DiscussionMenuListener): thanked as a report is, as the other discussions' blocks are. */
    fun blockUser() = sendReport()
}
