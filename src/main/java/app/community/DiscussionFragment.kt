package app.community

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseMvpFragment
import app.binding.ConfirmationViewBinding
// Waits for app.callbacks2.ClickHandler 1 (the dialog's later button):
// import app.callbacks2.ClickHandler
import app.certificate.ActionClickListener
import app.core2.setupTransparentStatusBar
import androidx.core.content.ContextCompat
import views.ViewFinder
import app.discussion.MenuAdapter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Diskusi
import com.allevio.mobile.siswa.data.model.Menu
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.discussion.search.DiskusiSearchActivity
import com.allevio.mobile.siswa.ui.discussion.topik.TopicPicker
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

/**
 * Implements the discussion list screen. Presenter callbacks come back through DiscussionView, and
 * adapter row events come back through the item and vote listeners.
 */
class DiscussionFragment : BaseMvpFragment(), DiscussionAdapter.DiscussionItemListener,
        DiscussionAdapter.VoteListener, DiscussionPresenter.DiscussionView,
    OnRefreshListener,
    TopicPicker.TopicPickerListener {

    var binding: DiscussionFragmentBinding? = null
    private lateinit var adapter: DiscussionAdapter
    private var sortOrder = "top"
    private lateinit var presenter: DiscussionPresenter
    lateinit var dashboardActivity: DashboardActivity
    private lateinit var filters: Array<TextView>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_discussion, container, false)
        // each lookup records its id so the first missing view can be reported
        var missingId = R.id.bHot
        val bHot = ViewFinder.findChildViewById(R.id.bHot, view) as TextView?
        if (bHot != null) {
            missingId = R.id.bPopuler
            val bPopuler = ViewFinder.findChildViewById(R.id.bPopuler, view) as TextView?
            if (bPopuler != null) {
                missingId = R.id.bSaya
                val bSaya = ViewFinder.findChildViewById(R.id.bSaya, view) as LinearLayout?
                if (bSaya != null) {
                    missingId = R.id.bTerbaru
                    val bTerbaru = ViewFinder.findChildViewById(R.id.bTerbaru, view) as TextView?
                    if (bTerbaru != null) {
                        missingId = R.id.bTopikSemua
                        val bTopikSemua = ViewFinder.findChildViewById(R.id.bTopikSemua, view) as TextView?
                        if (bTopikSemua != null) {
                            missingId = R.id.et_search
                            val etSearch = ViewFinder.findChildViewById(R.id.et_search, view) as EditText?
                            if (etSearch != null) {
                                missingId = R.id.iv_back
                                // iv_back and lySearch must exist, but only their presence is
                                // checked; neither is kept in the binding.
                                if ((ViewFinder.findChildViewById(R.id.iv_back, view) as ImageView?) != null) {
                                    missingId = R.id.lySearch
                                    if ((ViewFinder.findChildViewById(R.id.lySearch, view) as CardView?) != null) {
                                        missingId = R.id.nestedScroll
                                        val nestedScroll = ViewFinder.findChildViewById(R.id.nestedScroll, view) as NestedScrollView?
                                        if (nestedScroll != null) {
                                            missingId = R.id.recyclerView
                                            val recyclerView = ViewFinder.findChildViewById(R.id.recyclerView, view) as RecyclerView?
                                            if (recyclerView != null) {
                                                missingId = R.id.rvTopik
                                                val rvTopik = ViewFinder.findChildViewById(R.id.rvTopik, view) as RecyclerView?
                                                if (rvTopik != null) {
                                                    missingId = R.id.swipeRefresh
                                                    val swipeRefresh =
                                                        ViewFinder.findChildViewById(R.id.swipeRefresh, view) as SwipeRefreshLayout?
                                                    if (swipeRefresh != null) {
                                                        // Assumes the layout root is a ConstraintLayout; any
                                                        // other root throws ClassCastException here.
                                                        val root = view as ConstraintLayout
                                                        binding = DiscussionFragmentBinding(
                                                            root, bHot, bPopuler, bSaya, bTerbaru, bTopikSemua,
                                                            etSearch, nestedScroll, recyclerView, rvTopik, swipeRefresh
                                                        )
                                                        return root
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
        // Reached only when a lookup returned null. missingId then names the first absent view,
        // for example rvTopik when every earlier view was found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Presenter responses can still arrive after this point, so showDiscussions and
        // updateDiscussion check binding for null before touching views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().setupTransparentStatusBar((requireActivity() as DashboardActivity).root)

        dashboardActivity = activity as DashboardActivity

        // Shown every time the view is created, including when the fragment returns from the back
        // stack.
        TopicPicker(binding!!.root.context, this).show()

        presenter = DiscussionPresenter(binding!!.root.context, this)
        adapter = DiscussionAdapter(binding!!.root.context)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(binding!!.root.context)
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.setHasFixedSize(false)
        adapter.itemListener = this
        adapter.voteListener = this

        binding!!.swipeRefresh.setOnRefreshListener(this)

        // This order fixes the indices used by highlightFilter: 0 is top (bPopuler), 1 is new
        // (bTerbaru) and 2 is hot (bHot). Reordering it highlights the wrong chip.
        filters = arrayOf(binding!!.bPopuler, binding!!.bTerbaru, binding!!.bHot)

        binding!!.bPopuler.setOnClickListener { selectSort("top") }
        binding!!.bTerbaru.setOnClickListener { selectSort("new") }
        binding!!.bHot.setOnClickListener { selectSort("hot") }
        binding!!.bTopikSemua.setOnClickListener { dashboardActivity.navigateToMenu(R.id.chat) }
        binding!!.bSaya.setOnClickListener { dashboardActivity.navigateToMenu(R.id.favorites)  }
        binding!!.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startActivity(Intent(binding!!.root.context, DiskusiSearchActivity::class.java))
            }
            // Returning true consumes every editor action, not only search, so no default action
            // runs for any key.
            return@setOnEditorActionListener true
        }

        // Initial load uses sortOrder, which starts as top.
        onRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the dialog reappears each time the fragment resumes while
        // the flag is false or absent.
        val prefs = binding!!.root.context.getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE)
        val isPhoneVerified = prefs.getBoolean("isPhoneVerified", false)
        if (!isPhoneVerified) {
            val builder = AlertDialog.Builder(binding!!.root.context)
            val viewBinding = ConfirmationViewBinding.inflateConfirm(layoutInflater)
            builder.setView(viewBinding.root)
            // Back press and outside taps do not dismiss this dialog.
            builder.setCancelable(false)
            val dialog = builder.create()
            (viewBinding.cancelView as TextView).text = getText(R.string.verifikasi_nomor_hp)
            (viewBinding.confirmView as TextView).text = getText(R.string.verifikasi_nomor_hp_mulai_diskusi)
            val titleView = viewBinding.titleView as TextView
            titleView.text = getText(R.string.verifikasi)
            val messageView = viewBinding.messageView as TextView
            messageView.text = getText(R.string.nanti)
            titleView.setOnClickListener(ActionClickListener(4, dialog, this))
            // Waits for app.callbacks2.ClickHandler 1: messageView.setOnClickListener(ClickHandler(1, dialog, this))
            dialog.show()
        }
    }

    override fun onRefresh() {
        // Scrolls to the top first so the reloaded list is shown from its start.
        binding!!.nestedScroll.scrollTo(0, 0)
        selectSort(sortOrder)
    }

    /** Same as selectSort; the filter chips' dispatcher branch calls it by this name. */
    fun loadByType(type: String) = selectSort(type)

    fun selectSort(sort: String) {
        // Resets every chip to the inactive colors; highlightFilter then marks the chosen one.
        filters.forEach {
            it.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),
                R.color.silver_grey_10
            ))
            it.setTextColor(ContextCompat.getColor(requireContext(), R.color.silver_grey))
        }

        // The list is emptied here because showDiscussions appends rather than replaces. Without
        // this clear, each refresh would add the entries again.
        adapter.hideLoading()
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        adapter.showLoading()

        // An unrecognized sort value matches no branch. The list stays cleared with loading shown,
        // no request is sent and sortOrder is unchanged.
        when (sort) {
            "top" -> {
                // Set on the shared client before the call. vote and unvote assign the same field.
                presenter.httpClient.callback = DiskusiRefreshCallback(presenter)
                try {
                    // toLong throws NumberFormatException for a non-numeric userId. It is caught
                    // so the highlight and sortOrder below are still applied.
                    presenter.discussionApi.getTopDiscussions(presenter.session.userId.toLong())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                highlightFilter(0)
                // Stored so that onRefresh reissues the last chosen sort.
                sortOrder = "top"
            }

            "new" -> {
                presenter.httpClient.callback = DiskusiRefreshCallback(presenter)
                try {
                    presenter.discussionApi.getNewDiscussions(presenter.session.userId.toLong())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                highlightFilter(1)
                sortOrder = "new"
            }

            "hot" -> {
                presenter.httpClient.callback = DiskusiRefreshCallback(presenter)
                try {
                    presenter.discussionApi.getHotDiscussions(presenter.session.userId.toLong())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                highlightFilter(2)
                sortOrder = "hot"
            }
        }
    }

    /**
     * index must be 0 to 2, matching the filters array order; anything else throws
     * ArrayIndexOutOfBoundsException.
     */
    fun highlightFilter(index: Int) {
        filters[index].backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),
            R.color.dark_blue_10
        ))
        filters[index].setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))
    }

    override fun showDiscussions(list: ArrayList<Diskusi>) {
        // A null binding means the view is gone, so the result is dropped.
        if (binding != null) {
            adapter.hideLoading()
            // An empty list skips the notify but still hides loading and stops the refresh spinner
            // below.
            if (list.isNotEmpty()) {
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
            }
            binding!!.swipeRefresh.isRefreshing = false
        }
    }

    override fun updateDiscussion(position: Int, diskusi: Diskusi) {
        if (binding != null) {
            // position must still be a valid index into adapter.items; a sort change clears that
            // list.
            adapter.items[position] = diskusi
            adapter.notifyItemChanged(position)
        }
    }

    override fun onItemSelected(position: Int, diskusi: Diskusi?) {
        presenter.unvote(position, diskusi!!)
    }

    override fun onVote(position: Int, diskusi: Diskusi?) {
        presenter.vote(position, diskusi!!)
    }

    override fun showList(list: ArrayList<*>?) {
        // Unchecked cast: the elements are taken as strings, and a null list fails the cast.
        val adapter = MenuAdapter(requireContext(), list as java.util.ArrayList<Menu>, false)
        binding!!.rvTopik.adapter = adapter
    }
}
