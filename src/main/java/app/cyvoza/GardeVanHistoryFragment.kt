/*
 * Shows a paged list of past sessions (GardeVanPreview) in a RecyclerView. Pages are requested
 * through LivePreviewPresenter and appended in showLivePreviews. The loading flag is shared with
 * GardeVanScrollListener: it is set before each request and cleared when a page arrives, so the
 * listener asks for more only when no request is pending. After each request, offset and item both
 * advance by BATAS. A filter result in onActivityResult clears the list and restarts from zero.
 * onViewCreated must run before any loading or sorting, because presenter and adapter are
 * lateinit.
 */
package app.cyvoza

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpFragment
import app.clicks4.ClickHandler
import app.clicks4.ClickRouter
import app.filter2.LiveFilterState
import app.livepreview.LivePreviewPresenter
import app.util3.filterSelected
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.GardeVanPreview
import com.allevio.mobile.siswa.data.model.CustomFilter
import viewbinding.FragmentHistoriApLiveBinding
import filter.FilterItem

/**
 * Fragment ini digunakan untuk menampilkan list histori ap live
 */

class GardeVanHistoryFragment : BaseMvpFragment(), LivePreviewPresenter.LivePreviewView {
   
   /**
    * Non-null only between onCreateView and onDestroyView; the !! calls in onViewCreated depend on
    * that window.
    */
   var binding: FragmentHistoriApLiveBinding? = null
   /**
    * Read and set by GardeVanScrollListener; true means a request is in flight, so no further page
    * is requested.
    */
   var loading: Boolean = false
   /**
    * The same list instance is handed to GardeVanAdapter, so it must be mutated in place and never
    * reassigned, and each change needs a notify call.
    */
   val previews: java.util.ArrayList<GardeVanPreview> = java.util.ArrayList()
   
   lateinit var presenter: LivePreviewPresenter
   
   lateinit var adapter: GardeVanAdapter
   val levelOptions = java.util.ArrayList<FilterItem>()
   val subjectOptions = java.util.ArrayList<FilterItem>()
   
   var offset = 0
   private val BATAS = 20
   /**
    * Passed together with offset as the bounds of the next page request.
    */
   var item = BATAS
   var mapel = ""
   var jenjang = ""
   var isFilter = false
   
   /**
    * Replaced wholesale by the state returned from the filter screen under "filter_key".
    */
   var filter = LiveFilterState()

   /** The sort tap's state (tvUrutkan, app.clicks4.ClickHandler 6): true lists the oldest first. */
   var filterExpanded = false

   /** Puts the loaded sessions in the order filterExpanded asks for (newest first when false). */
   fun filterVideo() {
      // Sorts ascending by waktumulai, then reverses when filterExpanded is false, which gives
      // newest first.
      previews.sortBy { it.waktumulai }
      if (!filterExpanded) previews.reverse()
      adapter.notifyDataSetChanged()
   }
   
   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      val view = layoutInflater.inflate(R.layout.fragment_histori_ap_live, null, false)
      // bind view secara manual, id view yang tidak ditemukan dilaporkan lewat NullPointerException
      var missingId = R.id.rvHistoriGardeVan
      // missingId always holds the ID about to be checked, so the exception below names the first
      // view that is absent.
      val rvHistoriGardeVan = ViewFinder.findChild(R.id.rvHistoriGardeVan, view) as RecyclerView?
      if (rvHistoriGardeVan != null) {
         missingId = R.id.tvFilter
         val tvFilter = ViewFinder.findChild(R.id.tvFilter, view) as TextView?
         if (tvFilter != null) {
            missingId = R.id.tvUrutkan
            val tvUrutkan = ViewFinder.findChild(R.id.tvUrutkan, view) as TextView?
            if (tvUrutkan != null) {
               // Throws ClassCastException if the layout's root is not a RelativeLayout.
               val root = view as RelativeLayout
               binding = FragmentHistoriApLiveBinding(root, rvHistoriGardeVan, tvFilter, tvUrutkan, 5)
               return root
            }
         }
      }
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
   }
   
   override fun onDestroyView() {
      super.onDestroyView()
      // Drops the view references so the destroyed view hierarchy is not retained.
      binding = null
   }
   
   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      
      // Cleared first because onViewCreated runs again when the view is recreated; without this
      // the options would be duplicated.
      levelOptions.clear()
      subjectOptions.clear()
      levelOptions.add(CustomFilter("SMA", "0"))
      levelOptions.add(CustomFilter("SMP", "1"))
      subjectOptions.add(CustomFilter("Bahasa Indonesia", "0"))
      subjectOptions.add(CustomFilter("Bahasa Inggris", "1"))
      subjectOptions.add(CustomFilter("Biologi", "2"))
      subjectOptions.add(CustomFilter("Fisika", "3"))
      subjectOptions.add(CustomFilter("Geografi", "4"))
      subjectOptions.add(CustomFilter("Kimia", "5"))
      subjectOptions.add(CustomFilter("Matematika", "6"))
      filter.jenjangList = levelOptions
      filter.mapelList = subjectOptions
      
      // Set before the first request so the scroll listener cannot start a second load before the
      // first page arrives.
      loading = true

      //listen for end of scrolling
      (binding!!.rvHistoriGardeVan as RecyclerView).addOnScrollListener(GardeVanScrollListener(this))
      
      // The presenter and adapter must both exist before loadNextPage below and before any scroll
      // callback fires.
      presenter = LivePreviewPresenter(requireContext(), this)
      adapter = GardeVanAdapter(requireContext(), previews)
      
      (binding!!.rvHistoriGardeVan as RecyclerView).setAdapter(adapter)
      loadNextPage()
      
      (binding!!.tvUrutkan as TextView).setOnClickListener(ClickHandler(this, 6))
      (binding!!.tvFilter as TextView).setOnClickListener(ClickRouter(this, 5))
   }
   
   /**
    * Starting from offset 0 and item 20, the first call requests (0, 20) and leaves offset 20,
    * item 40; the next call requests (20, 40).
    */
   fun loadNextPage() {
      presenter.loadLivePreviews(mapel, jenjang, isFilter, offset, item)
      offset = item
      item = offset + BATAS
   }
   
   fun resetAndLoad() {
      // Repeats the loadNextPage steps after resetting the list and the paging bounds to the first
      // page.
      loading = true
      previews.clear()
      adapter.notifyDataSetChanged()
      offset = 0
      item = BATAS
      presenter.loadLivePreviews(mapel, jenjang, isFilter, offset, item)
      offset = item
      item = offset + BATAS
   }
   
   override fun showLivePreviews(list: ArrayList<GardeVanPreview>) {
      // Appends rather than replaces, because pages accumulate; clearing loading re-enables the
      // scroll listener.
      this.previews.addAll(list)
      adapter.notifyDataSetChanged()
      loading = false
      
   }
   
   override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      super.onActivityResult(requestCode, resultCode, data)
      
      if (resultCode == Activity.RESULT_OK) {
         when (requestCode) {
            
            1 -> {
               // The !! throws if the result Intent or its "filter_key" extra is missing.
               filter = data?.getParcelableExtra<LiveFilterState>("filter_key")!!
               
               val mapelSelected = filter.mapelList.filterSelected()
               val jenjangSelected = filter.jenjangList.filterSelected()
               
               // Only the first selected subject and the first selected level are used; with no
               // selection, the value becomes "".
               mapel = if (mapelSelected.size != 0) mapelSelected[0].nama else ""
               jenjang = if (jenjangSelected.size != 0) jenjangSelected[0].nama else ""
               
               resetAndLoad()
            }
         }
      }
      
      
   }
   
}
