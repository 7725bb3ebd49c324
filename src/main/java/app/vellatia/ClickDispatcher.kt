/*
 * Routes clicks from many screens through one View.OnClickListener: each instance pairs a target
 * object with an integer kind. When a click arrives, onClick switches on kind, casts target to the
 * type that branch expects and runs that screen's action. Actions include starting another
 * activity with extras, toggling view state, dismissing a dialog or fragment, or calling a method
 * on the target. The listener holds no state beyond the two fields fixed at construction, so the
 * caller must pair each kind with a target of the matching type. A mismatch shows up as a
 * ClassCastException at click time, not when the listener is built.
 */
package app.vellatia

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatCheckBox
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.ProgressiveDataUi
import com.allevio.mobile.siswa.ui.telmevan.institusi.detail.InstitusiDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.institusi.detail.mentor.semua.MentorSemuaActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.vellatia.zoom.VellatiaZoomActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.konfirmasi.PembayaranKonfirmasiActivity
import com.allevio.mobile.siswa.ui.telmevan.saya.SeltedorSayaActivity
import com.allevio.mobile.siswa.ui.login.LoginActivity
import com.allevio.mobile.siswa.ui.mivebex.MinatMenuActivity
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.hasil.KemampuanHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.KepribadianHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.petunjuk.funfact.KepribadianFunfactActivity
import com.allevio.mobile.siswa.ui.notification.pemberitahuan.PemberitahuanActivity
import com.allevio.mobile.siswa.ui.notification.transaksi.TransaksiActivity
import com.allevio.mobile.siswa.ui.pembayaran.ovo.DetailPembayaranOvoActivity
import com.allevio.mobile.siswa.ui.pembayaran.pembayaran.belreza.PembayaranBelreZaActivity
import com.allevio.mobile.siswa.ui.pembayaran.pembayaran.belreza.PaymentRequestCallback
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.FormZenteTecActivity
import com.allevio.mobile.siswa.ui.progressive.datadiri.ProgressiveDataDiriActivity
import com.allevio.mobile.siswa.ui.register.RegisterActivity
import com.allevio.mobile.siswa.ui.register.referral.ReferralRegisActivity
import com.allevio.mobile.siswa.ui.register.verifikasi.verifmanual.VerifManualActivity
import com.allevio.mobile.siswa.ui.searchfilter.FilterSemuaActivity
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kerjasama.BelreZoActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.prestasi.detail.SekolahPrestasiDetailActivity
import com.allevio.mobile.siswa.ui.veltevik.search.VelteVikSearchActivity
import com.allevio.mobile.siswa.ui.veltevik.search.filter.VelteVikFilterActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil.SekolahJalbevexHasilActivity
import com.allevio.mobile.siswa.ui.lorlalin.LorlaLinActivity
import com.allevio.mobile.siswa.ui.lorlalin.detailbantu.DetailBantuTemanActivity
import com.allevio.mobile.siswa.ui.lorlalin.filterpertanyaan.FilterPertanyaanActivity
import com.allevio.mobile.siswa.ui.lorlalin.tambahpertanyaan.TambahPertanyaan1Activity
import com.allevio.mobile.siswa.ui.tespintar.daftar.BerhasilDaftarTryoutActivity
import com.allevio.mobile.siswa.ui.tespintar.listtesmapel.ListTesMapelActivity
import com.allevio.mobile.siswa.ui.tespintar.listtespintar.ListTesPintarActivity
import com.allevio.mobile.siswa.ui.tespintar.tes.KerjaTesPintarActivity
import app.campus.ProdiSelectionFragment
import app.pin.PinBottomSheetFragment
import app.filter.SelectedFilters
import welrira.view.ComparePickFragment
import zendesk.chat.ChatEngine
import zendesk.classic.messaging.MessagingActivity
import java.util.Arrays
import androidx.core.content.ContextCompat

// Shared click listener: kind selects which screen action runs on target.
class ClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    /**
     * The clicked view v is never read, so the same listener works for any view. Each branch reads
     * what it needs from target when the click happens, so values such as institusiId or
     * schoolName reflect the screen at click time, not at construction.
     */
    override fun onClick(v: View?) {
        // Kinds 0 through 28 have their own branches. Any other value, including a negative one,
        // falls to the else branch and is treated as a KerjaTesPintarActivity.
        when (kind) {
            0 -> {
                val activity = target as InstitusiDetailActivity
                // The institusiId is read from the activity and passed under the extra key
                // "institusiId".
                val id = activity.institusiId
                val intent = Intent(activity, MentorSemuaActivity::class.java).apply {
                    putExtra("institusiId", id)
                }
                activity.startActivity(intent)
            }
            1 -> {
                val activity = target as VellatiaZoomActivity
                val current = activity.binding!!.vpVellatia.currentItem
                // Steps the pager back one page. The guard keeps the index from going below 0: on
                // page 3 the click moves to page 2, while on the first page (currentItem 0) it
                // does nothing.
                if (current > 0) activity.binding!!.vpVellatia.currentItem = current - 1
            }
            2 -> {
                val activity = target as PembayaranKonfirmasiActivity
                activity.startActivity(
                    Intent(
                        activity,
                        SeltedorSayaActivity::class.java
                    ))
                // The screen finishes after starting SeltedorSayaActivity, so going back from there
                // does not return to this confirmation screen.
                activity.finish()
            }
            3 -> {
                val activity = target as LoginActivity
                activity.startActivity(Intent(activity, RegisterActivity::class.java))
            }
            4 -> (target as MinatMenuActivity).onMenuClick()
            5 -> {
                val activity = target as KemampuanHasilActivity
                // The stored isTesKepribadianDone flag picks the destination. When it is true the
                // result screen opens, otherwise KepribadianFunfactActivity does. Both intents add
                // FLAG_ACTIVITY_NEW_TASK.
                if (activity.progressivePreferenceManager.isTesKepribadianDone) {
                    activity.startActivity(Intent(activity, KepribadianHasilActivity::class.java)
                        .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
                } else {
                    activity.startActivity(Intent(activity, KepribadianFunfactActivity::class.java)
                        .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
                }
            }
            6 -> {
                val activity = target as KepribadianHasilActivity
                val view = activity.binding.tvSelengkapnya
                // The tag on tvSelengkapnya records the state. "collapse" means the description is
                // limited to 6 lines, and clicking raises the limit to 100 lines and hides the
                // toggle view. Any other tag restores the 6-line limit and shows the view again.
                if (view.tag.toString() == "collapse") {
                    view.tag = "uncollapse"
                    activity.binding.tvDeskripsi.maxLines = 100
                    view.visibility = View.GONE
                } else {
                    view.tag = "collapse"
                    activity.binding.tvDeskripsi.maxLines = 6
                    view.visibility = View.VISIBLE
                }
            }
            // Kind 7 accepts any Dialog as target, not one particular screen.
            7 -> (target as Dialog).dismiss()
            8 -> {
                val activity = target as PemberitahuanActivity
                activity.startActivity(Intent(activity, TransaksiActivity::class.java).apply {
                    putExtra("tipeTransaksi", "Bantu Saya")
                })
            }
            9 -> (target as PinBottomSheetFragment).dismiss()
            10 -> {
                val activity = target as DetailPembayaranOvoActivity
                // The checkbox is toggled by hand, and the phone field follows it. Going from
                // unchecked to checked fills the field with the stored phone number and disables
                // editing. Going back clears the field and enables it for typing.
                if (!(activity.binding!!.cbUseOwnNumber as AppCompatCheckBox).isChecked) {
                    (activity.binding!!.cbUseOwnNumber as AppCompatCheckBox).isChecked = true
                    (activity.binding!!.etPhoneNumber as EditText).setText(activity.userPreferenceManager!!.getPhoneNumber())
                    (activity.binding!!.etPhoneNumber as EditText).isEnabled = false
                } else {
                    (activity.binding!!.cbUseOwnNumber as AppCompatCheckBox).isChecked = false
                    (activity.binding!!.etPhoneNumber as EditText).setText("")
                    (activity.binding!!.etPhoneNumber as EditText).isEnabled = true
                }
            }
            11 -> {
                val activity = target as PembayaranBelreZaActivity
                // The progress dialog is shown before the request starts. This branch dismisses it
                // only when requestTransactionOrder throws.
                activity.showProgressDialog()
                val presenter = activity.presenter!!
                // The callback is assigned to the response handler before the request is sent.
                // That way the handler already holds a PaymentRequestCallback built on this
                // presenter when the request goes out.
                presenter.responseHandler.callback = PaymentRequestCallback(presenter)
                try {
                    presenter.api.requestTransactionOrder(presenter.request)
                } catch (e: Exception) {
                    // Any exception while starting the request dismisses the dialog and passes
                    // e.message to displayFailure. That message may be null, since
                    // Throwable.message is nullable.
                    val view = presenter.view
                    view.dismissProgressDialog()
                    view.displayFailure(e.message)
                }
            }
            12 -> {
                // The fragment's mContext must be a FormZenteTecActivity, or the cast
                // fails.
                val fragment = target as ProdiSelectionFragment
                (fragment.attachedContext!! as FormZenteTecActivity).supportFragmentManager.popBackStack()
            }
            // Delegates to the clickCallback carried by the ProgressiveDataUi model, so the action
            // is whatever the model's builder supplied.
            13 -> (target as ProgressiveDataUi).clickCallback.invoke()
            14 -> (target as ProgressiveDataDiriActivity).run {
                // Marks step 1 as current and step 2 as next, in both the icons and the text
                // colours, before setting isNoPage1Init.
                binding.ivStep1.setImageResource(R.drawable.ic_step_progressive_current)
                binding.ivStep2.setImageResource(R.drawable.ic_step_progressive_next)
                binding.tvStep1.setTextColor(ContextCompat.getColor(this, R.color.dark_blue))
                binding.tvStep2.setTextColor(ContextCompat.getColor(this, R.color.cool_grey))
                isNoPage1Init = true
            }
            15 -> (target as ReferralRegisActivity).run {
                startActivity(Intent(this, LoginActivity::class.java).apply {
                    putExtra("isLogin", true)
                })
            }
            16 -> (target as VerifManualActivity).run {
                val builder = MessagingActivity.builder()
                // Opens the messaging screen with a single chat engine and an empty configuration
                // list.
                builder.withEngines(Arrays.asList<zendesk.classic.messaging.Engine>(ChatEngine.engine()))
                startActivity(builder.intent(this, Arrays.asList<zendesk.configurations.Configuration>()))
            }
            // Always resets pick 1 on the fragment.
            17 -> (target as ComparePickFragment).resetPick(1)
            18 -> (target as VelteVikActivity).run {
                startActivity(Intent(this, VelteVikSearchActivity::class.java).apply {
                    putExtra("KATEGORI_STATUS", "SMA")
                })
            }
            // The flag is flipped before updateView is called, so updateView runs after the new
            // value is in place.
            19 -> (target as BelreZoActivity).run { isExpanded = !isExpanded; updateView() }
            20 -> (target as SekolahPrestasiDetailActivity).run {
                // Scrolls only while a next item exists. With totalItems 5 and currentPosition 3
                // it scrolls to 4, and at position 4 nothing happens. currentPosition itself is
                // not changed here.
                if (currentPosition < totalItems - 1) bind.rvPrestasi.smoothScrollToPosition(currentPosition + 1)
            }
            21 -> (target as VelteVikSearchActivity).run {
                // isSearching is cleared before the filter screen opens. The current filter and
                // request code 1 are passed under fully qualified keys, and null is given as the
                // launch options.
                isSearching = false
                filterLauncher.launch(
                    Intent(this, VelteVikFilterActivity::class.java).apply {
                        putExtra("com.allevio.mobile.siswa.ui.veltevik.filter.Filter", filter)
                        putExtra("com.allevio.mobile.siswa.ui.veltevik.filter.RequestCode", 1)
                    }, null)
            }
            22 -> (target as SekolahJalbevexActivity).run {
                startActivity(Intent(this, SekolahJalbevexHasilActivity::class.java).apply {
                    // REQUEST_TYPE 2 is sent together with the activity's schoolName.
                    putExtra("REQUEST_TYPE", 2)
                    putExtra("SCHOOL_NAME", schoolName)
                })
            }
            23 -> (target as LorlaLinActivity).run {
                startActivity(Intent(this, TambahPertanyaan1Activity::class.java))
            }
            24 -> (target as DetailBantuTemanActivity).finish()
            25 -> (target as FilterPertanyaanActivity).run {
                startActivityForResult(
                    Intent(this, FilterSemuaActivity::class.java).apply {
                        // The mapels from allFilterManager are wrapped in SelectedFilters, and the
                        // result returns to this activity under request code 1.
                        putExtra("filter", SelectedFilters(allFilterManager.mapels))
                    },
                    1)
            }
            // Treats the click exactly as a back press.
            26 -> (target as BerhasilDaftarTryoutActivity).onBackPressed()
            27 -> (target as ListTesMapelActivity).run {
                // The dialog is dismissed before tests are reloaded with the activity's current
                // mapelId and filterName.
                dialog.dismiss()
                presenter.loadTes(mapelId, filterName)
            }
            // Always opens openTesMapel with the argument 1.
            28 -> (target as ListTesPintarActivity).openTesMapel(1)
            else -> (target as KerjaTesPintarActivity).finishTes()
        }
    }
}
