// The parts of app.async.CallbackDispatcher that wait outside the build (its testimonial pages,
// InstitusiDetailActivity's carousel, are built in app.async.CallbackDispatcher):
// - onActivityResult: launcher results of DanaPintarActivity (1), MinatSelesaiTesActivity (3),
//   VoucherZenteTecActivity (4), VelteVikActivity (5) and SekolahJalbevexHasilActivity (else).
//   Nothing constructs it for them: the built VelteVikActivity, SekolahJalbevexHasilActivity and
//   VoucherZenteTecActivity hold their own (other) versions of these handlers inline,
//   MinatSelesaiTesActivity's launcher goes through app.listeners.DispatchingCallback 3, and
//   DanaPintarActivity launches nothing (its openHomepageActivity and verificationDialog are in no file).
// - e, execute, m, d: library internals the minifier merged in (the push SDK's callback runner,
//   a DataTransport critical section, Firebase Remote Config's activate continuation, a share-file
//   writer). Nothing in the app calls them.
package app.async

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.Pelbelio
import com.allevio.mobile.siswa.ui.danapintar.danapintar.DanaPintarActivity
import com.allevio.mobile.siswa.ui.telmevan.institusi.detail.InstitusiDetailActivity
import com.allevio.mobile.siswa.ui.mivebex.selesai.MinatSelesaiTesActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.VoucherZenteTecActivity
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil.SekolahJalbevexHasilActivity
import com.google.firebase.abt.AbtException
import org.json.JSONException
import de.hdodenhof.circleimageview.CircleImageView
import lh.m_2
import px.l_2
import app.util3.deselectAll
import util.filterSelected
import views.ViewFinder
import binding.DialogSuccessBinding

/**
 * Every branch and every override casts target to the type it needs, so the object only works when
 * the type of target matches the path that calls it. A mismatch fails with ClassCastException on
 * the first line of that path.
 */
class CallbackDispatcherParts(
    private val target: Any?,
    private val kind: Int
) : ActivityResultCallback<Any?>,
    m_2.a_2,
    zj.a_2.a_3,
    sl.a_2,
    sl.e_2 {

    // kind selects which screen's launcher result is handled
    override fun onActivityResult(result: Any?) {
        // Kind 2, and any value other than 1, 3, 4 or 5, falls into the else branch, which casts
        // target to SekolahJalbevexHasilActivity.
        when (kind) {
            // On RESULT_OK this branch shows a dialog and keeps the activity open. Any other
            // result finishes the activity straight away.
            1 -> {
                val activity = target as DanaPintarActivity
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    xy.a_2.a.a("onActivityResult: Berhasil")
                    val dialogBuilder = AlertDialog.Builder(activity)
                    val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val dialogView = inflater.inflate(R.layout.dialog_verification_done, null)
                    dialogBuilder.setView(dialogView)
                    // Because the dialog is not cancelable, back presses and outside touches do
                    // not close it, so the close button is the only way out. That button opens the
                    // home page.
                    dialogBuilder.setCancelable(false)
                    val btnKembali = dialogView.findViewById<TextView>(R.id.btnClose)
                    btnKembali.setOnClickListener { view: View? ->
                        activity.openHomepageActivity()
                    }
                    val dialog = dialogBuilder.create()
                    // The dialog is stored on the activity before it is shown, so the activity
                    // already holds the reference while the dialog is on screen.
                    activity.verificationDialog = dialog
                    dialog?.show()
                } else {
                    activity.finish()
                }
            }
            // Only RESULT_OK does anything here; any other result leaves the screen unchanged.
            // This dialog is cancelable, unlike the one in branch 1.
            3 -> {
                val activity = target as MinatSelesaiTesActivity
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val builder = AlertDialog.Builder(activity)
                    // The click lambda captures this var rather than a value. It is assigned below
                    // before show(), so a click sees the created dialog.
                    var dialog: Dialog? = null
                    val binding = DialogSuccessBinding.inflate(activity.getLayoutInflater())
                    builder.setView(binding.cardRoot)
                    binding.tvTitle.setText("Verifikasi berhasil!") // Judul
                    binding.tvMessage.setText("Selamat! kamu sudah berhasil melakukan verifikasi.") // Desc

                    binding.btnClose.setOnClickListener { v: View? ->
                        dialog?.dismiss()
                    }
                    builder.setCancelable(true)
                    dialog = builder.create()
                    dialog?.show()
                }
            }
            4 -> {
                val activity = target as VoucherZenteTecActivity
                val activityResult = result as ActivityResult
                // This branch checks the custom code 16 rather than RESULT_OK. Any other code
                // leaves the activity open.
                if (activityResult.resultCode == 16) {
                    val intent = activityResult.data
                    // With no data intent, the activity finishes without calling setResult, so its
                    // caller receives the default RESULT_CANCELED.
                    if (intent != null) {
                        val resultIntent = Intent()

                        resultIntent.putExtra(
                            "com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.VoucherPembayaranKey",
                            intent.getParcelableExtra<Parcelable>("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.VoucherPembayaranKey")
                        )

                        resultIntent.putExtra(
                            "com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.VoucherCheckKey",
                            intent.getParcelableExtra<Parcelable>("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.VoucherCheckKey")
                        )

                        // The result code 16 is passed on unchanged, so the caller can apply the
                        // same check.
                        activity.setResult(16, resultIntent)
                    }
                    activity.finish()
                }
            }
            5 -> {
                val activity = target as VelteVikActivity
                val activityResult = result as ActivityResult
                // RESULT_OK goes on to the permission request. Any other result resets the
                // location state instead.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    xy.a_2.a.g("locationLauncher: GPS Enabled by user")
                    activity.requestLocationPermission()
                } else {
                    activity.resetLocationState()
                }
            }
            else -> {
                val activity = target as SekolahJalbevexHasilActivity
                val activityResult = result as ActivityResult
                val isSuccess = activityResult.resultCode == Activity.RESULT_OK
                val intent = activityResult.data

                // The branch needs both RESULT_OK and a data intent; missing either, the result is
                // ignored.
                if (isSuccess && intent != null) {
                    // The default of -1 means an intent without this extra never matches 1 and is
                    // ignored.
                    val requestCode = intent.getIntExtra(
                        "com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil.daftar.filter.FilterRequestCode",
                        -1
                    )

                    if (requestCode == 1) {
                        // getParcelableExtra returns null when "FILTER_DATA" is absent. In that
                        // case both lists below fall back to emptyList().
                        activity.unusedFilterState = intent.getParcelableExtra("FILTER_DATA")
                        // 1. Manager FilterStatus
                        val filterStatusManager = activity.filterManager

                        // Clear old selection
                        filterStatusManager.statusList.deselectAll()
                        // Update selection baru
                        val newStatus = activity.unusedFilterState?.statusList ?: emptyList()
                        // The old list goes to deselectAll before the field is replaced, so that
                        // call acts on the previous items, not the new ones. The same order is
                        // kept for jenjangList.
                        filterStatusManager.statusList = newStatus.filterSelected()

                        // 2. Manager FilterJenjang
                        filterStatusManager.jenjangList.deselectAll()
                        val newJenjang = activity.unusedFilterState?.jenjangList ?: emptyList()
                        filterStatusManager.jenjangList = newJenjang.filterSelected()

                        // The fetch runs only after both lists have been replaced, so it reads the
                        // new filter state.
                        activity.fetchJalbevexData(false)
                    }
                }
            }
        }
    }

    override fun e(obj: Any?) {
        // Both target and obj are passed through unchanged to the static call.
        com.pritanor.android.d.d_2.e(target as l_2, obj)
    }

    override fun execute(): Any? {
        val task = target as yj.c_2
        // The value returned by x() is handed back as is.
        return task.x()
    }

    /**
     * The method returns true whenever fetchTask.o() is true, even when k() is null or the
     * experiment update fails; it returns false only when o() is false.
     */
    override fun m(fetchTask: sl.g_2): Any? {
        val remoteConfig = target as xo.e_2

        val activated: Boolean
        if (fetchTask.o()) {
            val cacheClient = remoteConfig.c
            // The write to cacheClient.c is made while holding cacheClient's own monitor, and
            // b.a() runs after that lock is released.
            synchronized(cacheClient) {
                cacheClient.c = sl.j_2.e(null)
            }
            cacheClient.b.a()
            if (fetchTask.k() != null) {
                // k() is called a second time here and its result is cast to b_2, so a value of
                // any other type throws ClassCastException.
                val experiments = (fetchTask.k() as com.google.firebase.remoteconfig.internal.b_2).d
                val abtHandler = remoteConfig.a
                if (abtHandler != null) {
                    try {
                        abtHandler.b(xo.e_2.d(experiments))
                    } catch (ex: JSONException) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", ex)
                    } catch (ex: AbtException) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", ex)
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
            }
            activated = true
        } else {
            activated = false
        }
        return activated
    }

    override fun d(save: Boolean) {
        val path = target as String
        // Nothing happens when save is false.
        if (save) {
            try {
                val parsedShare = rh.a_2(path)
                // A write happens only when both b and c of the parsed value are non-null.
                if (parsedShare.b != null && parsedShare.c != null) {
                    androidx.emoji2.text.n_2.k(parsedShare.a, parsedShare.toString())
                }
            } catch (ex: Exception) {
            }
        }
    }
}
