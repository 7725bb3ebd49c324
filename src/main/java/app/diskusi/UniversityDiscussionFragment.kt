/*
 * Shows one paged list of university or major discussions in a RecyclerView and loads more as the
 * user scrolls to the end. The factory's arguments decide what is fetched. onViewCreated builds
 * the loader, adapter and scroll listener and requests the first page. The listener methods then
 * append results or move the paging window back. loadDiscussions advances previousLimit and
 * currentLimit by 20 when it sends a request, so a failed or dropped response has to undo that,
 * and onDestroyView releases the view-bound objects.
 */
package app.diskusi

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseMvpFragment
import clicks.ClickDispatcher
import app.databinding.DialogSuccessBinding
import logging.AppLogger
import app.ui.ProgressivePreferences
import com.airbnb.lottie.LottieAnimationView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.DiscussionKampus

class UniversityDiscussionFragment : BaseMvpFragment(),
    DiscussionLoader.Listener, KampusDiscussionAdapter.DiscussionEventListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the loader callbacks check for null
     * here to tell that the view is gone.
     */
    var binding: DialogSuccessBinding? = null

    var universityId: Long = 0
    var universityName: String = ""
    var jurusanId: Long = 0
    var jurusanName: String = ""
    var facultyName: String = ""
    /**
     * Read from is_dikusi_jurusan, which newInstance never puts, so fragments from the factory
     * read false.
     */
    var isJurusanDiscussion = false

    /**
     * True from a request until its response or failure; it stops the scroll listener from sending
     * a second page request meanwhile.
     */
    var isLoading = false
    /**
     * Passed to the adapter; every change made here is followed by notifyDataSetChanged.
     */
    var discussions: ArrayList<DiscussionKampus?>? = null
    /**
     * Start and end of the next page request, e.g. 0 and 20, then 20 and 40.
     */
    var previousLimit = 0
    var currentLimit = 20
    var referencedType: String = ""
    var referencedId: Long = 0
    var isTrending = false

    var adapter: KampusDiscussionAdapter? = null
    var loader: DiscussionLoader? = null

    var alertDialog: AlertDialog? = null
    var loadingDialog: ProgressivePreferences? = null

    var isInitialized = false

    init {
        discussions = ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        universityId = requireArguments().getLong("university_id")
        universityName = requireArguments().getString("university_name") ?: ""
        referencedType = requireArguments().getString("referenced_type") ?: ""
        referencedId = requireArguments().getLong("referenced_id")
        isTrending = requireArguments().getBoolean("is_trending")
        jurusanId = requireArguments().getLong("jurusan_id")
        jurusanName = requireArguments().getString("jurusan_name") ?: ""
        facultyName = requireArguments().getString("faculty_name") ?: ""
        isJurusanDiscussion = requireArguments().getBoolean("is_dikusi_jurusan")

        if (savedInstanceState == null && !isInitialized) {
            isInitialized = true
        }

        AppLogger.debug("onCreate: universityIdDiskusiFragment %s", universityId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_diskusi_kampus, container, false)
        // Id of the child view being looked up, reported if it is missing
        var missingId = R.id.cvAddDiskusi
        // Children are looked up in order, and missingId is moved ahead before each lookup so the
        // exception names the first view not found.
        val cvAddDiskusi = ViewBindings.findChildViewById<CardView>(view, R.id.cvAddDiskusi)
        if (cvAddDiskusi != null) {
            missingId = R.id.lavEmpty
            val lavEmpty = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lavEmpty)
            if (lavEmpty != null) {
                missingId = R.id.llTidakAdaData
                val llTidakAdaData = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llTidakAdaData)
                if (llTidakAdaData != null) {
                    missingId = R.id.rvDaftarDiskusi
                    val rvDaftarDiskusi = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvDaftarDiskusi)
                    if (rvDaftarDiskusi != null) {
                        // Cast without a check, so the inflated layout's root must be a
                        // RelativeLayout.
                        val root = view as RelativeLayout
                        binding = DialogSuccessBinding(root, cvAddDiskusi, lavEmpty, llTidakAdaData, rvDaftarDiskusi, 3)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // With the binding cleared, a late onDiscussionsLoaded takes its drop path instead of
        // touching a destroyed view.
        binding = null
        loader = null
        adapter = null
        alertDialog = null
        loadingDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding!!.cvAddDiskusi as CardView).setOnClickListener(ClickDispatcher(this, 25))

        loadingDialog = ProgressivePreferences(requireContext())

        // Initialize loader
        loader = DiscussionLoader(requireContext()).apply {
            // Registered before the first request because the callbacks call listener!!.
            listener = this@UniversityDiscussionFragment
        }

        // Initialize adapter
        adapter = KampusDiscussionAdapter(
            requireContext(),
            discussions!!,
            this,
            referencedId,
            referencedType,
            universityId,
            universityName
        )
        // For major discussions the adapter just built is replaced by one that also gets the major
        // id, name and faculty.
        if (isJurusanDiscussion) {
            adapter = KampusDiscussionAdapter(
                requireContext(),
                discussions!!,
                this,
                referencedId,
                referencedType,
                universityId,
                universityName,
                jurusanId.toString(),
                jurusanName,
                facultyName
            )
        }

        (binding!!.rvDaftarDiskusi as RecyclerView).adapter = adapter

        // The trending tab hides the add-discussion card.
        if (isTrending) {
            (binding!!.cvAddDiskusi as CardView).visibility = View.GONE
        }

        // Setup infinite scrolling
        (binding!!.rvDaftarDiskusi as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (!isLoading && layoutManager != null) {
                    // Fires when the last loaded item is visible, e.g. position 19 of 20 items;
                    // isLoading keeps repeated scroll events from stacking requests.
                    if (layoutManager.findLastVisibleItemPosition() == discussions!!.size - 1) {
                        loadDiscussions()
                    }
                }
            }
        })

        // Load initial data
        loadDiscussions()
    }

    override fun onDiscussionsLoaded(discussions: ArrayList<DiscussionKampus>) {
        // Drops a response that arrives after onDestroyView and moves the window back, so the
        // recreated view requests the same page again.
        if (binding == null) {
            isLoading = false
            currentLimit = previousLimit
            previousLimit -= 20
            return
        }

        // Cleared here and on a failure, so the scroll listener can request the next page.
        isLoading = false
        (binding!!.rvDaftarDiskusi as RecyclerView).stopScroll()

        // previousLimit is 20 only while the first page (0 to 20) is being answered, so the
        // no-data view shows only for an empty first page; an empty later page leaves the list
        // visible.
        if (discussions.size == 0 && previousLimit == 20) {
            (binding!!.rvDaftarDiskusi as RecyclerView).visibility = View.GONE
            (binding!!.llTidakAdaData as LinearLayout).visibility = View.VISIBLE
        } else {
            (binding!!.rvDaftarDiskusi as RecyclerView).visibility = View.VISIBLE
            (binding!!.llTidakAdaData as LinearLayout).visibility = View.GONE
        }

        // New items are added after the existing ones, so each page extends the list below the
        // current one.
        this.discussions!!.addAll(discussions)
        adapter?.notifyDataSetChanged()
    }

    override fun onDiscussionsFailed(message: String?) {
        // As for a dropped response, the window moves back and the next scroll asks for it again.
        isLoading = false
        // Example: after the requests 0–20 and 20–40 the window is 40 and 60, and a failure sets
        // it back to 20 and 40, the range just asked for.
        currentLimit = previousLimit
        previousLimit -= 20
        displayFailure(message)
    }

    override fun onDiscussionAction(discussionId: Long?, action: String?) {
        // Votes use this fragment's referenced id and type; once onDestroyView has cleared the
        // loader, nothing is sent.
        loader?.performDiscussionAction(discussionId, action, referencedId, referencedType)
    }

    /**
     * The window advances right after the call starts, not when the answer comes, so the listener
     * methods always see the already-moved values.
     */
    fun loadDiscussions() {
        isLoading = true
        loader?.loadDiscussions(
            universityId = universityId,
            jurusanId = jurusanId,
            isJurusanDiscussion = isJurusanDiscussion,
            isTrending = isTrending,
            referencedType = referencedType,
            previousLimit = previousLimit,
            currentLimit = currentLimit
        )
        previousLimit = currentLimit
        currentLimit += 20
    }

    /** Completes the profile (ProgressiveActivity mode 3, app.kampus.ads.ClickDispatcher 7) before posting. */
    val progressiveLauncher =
        registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * On an OK result carrying isSuccess true, the list is emptied and paging restarts at 0 to 20,
     * so the reload begins from the first page.
     */
    val formLauncher =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null && data.getBooleanExtra("isSuccess", false)) {
                    // Clear existing data
                    discussions!!.clear()
                    adapter?.notifyDataSetChanged()

                    // Reset pagination
                    previousLimit = 0
                    currentLimit = 20

                    // Load updated discussions
                    loadDiscussions()
                }
            }
        }

    companion object Factory {
        const val DEFAULT_INDEX = 0

        /**
         * Create a new instance of a UniversityDiscussionFragment
         */
        @JvmStatic
        fun newInstance(
            universityId: Long,
            universityName: String,
            isTrending: Boolean
        ): UniversityDiscussionFragment {
            // Only the university case is built here: referenced type is the string UNIV and the
            // referenced id equals the university id.
            return UniversityDiscussionFragment().apply {
                arguments = Bundle().apply {
                    putLong("university_id", universityId)
                    putString("university_name", universityName)
                    putString("referenced_type", "UNIV")
                    putLong("referenced_id", universityId)
                    putBoolean("is_trending", isTrending)
                }
            }
        }
    }
}
