/*
 * Shows one campus discussion post with its replies and lets the user vote, report and page
 * through the replies. onCreate binds the views by hand and reads the post keys from the intent.
 * It then wires a DetailDiskusiPresenter to one api client and repository and requests the post
 * and the first page of replies. Before each request the client's single callback is set:
 * DiscussionFetchCallback passes the parsed post to showDiscussion, and RepliesFetchCallback
 * passes each reply page to appendDiscussions. isLoading, offset and pageSize are shared by
 * loadDiscussions, the scroll listener, appendDiscussions and clearDiscussions, so scrolling does
 * not start a new page while one is pending.
 */
package com.allevio.mobile.siswa.ui.dratero.detaildiskusikampus

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiRequests
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.DiscussionKampus
import androidx.core.content.res.ResourcesCompat
import app.core2.ImageUrl
import com.bumptech.glide.Glide
import app.binding.InfoDialogBinding
import app.binding.DetailDiskusiKampusBinding
import de.hdodenhof.circleimageview.CircleImageView
import app.listeners4.DiscussionAdapter
import app.community.DialogDismissListener
import com.github.marlonlom.utilities.timeago.TimeAgo
import com.github.marlonlom.utilities.timeago.TimeAgoMessages
import views.ViewFinder
import java.util.Locale
import app.di.ServiceLocator
import app.callbacks2.ClickHandler as ActionClickListener
import app.certificate.ClickDispatcher2 as TargetClickListener
import app.listeners4.DispatchingClickListener
import handlers.ActivityClickListener
import logging.AppLogger

/**
 * Acts as the presenter's view: the presenter's callbacks call back into showDiscussion,
 * clearDiscussions and appendDiscussions on this instance.
 */
class DetailDiskusiKampusActivity : NetworkAwareActivity(), DetailDiskusiPresenter.DetailDiskusiView {

    companion object {
        /**
         * Start of the first reply window; clearDiscussions resets offset to it.
         */
        const val INITIAL_OFFSET = 0
    }

    lateinit var binding: DetailDiskusiKampusBinding
    lateinit var presenter: DetailDiskusiPresenter
    /**
     * Backing list shared with discussionAdapter; it is created in init so it exists before
     * onCreate builds the adapter around it.
     */
    lateinit var discussionList: ArrayList<DiscussionKampus?>
    lateinit var discussionAdapter: DiscussionAdapter
    /**
     * The key fields are filled from intent extras in onCreate; the Long ones come from
     * getLongExtra with default 0, so they are non-null afterwards, while the String ones stay
     * null when their extra is absent.
     */
    var discKey: Long? = null
    var discReferenceId: Long? = null
    var discReferenceType: String? = null
    var univKey: String? = null
    var jurKey: Long? = null
    var univName: String? = null
    var jurusanName: String? = null
    var facKey: String? = null
    /**
     * Read once on first use, 0 when no id is stored; showDiscussion compares it with the post
     * author to decide whether ivMore is shown.
     */
    val userId: Long by lazy {
        val pref = getSharedPreferences(
            "userPreferences",
            Context.MODE_PRIVATE
        )
        pref.getLong("userId", 0)
    }
    /**
     * Set when loadDiscussions sends a request and cleared only when appendDiscussions receives a
     * page; the scroll listener loads nothing while it is true.
     */
    var isLoading = false
    /**
     * offset and pageSize describe the window of the next reply request; loadDiscussions advances
     * them after each send.
     */
    var offset = INITIAL_OFFSET
    var pageSize = 20

    init {
        discussionList = ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; the root must be a RelativeLayout, because the binding
        // constructor casts it to one.
        val view = layoutInflater.inflate(R.layout.activity_detail_diskusi_kampus, null, false)
        // Views are bound by hand; the id of the first missing one goes into the exception
        var id = R.id.cvDiskusiKampus
        var viewBinding: DetailDiskusiKampusBinding? = null
        val cvDiskusiKampus = ViewFinder.findView(R.id.cvDiskusiKampus, view) as LinearLayout?
        if (cvDiskusiKampus != null) {
            id = R.id.etKomentar
            val etKomentar = ViewFinder.findView(R.id.etKomentar, view) as EditText?
            if (etKomentar != null) {
                id = R.id.ivBack
                // ivBack and llKomentar are only checked for presence; neither is passed to the
                // binding.
                if ((ViewFinder.findView(R.id.ivBack, view) as ImageView?) != null) {
                    id = R.id.ivDownvote
                    val ivDownvote = ViewFinder.findView(R.id.ivDownvote, view) as ImageView?
                    if (ivDownvote != null) {
                        id = R.id.ivKirimKomentar
                        val ivKirimKomentar = ViewFinder.findView(R.id.ivKirimKomentar, view) as ImageView?
                        if (ivKirimKomentar != null) {
                            id = R.id.ivMore
                            val ivMore = ViewFinder.findView(R.id.ivMore, view) as ImageView?
                            if (ivMore != null) {
                                id = R.id.ivPhotoProfile
                                val ivPhotoProfile = ViewFinder.findView(R.id.ivPhotoProfile, view) as CircleImageView?
                                if (ivPhotoProfile != null) {
                                    id = R.id.ivUpvote
                                    val ivUpvote = ViewFinder.findView(R.id.ivUpvote, view) as ImageView?
                                    if (ivUpvote != null) {
                                        id = R.id.llKomentar
                                        if ((ViewFinder.findView(R.id.llKomentar, view) as LinearLayout?) != null) {
                                            id = R.id.rvDaftarDetailDiskusi
                                            val rvDaftarDetailDiskusi =
                                                ViewFinder.findView(R.id.rvDaftarDetailDiskusi, view) as RecyclerView?
                                            if (rvDaftarDetailDiskusi != null) {
                                                id = R.id.rvToolbar
                                                val rvToolbar = ViewFinder.findView(R.id.rvToolbar, view) as RelativeLayout?
                                                if (rvToolbar != null) {
                                                    id = R.id.tvIsiDiskusi
                                                    val tvIsiDiskusi = ViewFinder.findView(R.id.tvIsiDiskusi, view) as TextView?
                                                    if (tvIsiDiskusi != null) {
                                                        id = R.id.tvJumlahKomentar
                                                        val tvJumlahKomentar =
                                                            ViewFinder.findView(R.id.tvJumlahKomentar, view) as TextView?
                                                        if (tvJumlahKomentar != null) {
                                                            id = R.id.tvJumlahVote
                                                            val tvJumlahVote =
                                                                ViewFinder.findView(R.id.tvJumlahVote, view) as TextView?
                                                            if (tvJumlahVote != null) {
                                                                id = R.id.tvNamaPenanya
                                                                val tvNamaPenanya =
                                                                    ViewFinder.findView(R.id.tvNamaPenanya, view) as TextView?
                                                                if (tvNamaPenanya != null) {
                                                                    id = R.id.tvWaktuDiskusi
                                                                    val tvWaktuDiskusi =
                                                                        ViewFinder.findView(R.id.tvWaktuDiskusi, view) as TextView?
                                                                    if (tvWaktuDiskusi != null) {
                                                                        viewBinding = DetailDiskusiKampusBinding(
                                                                            view as RelativeLayout, cvDiskusiKampus, etKomentar,
                                                                            ivDownvote, ivKirimKomentar, ivMore, ivPhotoProfile,
                                                                            ivUpvote, rvDaftarDetailDiskusi, rvToolbar,
                                                                            tvIsiDiskusi, tvJumlahKomentar, tvJumlahVote,
                                                                            tvNamaPenanya, tvWaktuDiskusi
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (viewBinding == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        binding = viewBinding
        setContentView(view)

        // getLongExtra returns 0 for a missing extra, so the later !! on discKey and
        // discReferenceId does not throw, and a missing key is sent as 0.
        discKey = intent.getLongExtra("discussion_key", 0)
        discReferenceId = intent.getLongExtra("discussion_reference_id", 0)
        discReferenceType = intent.getStringExtra("discussion_reference_type")
        univKey = intent.getStringExtra("university_key")
        jurKey = intent.getLongExtra("jurusan_key", 0)
        facKey = intent.getStringExtra("faculty_key")
        jurusanName = intent.getStringExtra("jurusan_name")
        univName = intent.getStringExtra("university_name")
        AppLogger.logger.i("onCreate: universityId %s", univKey)

        discussionAdapter = DiscussionAdapter(this, discussionList)
        binding.rvDaftarDetailDiskusi.adapter = discussionAdapter

        // Loads the next page once the last adapter position is visible. With an empty list, size
        // - 1 is -1, which matches RecyclerView.NO_POSITION from findLastVisibleItemPosition, so
        // an empty list also triggers a load when nothing is pending.
        binding.rvDaftarDetailDiskusi.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (!isLoading && layoutManager != null
                    && layoutManager.findLastVisibleItemPosition() == discussionList.size - 1) {
                    loadDiscussions()
                }
            }
        })
        // All presenter fields are set here before any request, because votePost and the callbacks
        // read them through lateinit properties.
        presenter = DetailDiskusiPresenter()
        presenter.detailDiskusiView = this
        val apiClient = ServiceLocator.apiClient()
        presenter.apiClient = apiClient

        val pref = getSharedPreferences(
            "userPreferences",
            Context.MODE_PRIVATE
        )

        presenter.userId = pref.getLong("userId", 0)
        pref.getLong("siswaId", 0)
        presenter.apiRepository = ApiRequests(apiClient)
        // The client keeps one callback, so DiscussionFetchCallback is set just before
        // getDiscussion to send that response to showDiscussion.
        apiClient.callback = DiscussionFetchCallback(presenter)
        // Exceptions thrown while sending are only printed, and onCreate goes on to set up the
        // rest of the screen.
        try {
            presenter.apiRepository.getDiscussion(
                discReferenceId!!,
                discKey!!,
                presenter.userId,
                discReferenceType,
            )
        } catch (exp: Exception) {
            exp.printStackTrace()
        }

        enableToolbarBackButton()
        binding.ivKirimKomentar.setOnClickListener(ActivityClickListener(this, 29))
        // The first reply page is requested after getDiscussion; loadDiscussions replaces the
        // client's callback with RepliesFetchCallback.
        loadDiscussions()
    }

    /**
     * Called through DiscussionFetchCallback with the parsed post; each call fills the header
     * again and re-attaches the vote and more listeners.
     */
    override fun showDiscussion(disc: DiscussionKampus) {
        binding.tvNamaPenanya.text = disc.fullname
        // The photo is not loaded once the activity is finishing, so no Glide request starts for a
        // closing screen.
        if (!this@DetailDiskusiKampusActivity.isFinishing) {
            val requestManager = Glide.with(this@DetailDiskusiKampusActivity)
            ImageUrl.load(
                "https://learning-portal.example",
                disc.portraitURL,
                requestManager
            )
                .into(binding.ivPhotoProfile)
        }
        binding.tvIsiDiskusi.text = disc.content
        // The count is the number of replies currently held in discussionList, not a field of
        // disc; each page of replies that arrives updates it.
        binding.tvJumlahKomentar.text = discussionList.size.toString() + " komentar"
        binding.tvJumlahVote.text = disc.totalvote.toString()

        // The relative time uses Indonesian messages, with modifiedDate converted to a Long and
        // taken as epoch milliseconds.
        val locale: Locale = Locale.forLanguageTag("id")
        val messageList = TimeAgoMessages.Builder().withLocale(locale).build()
        val date = TimeAgo.using(disc.modifiedDate.toLong(), messageList)
        binding.tvWaktuDiskusi.text = date

        // "U" highlights upvote, "D" highlights downvote and "" greys both; any other value, null
        // included, leaves the icons and tags unchanged. The tags record which icon is active as
        // "on" or "off".
        when (disc.voteUser) {
            "U" -> {
                binding.ivUpvote.setImageDrawable(
                    ResourcesCompat.getDrawable(this.resources, R.drawable.ic_discussion_upvote, null)
                )
                binding.ivDownvote.setImageDrawable(
                    ResourcesCompat.getDrawable(this.resources, R.drawable.ic_discussion_downvote_disabled, null)
                )
                binding.ivUpvote.tag = "on"
                binding.ivDownvote.tag = "off"
            }
            "D" -> {
                binding.ivUpvote.setImageDrawable(
                    ResourcesCompat.getDrawable(this.resources, R.drawable.ic_discussion_upvote_disabled, null)
                )
                binding.ivDownvote.setImageDrawable(
                    ResourcesCompat.getDrawable(this.resources, R.drawable.ic_discussion_downvote, null)
                )
                binding.ivUpvote.tag = "off"
                binding.ivDownvote.tag = "on"
            }
            "" -> {
                binding.ivUpvote.setImageDrawable(
                    ResourcesCompat.getDrawable(this.resources, R.drawable.ic_discussion_upvote_disabled, null)
                )
                binding.ivDownvote.setImageDrawable(
                    ResourcesCompat.getDrawable(this.resources, R.drawable.ic_discussion_downvote_disabled, null)
                )
                binding.ivUpvote.tag = "off"
                binding.ivDownvote.tag = "off"
            }
        }

        when {
            binding.tvJumlahVote.text.toString().toInt() > 0 -> binding.tvJumlahVote
                .setTextColor(
                    resources.getColor(R.color.dark_mint)
                )
            binding.tvJumlahVote.text.toString().toInt() < 0 -> binding.tvJumlahVote
                .setTextColor(
                    resources.getColor(R.color.red_velvet)
                )
            else -> binding.tvJumlahVote
                .setTextColor(
                    resources.getColor(R.color.dark_grey)
                )
        }

        binding.ivUpvote.setOnClickListener(ActionClickListener(7, this, this))

        binding.ivDownvote.setOnClickListener(TargetClickListener(10, this, this))

        // ivMore is offered only on posts written by someone other than the stored user; on the
        // user's own post it is hidden.
        if (disc.userId != userId) {
            binding.ivMore.visibility = View.VISIBLE
            binding.ivMore.setOnClickListener(DispatchingClickListener(this, 0))
        } else
            binding.ivMore.visibility = View.GONE
    }

    /**
     * Starts the reply list over: it empties the list, redraws the adapter, resets the window to
     * offset 0 and size 20, and requests that first page.
     */
    override fun clearDiscussions() {
        discussionList.clear()
        discussionAdapter.notifyDataSetChanged()
        offset = INITIAL_OFFSET;
        pageSize = 20
        loadDiscussions()
    }

    /**
     * Appends one page from RepliesFetchCallback and clears isLoading so that scrolling can load
     * more. A null page throws NullPointerException at addAll, before the count and the adapter
     * are updated.
     */
    override fun appendDiscussions(discussions: ArrayList<DiscussionKampus>?) {
        isLoading = false
        discussionList.addAll(discussions!!)
        // The count is the number of replies loaded so far, e.g. 20 after one full page.
        binding.tvJumlahKomentar.text = discussionList.size.toString() + " komentar"
        discussionAdapter.notifyDataSetChanged()
    }

    /**
     * Shows a fixed confirmation message after a report; the local binding shadows the activity's
     * binding field.
     */
    fun showReportDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val binding = InfoDialogBinding.inflateInfo(LayoutInflater.from(this))
        dialogBuilder.setView(binding.getRoot())

        val alertDialog = dialogBuilder.create()
        (binding.messageView as TextView).setText("Terimakasih, kami sudah menerima laporan Anda dan akan kami proses")

        (binding.actionButton as View).setOnClickListener(
            DialogDismissListener(
                alertDialog,
                1
            )
        )
        // Back presses and outside touches do not dismiss the dialog; only actionButton has a
        // listener tied to it.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Requests the next reply window and then advances it. offset and pageSize change right after
     * sending, not when the reply arrives.
     */
    fun loadDiscussions() {
        isLoading = true
        val presenter = this.presenter
        // The callback must be set before the request, because the client holds only one.
        presenter.apiClient.callback = RepliesFetchCallback(presenter)
        try {
            presenter.apiRepository.getDiscussionReplies(offset, pageSize, discKey!!)
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
        // The next request starts where this one ended
        offset = pageSize;
        // Traced from the start, the calls pass (0, 20), then (20, 40), then (40, 60): pageSize
        // grows by 20 each time, and the new offset equals the previous pageSize.
        pageSize += 20
    }
}
