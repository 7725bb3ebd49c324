/*
 * Routes a click to one action chosen by clickType, casting target and data to the types that
 * action needs. The actions open detail screens for institutions, registrations, rewards and
 * subscription features, open an ad link in a browser, toggle a competency like, or cancel a
 * dialog. A clickType that does not match its target and data throws ClassCastException when the
 * click happens.
 */
package app.seltedor.institusi

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.allevio.mobile.siswa.data.model.QuasaFen
import com.allevio.mobile.siswa.data.model.Reward
import com.allevio.mobile.siswa.data.model.SubsFitur
import com.allevio.mobile.siswa.data.model.telmevan.Institusi
import com.allevio.mobile.siswa.data.model.telmevan.SeltedorSaya
import com.allevio.mobile.siswa.data.model.veltevik.kompetensi.Kompetensi
import com.allevio.mobile.siswa.ui.telmevan.institusi.detail.InstitusiDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.saya.detail.SeltedorSayaDetailActivity
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.hasil.KemampuanHasilActivity
import com.allevio.mobile.siswa.ui.pembayaran.reward.detail.DetailRewardActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi.KompetensiActionCallback
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi.NorteZoActivity
import com.allevio.mobile.siswa.ui.subscription.paket.SubsPaketActivity
import com.allevio.mobile.siswa.ui.tespintar.listtesmapel.ListTesMapelActivity
import config.ApiConstants
import seltedor.SeltedorSayaAdapter
import reward.RewardAdapter
import app.subscription.SubsFiturAdapter

class ItemClickListener(
    private val clickType: Int,
    private val target: Any,
    private val data: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any value outside 0 to 5 falls into the dialog-cancel branch.
        when (clickType) {

            0 -> {
                // Institusi item
                val adapter = target as InstitusiAdapter
                val institusi = data as Institusi

                val institusiId = institusi.institusiId
                val context = adapter.context
                val intent = Intent(context, InstitusiDetailActivity::class.java)
                intent.putExtra("INSTITUSI_ID", institusiId)
                context.startActivity(intent)
            }

            1 -> {
                // SeltedorSaya item
                val adapter = target as SeltedorSayaAdapter
                val seltedorSaya = data as SeltedorSaya

                val pendaftarId = seltedorSaya.pendaftarTelmeVanId
                val context = adapter.context
                val intent = Intent(context, SeltedorSayaDetailActivity::class.java)
                intent.putExtra("pendaftarId", pendaftarId)
                context.startActivity(intent)
            }

            2 -> {
                // QuasaFen click
                val activity = target as KemampuanHasilActivity
                val ads = data as QuasaFen

                val url = ads.urlclick!!.let {
                    if (it.startsWith("https://") || it.startsWith("http://")) it else "http://$it"
                }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // With no app able to open the link, ActivityNotFoundException becomes a failure
                // message on the activity instead of a crash.
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    activity.displayFailure("No Activity found to handle Intent")
                } catch (e: Exception) {
                    activity.displayFailure(e.message)
                }
            }

            3 -> {
                // Reward item
                val adapter = target as RewardAdapter
                val reward = data as Reward

                val context = adapter.context
                val intent = Intent(context, DetailRewardActivity::class.java)
                intent.putExtra("reward", reward)
                // FLAG_ACTIVITY_NEW_TASK lets the start work from the adapter's context even when
                // it is not an Activity. That context must be non-null.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context!!.startActivity(intent)
            }

            4 -> {
                // Kompetensi item
                val activity = target as NorteZoActivity
                val kompetensi = data as Kompetensi

                val kompetensiKeahlianId = kompetensi.kompetensiKeahlianId
                // Without a presenter the click does nothing.
                val presenter = activity.presenter ?: return
                val view = presenter.view
                val callback = KompetensiActionCallback(presenter)
                // Installs the callback on the presenter's ApiClient before sending, so the toggle
                // reply goes to KompetensiActionCallback.
                presenter.apiClient.callback = callback

                try {
                    // The progress dialog is dismissed here only when sending throws.
                    view.showProgressDialog()
                    presenter.likedRequester.toggleKompetensiLike(
                        ApiConstants.APP_ID,
                        presenter.userId,
                        kompetensiKeahlianId
                    )
                } catch (e: Exception) {
                    view.dismissProgressDialog()
                    e.printStackTrace()
                }
            }

            5 -> {
                // Subscription feature
                val adapter = target as SubsFiturAdapter
                val subsFitur = data as SubsFitur

                // The feature id is passed as a Long extra.
                val fiturId = subsFitur.fiturId.toLong()
                val context = adapter.context
                val intent = Intent(context, SubsPaketActivity::class.java)
                intent.putExtra("fiturId", fiturId)
                context.startActivity(intent)
            }

            else -> {
                // Dialog cancel
                val activity = target as ListTesMapelActivity
                val dialog = data as Dialog

                // Cancels the dialog first, then lets the activity react to the dismissal.
                dialog.cancel()
                activity.onDialogDismissed()
            }
        }
    }
}
