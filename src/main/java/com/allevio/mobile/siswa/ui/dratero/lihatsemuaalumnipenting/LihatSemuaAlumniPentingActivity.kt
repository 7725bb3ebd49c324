/*
 * Loads one list of notable alumni and shows them in a horizontal RecyclerView. onCreate picks the
 * request by the UMUM flag. With the flag, KAMPUS_KEY is sent to ApiCaller as a department id;
 * without it, it is sent to RemoteApiClient as a university id. loadRows runs the chosen request
 * and hands the parsed Alumni rows to a callback, which appends them to alumni and redraws.
 * currentPosition and itemCount let the previous and next buttons step through the cards.
 */
package com.allevio.mobile.siswa.ui.dratero.lihatsemuaalumnipenting

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alumni.AlumniAdapter
import app.base.NetworkAwareActivity
import app.remote.RemoteApiClient
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Alumni
import com.allevio.mobile.siswa.ui.dratero.loadRows
import config.ApiConstants
import remote.api.ApiCaller

/**
 * Notable alumni of the campus KAMPUS_KEY, or with the UMUM flag those of the major the Info Umum
 * tab names by that key, as app.alumni.AlumniAdapter's cards (photo, name, position); the dispatchers'
 * previous and next buttons move through the list.
 */
class LihatSemuaAlumniPentingActivity : NetworkAwareActivity() {
    class Binding(activity: LihatSemuaAlumniPentingActivity) {
        val recyclerView: RecyclerView = activity.findViewById(R.id.rvDrateRoList)
        /**
         * Alias for recyclerView, so both names reach the same view.
         */
        val alumniList: RecyclerView get() = recyclerView
    }

    lateinit var binding: Binding
    val alumni = ArrayList<Alumni>()
    /**
     * Lazy, so the adapter is built on first use in onCreate, once the activity exists. It is
     * given the alumni list that the load callback fills.
     */
    private val adapter by lazy { AlumniAdapter(this, alumni, true) }
    /**
     * Index of the card in view, starting at the first card.
     */
    var currentPosition = 0
    val itemCount get() = alumni.size

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dratero_list)
        binding = Binding(this)
        setToolbarTitle("Alumni")
        enableToolbarBackButton()
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // A missing extra gives 0, and that 0 is still sent as the id.
        val key = intent.getLongExtra("KAMPUS_KEY", 0L)
        // Defaults to false, so callers that pass only KAMPUS_KEY get the campus's alumni.
        val umum = intent.getBooleanExtra(UMUM, false)
        loadRows(Alumni::class.java, {
            if (umum) ApiCaller(it).getAlumniJurusanByDepartment(ApiConstants.GROUP_ID, key)
            else RemoteApiClient(it).listAlumniByUniversity(ApiConstants.GROUP_ID, key)
        }) { list ->
            alumni.addAll(list)
            // Full redraw after appending. The list is filled once per onCreate, so it is not
            // cleared first.
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * The key is fully qualified so it does not clash with other extras.
         */
        const val UMUM = "com.allevio.mobile.siswa.ui.dratero.lihatsemuaalumnipenting.UMUM"
    }
}
