/*
 * Shows GardeVan previews fetched as recommendations for one gardeVanId. onCreateView builds the
 * view and binding. onViewCreated then reads the id argument, attaches the adapter over the
 * previews list, registers GardeVanPreviewsCallback on the presenter's data source and starts the
 * fetch. The response comes back through the callback to showGardeVanPreviews, which refills that
 * list.
 */
package app.gardevan.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import config.ApiConstants
import app.base.BaseMvpFragment
import app.binding.ItemLoadingBinding
import views.ViewFinder as ViewBindingUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.GardeVanPreview

class VideoLainnyaFragment : BaseMvpFragment(), VideoLainnyaPresenter.LainnyaView {
    private var gardeVanId: Long = DEFAULT_ID.toLong()

    private var binding: ItemLoadingBinding? = null
    private lateinit var adapter: GardeVanPreviewAdapter
    /**
     * The adapter reads this same list. New results replace the previous ones, so repeated
     * calls do not accumulate rows.
     */
    private val previews = arrayListOf<GardeVanPreview>()

    /**
     * adapter is lateinit, so a call before onViewCreated throws
     * UninitializedPropertyAccessException. notifyDataSetChanged redraws every row because the
     * whole list was swapped.
     */
    override fun showGardeVanPreviews(previews: ArrayList<GardeVanPreview>) {
        this.previews.clear()
        this.previews.addAll(previews)
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with no parent, and its root must be a FrameLayout or the cast in
        // the binding throws ClassCastException.
        val view = layoutInflater.inflate(R.layout.fragment_video_lainnya, null, false)
        val resId = R.id.rvVideoLainnya
        val rvVideoLainnya = ViewBindingUtils.findChildViewById(resId, view) as RecyclerView?
        if (rvVideoLainnya == null) {
            val resName = view.resources.getResourceName(resId)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        binding = ItemLoadingBinding(view as FrameLayout, rvVideoLainnya, 1)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle gives DEFAULT_ID, and a bundle without the key gives
        // getLong's default of 0, so both cases request id 0.
        gardeVanId = arguments?.getLong(
            "com.allevio.mobile.siswa.ui.gardevan.watchvideo.videolainnya.gardeVanIdKey"
        ) ?: DEFAULT_ID.toLong()
        adapter = GardeVanPreviewAdapter(previews)
        (binding!!.recyclerView as RecyclerView).adapter = adapter
        val presenter = VideoLainnyaPresenter(this)
        // The callback is set before the fetch so the result reaches showGardeVanPreviews.
        presenter.dataSource.setCallback(GardeVanPreviewsCallback(presenter))
        // A failure while starting the fetch is only printed, and the list then stays empty.
        try {
            presenter.repository.fetchLiveAplivesRecommendation(ApiConstants.USER_ID, gardeVanId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val DEFAULT_ID = 0
    }
}
