/*
 * Fragment that shows a school list inside SekolahJalbevexHasilActivity. onAttach stores the
 * activity, onCreateView binds the views by hand, and onViewCreated builds an empty list and an
 * adapter on it. onViewCreated then registers the fragment as the activity's list listener and
 * calls notifyListListeners. setSchools swaps the list contents in place and toggles between the
 * list and the empty state. onDestroyView drops the views, list and adapter, and onDetach drops
 * the activity.
 */
package ui.sekolah.jalbevex

import app.seltedor.ScreenActionListener
import app.kelompok.action.ClickDispatcher
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil.SekolahJalbevexHasilActivity

import app.base.BaseMvpFragment

import app.binding.FragmentSekolahJalbevexDaftarBinding


import logging.AppLogger

import views.ViewFinder

/**
 * Shows the school list delivered by SekolahJalbevexHasilActivity, or an empty state when that list
 * has nothing in it.
 */
class SekolahJalbevexListFragment : BaseMvpFragment(), SekolahJalbevexHasilActivity.OnFilteredListListener {

    /**
     * binding is non-null only from onCreateView until onDestroyView. setSchools and onViewCreated
     * dereference it with !!, so a call outside that window throws.
     */
    private var binding: FragmentSekolahJalbevexDaftarBinding? = null
    /**
     * This same list instance is handed to the adapter, so setSchools mutates it instead of
     * replacing it.
     */
    private var schools: ArrayList<Sekolah>? = null
    private var adapter: SekolahJalbevexAdapter? = null
    /**
     * host is set in onAttach, which runs before onViewCreated, so the adapter receives a non-null
     * activity.
     */
    private var host: FragmentActivity? = null
    var resultActivity: SekolahJalbevexHasilActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = context as FragmentActivity
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // The layout is inflated without a parent, and the fragment manager attaches the returned
        // root.
        val view = layoutInflater.inflate(R.layout.fragment_sekolah_jalbevex_daftar, null, false)
        // Binds the views by hand and reports the first one that is missing.
        var id = R.id.llEmptyList
        val llEmptyList = ViewFinder.findChildById(R.id.llEmptyList, view) as LinearLayout?
        if (llEmptyList != null) {
            id = R.id.llSortFilter
            val llSortFilter = ViewFinder.findChildById(R.id.llSortFilter, view) as LinearLayout?
            if (llSortFilter != null) {
                id = R.id.rvList
                val rvList = ViewFinder.findChildById(R.id.rvList, view) as RecyclerView?
                if (rvList != null) {
                    id = R.id.tvFilter
                    val tvFilter = ViewFinder.findChildById(R.id.tvFilter, view) as TextView?
                    if (tvFilter != null) {
                        id = R.id.tvSort
                        val tvSort = ViewFinder.findChildById(R.id.tvSort, view) as TextView?
                        if (tvSort != null) {
                            // The layout root must be a RelativeLayout, because any other root
                            // makes this cast throw ClassCastException.
                            val root = view as RelativeLayout
                            binding = FragmentSekolahJalbevexDaftarBinding(root, llEmptyList, llSortFilter, rvList, tvFilter, tvSort)
                            return root
                        }
                    }
                }
            }
        }
        // id holds the last lookup attempted, which is the first required view that was not found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        schools = null
        adapter = null
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        host = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // A fresh list is made each time the view is created, because onDestroyView set the
        // previous one to null.
        schools = arrayListOf()
        adapter = SekolahJalbevexAdapter(host, schools!!)
        (binding!!.rvList as RecyclerView).adapter = adapter

        // The fragment only works inside SekolahJalbevexHasilActivity, and any other host makes
        // this cast throw.
        val activity: SekolahJalbevexHasilActivity = requireActivity() as SekolahJalbevexHasilActivity
        resultActivity = activity
        activity.listType = 1
        // The adapter and binding are created above this line, so they exist before the fragment
        // is registered and the activity is asked to notify listeners.
        resultActivity!!.schoolListListener = this
        resultActivity!!.notifyListListeners()

        (binding!!.tvSort as TextView).setOnClickListener(ScreenActionListener(this, 25))
        (binding!!.tvFilter as TextView).setOnClickListener(ClickDispatcher(this, 23))
    }

    /**
     * A null list counts as empty. An empty list only swaps visibility and leaves the previous
     * items in schools and the adapter, hidden behind the empty state.
     */
    override fun setSchools(list: ArrayList<Sekolah>?) {
        val empty = list.orEmpty()
        if (empty.isNotEmpty()) {
            (binding!!.rvList as RecyclerView).visibility = View.VISIBLE
            (binding!!.llEmptyList as LinearLayout).visibility = View.GONE

            // The old size is read before clear, because afterwards it would be 0. For example, 3
            // old and 5 new schools send a removal of range (0, 3) and then an insertion of range
            // (0, 5).
            val oldSize = schools?.size ?: 0
            schools?.clear()
            adapter?.notifyItemRangeRemoved(0, oldSize)

            schools?.addAll(empty)
            // After addAll, schools holds exactly the new items, so its size equals the count that
            // was inserted.
            adapter?.notifyItemRangeInserted(0, schools?.size ?: 0)

            AppLogger.instance.log("onSekolahListReceived: Ada")
        } else {
            (binding!!.rvList as RecyclerView).visibility = View.GONE
            (binding!!.llEmptyList as LinearLayout).visibility = View.VISIBLE

            AppLogger.instance.log("onSekolahListReceived: Kosong")
        }
    }

    companion object {
        var initialized: Boolean = false
    }
}
