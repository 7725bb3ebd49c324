/*
 * Routes framework callbacks to screen-specific handling. One object serves as scroll listener,
 * activity-result callback, task continuation, task success listener and event listener, and each
 * method casts target to the type its branch expects. Scroll changes and activity results branch
 * on kind, while then, onEvent and onSuccess ignore kind. A kind paired with the wrong target is
 * not caught at construction; it fails with ClassCastException at the cast when the callback
 * fires.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView
import kampus.filter.FilterZenteTecManager
import filter.VelteVikFilterManager
import app.util3.filterSelected
import androidx.core.content.IntentCompat
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatlatihan.RiwayatLatihanActivity
import com.allevio.mobile.siswa.ui.home.HomeFragment
import com.allevio.mobile.siswa.ui.telmevan.seltedor.semua.SeltedorSemuaActivity
import com.allevio.mobile.siswa.ui.mivebex.quanolor.petunjuk.QuanoLorPetunjukActivity
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.tes.KemampuanTesActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.dashboard.DashboardZenteTecActivity
import com.allevio.mobile.siswa.ui.veltevik.top1000.Top1000VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.top1000.pencarian.PencarianTop1000Activity
import com.pritanor.android.d.CallbackRunner
import io.hansel.ujmtracker.HanselInternalEventsListener

/**
 * Listener shared by several screens; [kind] selects which screen's handling runs
 * and [target] is the object that handling works on.
 */
class DispatchListener(val target: Any, val kind: Int) :
    NestedScrollView.OnScrollChangeListener,
    HanselInternalEventsListener,
    ActivityResultCallback<ActivityResult>,
    SuccessContinuation<Any?, Any?>,
    OnSuccessListener<Any?> {

    /**
     * kind 0 drives RiwayatLatihanActivity and every other kind drives SeltedorSemuaActivity. A page
     * is requested only when scrollY is exactly at the bottom.
     */
    override fun onScrollChange(scrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            0 -> {
                val activity = target as RiwayatLatihanActivity
                // Child height minus viewport height is the largest reachable scrollY; for
                // example, with a 2400 px child in an 800 px view, only scrollY 1600 triggers a
                // request.
                if (scrollY == scrollView.getChildAt(0).measuredHeight - scrollView.measuredHeight) {
                    // This listener reads isLoading but never sets it, so repeated scroll events
                    // at the bottom can ask again unless the activity or presenter sets the flag.
                    if (!activity.isLoading) {
                        // Clamps the page end to the total; for example, startRange 20, limit 10
                        // and totalData 25 give endRange 25 rather than 30.
                        val endRange = Math.min(activity.startRange + activity.limit, activity.totalData)
                        // The !! throws NullPointerException if the presenter has not been
                        // assigned yet.
                        activity.presenter!!.load(
                            activity.startRange, endRange, activity.nidn, activity.authorization.toString(), activity.authorization.items.isEmpty()
                        )
                    }
                }
            }
            else -> {
                val activity = target as SeltedorSemuaActivity
                if (scrollY == scrollView.getChildAt(0).measuredHeight - scrollView.measuredHeight) {
                    if (!activity.isLoading) {
                        // Unlike kind 0, the end offset is not clamped to any total.
                        activity.presenter!!.loadPopuler(activity.offset, activity.offset + activity.limit)
                    }
                }
            }
        }
    }

    /**
     * Kinds 3, 4 and 5 have their own branch. Any other kind is handled as
     * Top1000VelteVikActivity, so the cast below throws for an unrelated target.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            3 -> {
                val activity = target as QuanoLorPetunjukActivity
                // Any other result code, such as RESULT_CANCELED, leaves the activity open.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.finish()
                }
            }
            4 -> {
                val activity = target as KemampuanTesActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // Passes RESULT_OK on to whoever started this activity before closing it.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
            5 -> {
                val activity = target as DashboardZenteTecActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // A missing data Intent or a missing filter extra leaves the current filter
                    // and list untouched.
                    if (data != null) {
                        data.getParcelableExtra<FilterZenteTecManager>("com.allevio.mobile.siswa.ui.pendaftaran_kampus.filter.FilterKey")?.let { filter ->
                            val viewModel = activity.viewModel
                            // The filter is stored whole in lastFilter, and each activeFilter
                            // field gets only the selected entries of the matching lastFilter
                            // field.
                            viewModel.lastFilter = filter
                            val provinsi = filter.provinsi.filterSelected()
                            viewModel.activeFilter.provinsi = provinsi
                            viewModel.activeFilter.univType = viewModel.lastFilter.univType.filterSelected()
                            viewModel.activeFilter.accreditation = viewModel.lastFilter.accreditation.filterSelected()
                            viewModel.activeFilter.department = viewModel.lastFilter.department.filterSelected()
                            val query = activity.bind.searchEditText.text.toString()
                            // Searches when any filter value is active or the query has at least 3
                            // characters. For example, no active filters and the query "ab" reload
                            // the unfiltered list and clear the search box, while "abc" runs a
                            // search.
                            if (activity.viewModel.activeFilter.totalSize() > 0 || query.length >= 3) {
                                activity.viewModel.getVelveVexPendaftarBySearchAndFilter(query)
                            } else {
                                activity.viewModel.getVelveVexPendaftar()
                                activity.bind.searchEditText.setText("")
                            }
                        }
                    }
                }
            }
            else -> {
                val activity = target as Top1000VelteVikActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // The RequestCode extra defaults to -1 when absent, so only results carrying
                    // the value 1 open the search screen.
                    if (data != null && data.getIntExtra("com.allevio.mobile.siswa.ui.veltevik.top1000.filter.RequestCode", -1) == 1) {
                        // On API 33 and above, the filter is read through the typed
                        // getParcelableExtra.
                        val filter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            IntentCompat.getParcelableExtra(data, "com.allevio.mobile.siswa.ui.veltevik.top1000.filter.Filter", VelteVikFilterManager::class.java)
                        } else {
                            data.getParcelableExtra<VelteVikFilterManager>("com.allevio.mobile.siswa.ui.veltevik.top1000.filter.Filter")
                        }
                        // The filter received here, which may be null, is forwarded under the same
                        // extra key to PencarianTop1000Activity.
                        val intent = Intent(activity, PencarianTop1000Activity::class.java)
                        intent.putExtra("com.allevio.mobile.siswa.ui.veltevik.top1000.filter.Filter", filter)
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }

    override fun then(o: Any?): Task<Any?> {
        // Ignores the previous task's result and continues with an already completed task that
        // holds target.
        return Tasks.forResult(target)
    }

    override fun onEvent(eventName: String?, properties: HashMap<String, Any>?) {
        // Forwards the event name and properties to HomeFragment's static handler, so target must
        // be a HomeFragment.
        HomeFragment.onHanselNudgeEvent(target as HomeFragment, eventName, properties)
    }

    override fun onSuccess(o: Any?) {
        // The cast to a function type is unchecked because of type erasure. It checks only that
        // target is a one-argument function, so a wrong parameter type fails later, inside the
        // call.
        @Suppress("UNCHECKED_CAST")
        CallbackRunner.run(target as (Any?) -> Unit, o)
    }

}
