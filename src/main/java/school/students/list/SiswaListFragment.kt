/*
 * Shows one of four groupings held by the host SekolahSiswaActivity, chosen by the "SISWA_STATE"
 * argument, as Content cards, or an empty-state layout when no data is available. onCreateView
 * binds the views by hand, creates contentList and a SchoolContentAdapter that share the same
 * list, then pushes the activity's current data through onSiswaLoaded. Because the fragment is
 * also the activity's listener, later calls to onSiswaLoaded update that shared list in place.
 * Fields that belong to the view are cleared in onDestroyView, and context lives from onAttach to
 * onDetach.
 */
package school.students.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpFragment
import app.binding.LoadingIndicatorBinding
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.siswa.Content
import com.allevio.mobile.siswa.data.model.veltevik.siswa.Siswa
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.siswa.SekolahSiswaActivity

class SiswaListFragment : BaseMvpFragment(), SekolahSiswaActivity.OnSiswaLoadedListener {

    private var binding: LoadingIndicatorBinding? = null
    private var adapter: SchoolContentAdapter? = null
    /**
     * Set in onAttach and used with !! when the adapter is built, so onCreateView relies on
     * onAttach having run first.
     */
    private var context: Context? = null
    /**
     * The adapter holds this same instance, so updates must change it in place and notify, not
     * assign a new list.
     */
    private var contentList: ArrayList<Content>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without a parent; the root must be a LinearLayout for the cast when the binding
        // is built.
        val view = layoutInflater.inflate(R.layout.fragment_sekolah_list, null, false)
        var missingId = R.id.llEmptyList
        val llEmptyList = ViewFinder.findChildViewById(R.id.llEmptyList, view) as LinearLayout?
        if (llEmptyList != null) {
            missingId = R.id.rvList
            val rvList = ViewFinder.findChildViewById(R.id.rvList, view) as RecyclerView?
            if (rvList != null) {
                binding = LoadingIndicatorBinding(view as LinearLayout, llEmptyList, rvList, 5)
                val arguments = this.arguments
                // With no arguments, the activity is finished and a failure is shown, but the
                // binding's root is still returned below.
                if (arguments == null) {
                    requireActivity().finish()
                    displayFailure("Terjadi kesalahan, silahkan coba kembali")
                } else {
                    // A null or unknown type matches no branch, so the list stays empty and
                    // onSiswaLoaded is not called here.
                    val type = arguments.getString("SISWA_STATE")
                    contentList = arrayListOf()
                    adapter = SchoolContentAdapter(context!!, contentList!!)
                    (binding!!.rvList as RecyclerView).adapter = adapter

                    // The host must be a SekolahSiswaActivity, or this cast throws
                    // ClassCastException.
                    val activity = requireActivity() as SekolahSiswaActivity

                    when(type) {
                        "SISWA" -> {
                            onSiswaLoaded(activity.siswa)
                        }
                        "MENGULANG" -> {
                            onSiswaLoaded(activity.mengulang)
                        }
                        "BARU" -> {
                            onSiswaLoaded(activity.siswaBaru)
                        }
                        "LULUS" -> {
                            onSiswaLoaded(activity.lulusan)
                        }
                    }
                }
                return binding!!.root as View
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the references to views and the adapter; onSiswaLoaded dereferences binding with
        // !!, so it must only run while the view exists.
        binding = null
        adapter = null
        contentList = null
    }

    override fun onDetach() {
        super.onDetach()
        context = null
    }

    /**
     * A non-null siswa shows the list and hides the empty layout; a null one does the reverse and
     * leaves contentList unchanged.
     */
    override fun onSiswaLoaded(siswa: Siswa?) {
        if (siswa != null) {
            (binding!!.rvList as RecyclerView).visibility = View.VISIBLE
            (binding!!.llEmptyList as LinearLayout).visibility = View.GONE
            // The size is read before clear empties the list; for example, 3 old cards and 5 new
            // ones give a removal of range 0..3, then an insertion of range 0..5.
            val prevSize = contentList?.size ?: 0
            contentList?.clear()
            adapter?.notifyItemRangeRemoved(0, prevSize)

            // A null content adds nothing, which leaves the list visible with no cards and the
            // empty layout hidden.
            contentList?.addAll(siswa.content ?: arrayListOf())
            adapter?.notifyItemRangeInserted(0, contentList?.size ?: 0)
        } else {
            (binding!!.rvList as RecyclerView).visibility = View.GONE
            (binding!!.llEmptyList as LinearLayout).visibility = View.VISIBLE
        }
    }
}
