/*
 * Drives the campus dashboard: a vertical campus list switched by category, a list of followed
 * campuses and a horizontal news strip. onCreate wires the three adapters and the tap handlers,
 * shows the spinner and asks KampusDashboardPresenter for the dashboard; the presenter answers
 * through the view methods, which store each campus list in categories under a fixed name and
 * redraw only when that name is the selected one. News is requested from showNearestKampus, after
 * the nearest campuses arrive, by swapping the callback on the presenter's callbackHolder.
 */
package com.allevio.mobile.siswa.ui.dratero

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.NetworkAwareActivity
import dratero.ui.CampusClickListener
import dratero.ui.DrateRoBottomSheet
import dratero.ui.RefreshDispatcher
import kampus.KampusSortMode
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Kampus
import com.allevio.mobile.siswa.data.model.PelnoLiaDashboard
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import com.allevio.mobile.siswa.ui.dratero.detailberitakampus.DetailPelnoLiaActivity

/**
 * Kampus Pintar: the dashboard's campus lists, one category at a time (the names the category
 * sheet offers), and the campuses the user follows.
 */
class DrateRoActivity : NetworkAwareActivity(), KampusDashboardPresenter.KampusDashboardView,
    KampusListAdapter.KampusClickListener, PelnoLiaAdapter.BeritaClickListener {
    /**
     * Nullable so loadBerita can return early; set once in onCreate.
     */
    var presenter: KampusDashboardPresenter? = null
    var dialog: android.app.AlertDialog? = null
    var progressiveDialog: AlertDialog? = null
    var dialogShown = false
    /**
     * Equals one of the keys written in showKampusCategories, so the first dashboard load shows
     * that list.
     */
    var selectedCategory = "Top 25 Kampus Terbaik"
    /**
     * Category name to its campus list, written by showKampusCategories, showRecommended,
     * showNearestKampus and showKampusFiltered and read by setCategory.
     */
    val categories = HashMap<String, ArrayList<Kampus?>>()
    /**
     * Given to beritaAdapter at creation; showBerita refills this same list and notifies the
     * adapter rather than assigning a new one.
     */
    val berita = ArrayList<PelnoLiaDashboard>()
    private lateinit var beritaAdapter: PelnoLiaAdapter
    private lateinit var kampusAdapter: KampusListAdapter
    private lateinit var followedAdapter: KampusListAdapter
    private lateinit var swipeRefresh: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drate_ro)
        // Both adapters exist before the RecyclerViews below are given them.
        kampusAdapter = KampusListAdapter(application, this, this, "kampus")
        followedAdapter = KampusListAdapter(application, this, this, "followed")
        findViewById<RecyclerView>(R.id.rvKampus).apply {
            layoutManager = LinearLayoutManager(this@DrateRoActivity)
            adapter = kampusAdapter
        }
        findViewById<RecyclerView>(R.id.rvFollowed).apply {
            layoutManager = LinearLayoutManager(this@DrateRoActivity)
            adapter = followedAdapter
        }
        beritaAdapter = PelnoLiaAdapter(this, this, berita)
        findViewById<RecyclerView>(R.id.rvBerita).apply {
            // Horizontal, unlike the two campus lists.
            layoutManager = LinearLayoutManager(this@DrateRoActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = beritaAdapter
        }
        findViewById<TextView>(R.id.tvCariKampus).setOnClickListener(CampusClickListener(this, 0))
        // The category sheet, its current category checked; its rows set the category through the
        // app.clicks4 dispatchers.
        findViewById<TextView>(R.id.tvCategory).setOnClickListener {
            DrateRoBottomSheet().apply { selectedMenu = selectedCategory }.show(supportFragmentManager, "DrateRoBottomSheet")
        }
        // The followed campuses' title and its see-all link open them all (app.certificate.ClickDispatcher2 8,
        // app.clicks4.DispatchingClickListener 26).
        findViewById<TextView>(R.id.tvFollowed).setOnClickListener(app.certificate.ClickDispatcher2(8, this, KampusSortMode.FOLLOW))
        findViewById<TextView>(R.id.tvLihatSemuaFollowed).setOnClickListener(app.clicks4.DispatchingClickListener(this, 26))
        swipeRefresh = findViewById(R.id.swipeRefresh)
        swipeRefresh.setOnRefreshListener(RefreshDispatcher(this, 0))
        presenter = KampusDashboardPresenter(this, this)
        // The spinner goes on before the load; showKampusCategories is the only view method that
        // turns it off.
        showLoading()
        presenter!!.loadDashboard()
    }

    /** Shows the campuses of one category; an unknown or not yet loaded one shows none. */
    fun setCategory(name: String) {
        selectedCategory = name
        findViewById<TextView>(R.id.tvCategory).text = name
        // A missing key shows an empty list, e.g. choosing "Kampus Terdekat" before
        // showNearestKampus has run.
        kampusAdapter.setItems(categories[name] ?: ArrayList())
    }

    /** The name app.clicks4.ViewClickDispatcher kind 25 (the sheet's Top 10 Politeknik row) calls. */
    fun showCategory(name: String) = setCategory(name)
    /** The name app.clicks4.DispatchingClickListener kind 27 (the sheet's Top 10 PTN row) calls. */
    fun applyCategory(name: String) = setCategory(name)

    override fun showLoading() {
        swipeRefresh.isRefreshing = true
    }

    override fun showPsikotesDone(done: Boolean) {}

    override fun showKampusFiltered(kampus: ArrayList<Kampus?>?, append: Boolean) {
        // A filtered result is stored under whichever category is selected, replacing that
        // category's list; a null result stores an empty one.
        categories[selectedCategory] = kampus ?: ArrayList()
        setCategory(selectedCategory)
    }

    override fun showRecommended(kampus: ArrayList<Kampus?>, first: Boolean) {
        categories["Rekomendasi Kampus"] = kampus
        // Always stored, but redrawn only when it is the visible category; showNearestKampus does
        // the same.
        if (selectedCategory == "Rekomendasi Kampus") setCategory(selectedCategory)
    }

    override fun showBerita(berita: ArrayList<PelnoLiaDashboard?>?) {
        this.berita.clear()
        // Null entries are dropped while copying.
        berita?.filterNotNullTo(this.berita)
        beritaAdapter.notifyDataSetChanged()
        // The news title hides when nothing is left after dropping nulls.
        findViewById<TextView>(R.id.tvBerita).visibility =
            if (this.berita.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }

    /**
     * The campus news of the dashboard, asked for once the nearest campuses have come: the
     * presenter's repositories share one client, so one request at a time.
     */
    private fun loadBerita() {
        // Does nothing before the presenter exists.
        val p = presenter ?: return
        // Swapped just before the call so this reply goes to BeritaCallback instead of whatever
        // callback was set before.
        p.callbackHolder.callback = BeritaCallback(p)
        try {
            p.rekomendasiRepository.listBeritaUnivDashboard(0, 5)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBeritaClick(idBerita: String?) {
        startActivity(android.content.Intent(this, DetailPelnoLiaActivity::class.java).putExtra("Berita_Kampus_Key", idBerita))
    }

    /**
     * Followed and subscribed campuses share one display.
     */
    override fun showFollowedKampus(kampus: ArrayList<Kampus?>) = showSubscribedKampus(kampus)

    override fun showSubscribedKampus(kampus: ArrayList<Kampus?>) {
        // The title and its see-all link hide together when the list is empty.
        for (id in listOf(R.id.tvFollowed, R.id.tvLihatSemuaFollowed)) findViewById<TextView>(id).visibility =
            if (kampus.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        followedAdapter.setItems(kampus)
    }

    override fun showKampusCategories(
        umum: ArrayList<Kampus?>?, negeri: ArrayList<Kampus?>?,
        swasta: ArrayList<Kampus?>?, politeknik: ArrayList<Kampus?>?
    ) {
        categories["Top 25 Kampus Terbaik"] = umum ?: ArrayList()
        categories["Top 10 PTN Terbaik"] = negeri ?: ArrayList()
        categories["Top 10 PTS Terbaik"] = swasta ?: ArrayList()
        categories["Top 10 Politeknik Terbaik"] = politeknik ?: ArrayList()
        swipeRefresh.isRefreshing = false
        // Redraws after all four lists are stored, so the selected one shows its new list.
        setCategory(selectedCategory)
    }

    override fun showNearestKampus(kampus: ArrayList<Kampus>, found: Boolean) {
        categories["Kampus Terdekat"] = ArrayList<Kampus?>(kampus)
        // Runs on every nearest-campus result, so each result triggers another news request.
        loadBerita()
        if (selectedCategory == "Kampus Terdekat") setCategory(selectedCategory)
    }

    /**
     * Copied into a list of nullable elements and sent through showKampusFiltered, so it lands
     * under the selected category.
     */
    override fun showKampusList(kampus: ArrayList<Kampus>) = showKampusFiltered(ArrayList(kampus), false)

    override fun onKampusClick(kampus: Kampus?, tag: String?) {
        // Both the campus and its universityid must be non-null or this throws; a null tag falls
        // back to "DrateRo".
        DetailKampusActivity.Launcher.start(this, kampus!!.universityid!!, tag ?: "DrateRo")
    }

    companion object {
        const val REQUEST_CODE = 123
    }
}
