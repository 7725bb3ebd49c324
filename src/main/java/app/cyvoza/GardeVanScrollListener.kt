package app.cyvoza

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Item akan dimuat dalam jumlah 20 item lalu jika user mencapai scroll ke bagian bawah, maka kita perlu memuat item tambahan.
 */
class GardeVanScrollListener(val fragment: GardeVanHistoryFragment) : RecyclerView.OnScrollListener() {
   
   /**
    * Requests the next page once the last loaded item is visible. loading is set before the
    * request, so further scroll events cannot start the same page again until showLivePreviews
    * clears it.
    */
   override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      
      super.onScrolled(recyclerView, dx, dy)
      
      val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
      
      if (!fragment.loading && linearLayoutManager != null && linearLayoutManager.findLastVisibleItemPosition() == fragment.previews.size - 1) {
         
         fragment.loading = true
         fragment.loadNextPage()
      }
   }
}
