/*
 * Shows the replies to one discussion comment in a list and appends new replies as the presenter
 * reports them. onCreate inflates the layout, checks and binds its required views, reads the reply
 * list and two ids from the launching Intent, and converts each CommentReply into the Reply the
 * adapter displays. The replies list is the same instance ReplyAdapter reads, so onReplyAdded must
 * add to it before notifying the adapter.
 */
package com.allevio.mobile.siswa.ui.beasiswapintar.discussion

import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import app.binding.MultiLayoutHolder
import app.binding.ToolbarBinding2 as ToolbarBinding
import app.ui.UserPreferenceManager
import views.ViewFinder as ViewLookup
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.CommentReply
import com.allevio.mobile.siswa.data.model.Reply
import app.clicks4.ClickHandler

class DiskusiReplyActivity : NetworkAwareActivity(), DiskusiReplyPresenter.ReplyView {

    /**
     * Later code casts firstView to EditText, secondView to AppCompatImageView and fourthView to
     * RecyclerView, so those slots must keep holding those views.
     */
    lateinit var binding: MultiLayoutHolder
    private lateinit var adapter: ReplyAdapter
    lateinit var presenter: DiskusiReplyPresenter
    private var commentReplies = ArrayList<CommentReply>()
    private val replies = ArrayList<Reply>()
    var diskusiId: Long = 0L
    var sollatixId: Long = 0L
    var commentText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated without a parent so its root can be passed to setContentView. A
        // missing required id throws NullPointerException naming the resource.
        val view = layoutInflater.inflate(R.layout.activity_sollatix_reply, null, false)
        // Reports the first required view missing from the layout
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val etKomentar = ViewLookup.findChildViewById(R.id.etKomentar, view) as EditText?
            ?: throw missingView(R.id.etKomentar)
        val ivSend = ViewLookup.findChildViewById(R.id.ivSend, view) as AppCompatImageView?
            ?: throw missingView(R.id.ivSend)
        val llReply = ViewLookup.findChildViewById(R.id.llReply, view) as LinearLayout?
            ?: throw missingView(R.id.llReply)
        val rvReply = ViewLookup.findChildViewById(R.id.rvReply, view) as RecyclerView?
            ?: throw missingView(R.id.rvReply)
        val toolbarView = ViewLookup.findChildViewById(R.id.toolbar, view)
            ?: throw missingView(R.id.toolbar)
        val toolbar = ToolbarBinding.bind(toolbarView)
        val root = view as ConstraintLayout
        binding = MultiLayoutHolder(root, ivSend, llReply, etKomentar, rvReply, toolbar, 0)
        setContentView(root)

        enableToolbarBackButton()

        // Ambil data dari Intent
        val bundle = intent.extras
        if (bundle != null) {
            commentReplies = intent.getParcelableArrayListExtra<CommentReply>("reply_extra") as ArrayList<CommentReply>
            // Each id falls back to 0 when its extra is absent.
            diskusiId = intent.getLongExtra("diskusi_extra", 0L)
            sollatixId = intent.getLongExtra("sollatix_extra", 0L)

            // Convert CommentReply ke Reply (karena adapter pakai Reply)
            for (i in START_INDEX until commentReplies.size) {
                replies.add(commentReplies[i].jsonObject)
            }
            // The title counts converted replies, so three entries give "Komentar (3)". Without
            // extras, the title is left unchanged and the list stays empty.
            setToolbarTitle("Komentar (" + replies.size + ")")
        }

        // Setup adapter baru (Reply)
        val userPreferenceManager = UserPreferenceManager(this)
        adapter = ReplyAdapter(this, replies, userPreferenceManager)
        (binding.fourthView as RecyclerView).adapter = adapter
        adapter.itemClickListener = EmptyReplyItemClickListener()

        // The activity is both the context and the ReplyView that receives onReplyAdded.
        presenter = DiskusiReplyPresenter(this, this)

        // Klik tombol kirim komentar
        (binding.secondView as AppCompatImageView).setOnClickListener(
            ClickHandler(
                this,
                10
            )
        )
    }

    /**
     * The reply goes on the end, so its position is size - 1 after the add. With 4 replies shown,
     * the new one lands at index 4 and the title becomes "Komentar (5)". The input is then
     * cleared.
     */
    override fun onReplyAdded(reply: Reply) {
        replies.add(reply)
        adapter.notifyItemInserted(replies.size - 1)
        setToolbarTitle("Komentar (" + replies.size + ")")
        (binding.firstView as EditText).text.clear()
    }

    companion object {
        /**
         * Conversion from the Intent starts at this index; 0 keeps every entry.
         */
        const val START_INDEX = 0
    }
}
