/*
 * Shows a jurusan's MataKuliah list in a fragment that BelriNoActivity drives. onViewCreated
 * creates the presenter and registers the fragment as the activity's courseLoader. loadCourses
 * then points the apiClient's callback at a CourseLoadCallback and asks the repository for the
 * list, and the callback hands the parsed list back through showCourses. binding exists only
 * between onCreateView and onDestroyView, which is why showCourses checks it for null.
 */
package courses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpFragment
import com.airbnb.lottie.LottieAnimationView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.MataKuliah
import com.allevio.mobile.siswa.ui.dratero.belrino.BelriNoActivity
import config.ApiConstants
import fragmentbinding.CourseFragmentBinding
import views.ViewFinder

/**
 * Lists the courses of a jurusan. BelriNoActivity can start loading through the CourseLoader
 * interface.
 */
class CourseFragment : BaseMvpFragment(), CoursePresenter.CourseView, BelriNoActivity.CourseLoader {

    var binding: CourseFragmentBinding? = null
    var presenter: CoursePresenter? = null
    override fun loadCourses(jurusanId: Long?) {
        // presenter is set in onViewCreated, so a call before that throws a NullPointerException.
        val presenter = this.presenter!!
        presenter.apiClient.callback = CourseLoadCallback(presenter)
        try {
            // A null jurusanId is sent as 0. Any exception here is only printed, so the view stays
            // unchanged.
            presenter.courseRepository.listMatakuliahByProdiJurusan(ApiConstants.PRODI_KEY, jurusanId ?: 0L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showCourses(courses: ArrayList<MataKuliah>) {
        if (binding != null) {
            // An empty list shows the llTidakAdaData block and hides the RecyclerView. A non-empty
            // list gets a fresh CourseAdapter on each call.
            if (courses.size == 0) {
                (binding!!.llTidakAdaData as LinearLayout).setVisibility(View.VISIBLE)
                (binding!!.rvDaftarMatkul as RecyclerView).setVisibility(View.GONE)
            } else {
                (binding!!.rvDaftarMatkul as RecyclerView).setAdapter(CourseAdapter(courses))
                (binding!!.llTidakAdaData as LinearLayout).setVisibility(View.GONE)
                (binding!!.rvDaftarMatkul as RecyclerView).setVisibility(View.VISIBLE)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_mata_kuliah, container, false)
        // Each required view is looked up in turn and id keeps the last one tried, so the
        // exception names the first missing view.
        var id = R.id.lavEmpty
        val lavEmpty = ViewFinder.findChildViewById(id, root) as LottieAnimationView?
        if (lavEmpty != null) {
            id = R.id.llTidakAdaData
            val llTidakAdaData = ViewFinder.findChildViewById(id, root) as LinearLayout?
            if (llTidakAdaData != null) {
                id = R.id.rvDaftarMatkul
                val rvDaftarMatkul = ViewFinder.findChildViewById(id, root) as RecyclerView?
                if (rvDaftarMatkul != null) {
                    binding = CourseFragmentBinding(root as LinearLayout, lavEmpty, llTidakAdaData, rvDaftarMatkul, 3)
                    return root
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources
            .getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that showCourses does nothing once the view is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created before the fragment registers with the activity, because the
        // activity may call loadCourses, which needs the presenter.
        presenter = CoursePresenter(this)
        // The host must be BelriNoActivity, or this cast throws.
        val activity = requireActivity() as BelriNoActivity
        activity.courseLoader = this
        if (activity.shouldLoad) {
            // jurusanId is a string: "12" loads 12, while a non-numeric value becomes null and is
            // then sent as 0.
            loadCourses(activity.jurusanId?.toLongOrNull())
        }
    }
}
