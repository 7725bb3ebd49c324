/*
 * Runs one screen action per click, picking the action by type and casting target to the class
 * that action expects. A listener is built with a screen object and a number, and each click runs
 * only that number's branch. The actions close screens or dialogs, launch other activities with
 * extras, swap a dashboard fragment, post a chat message over HTTP or share a drawn image. The
 * pair must match, because a target of another class makes the cast throw ClassCastException at
 * click time. Any type outside 0 to 28 falls to the last branch, which expects a
 * BelriNoDashboardActivity.
 */
package app.clicks4

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.viewpager2.widget.ViewPager2

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.tespintar.Tes
import com.allevio.mobile.siswa.ui.account.fitur.FiturActivity
import com.allevio.mobile.siswa.ui.account.hapusakun.batal.BatalHapusAkunActivity
import com.allevio.mobile.siswa.ui.account.pengaturan.PengaturanActivity
import com.allevio.mobile.siswa.ui.account.rapor.tes.mataujian.RaporMataUjianActivity
import com.allevio.mobile.siswa.ui.gardevan.aplivecover.GardeVanCoverActivity
import com.allevio.mobile.siswa.ui.bravitec.lihatsemuahasilcari.LihatSemuaHasilCariActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.search.SollatixSearchActivity
import com.allevio.mobile.siswa.ui.melrabex.latihan.daldelio.filter.DaldelioFilterActivity
import com.allevio.mobile.siswa.ui.melrabex.latihan.daldelio.list.ListDaldelioActivity
import com.allevio.mobile.siswa.ui.melrabex.listmatapelajaran.ListMataPelajaranActivity
import com.allevio.mobile.siswa.ui.melrabex.listmodul.ListModulActivity
import com.allevio.mobile.siswa.ui.melrabex.terakhirdipelajari.TerakhirDipelajariActivity
import com.allevio.mobile.siswa.ui.danapintar.formpengajuan.FormPengajuanActivity
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.ChatbotChatActivity
import com.allevio.mobile.siswa.ui.discussion.detail.DiskusiDetailActivity
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import com.allevio.mobile.siswa.ui.feed.detail.DetailFeedActivity
import com.allevio.mobile.siswa.ui.forgetpassword.ResetSuccessActivity
import com.allevio.mobile.siswa.ui.kalender.KalenderActivity
import com.allevio.mobile.siswa.ui.kalender.detail.KalenderDetailActivity
import com.allevio.mobile.siswa.ui.dratero.DrateRoActivity
import com.allevio.mobile.siswa.ui.dratero.bandingkankampus.BandingkanJurusanActivity
import com.allevio.mobile.siswa.ui.dratero.carijurusandashboard.CariJurusanDashboardActivity
import com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.BelriNoDashboardActivity
import com.allevio.mobile.siswa.ui.dratero.jurusanfavorite.JurusanFavoriteActivity
import com.allevio.mobile.siswa.ui.login.LoginActivity
import com.allevio.mobile.siswa.ui.tespintar.listtessbmptn.ListTesSBMPTNActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

import ui.bukuakhir.BukuAkhirFragment as InfoDialog
import g5.ActionPopup
import app.dallabex.buku.BukuDallabexFragment as NoticeDialog
import app.core2.ImageUtils as BitmapUtils
import app.home.HomeBeritaFragment
import app.home.HomeKalenderFragment
import app.result.TestScoreFragment as ShareDialog
import app.base.ModuleInstallActivity as ConfirmScreen
import app.base.ContentScreen
import dratero.ui.DrateRoBottomSheet as KampusListFragment
import app.auth.logout.LogoutPresenter
import app.compare.SelectionDialog
import app.gardevan.chat.ChatFragment
import app.gardevan.chat.SendMessageResponseListener
import app.feed3.FeedFragment

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import org.json.JSONException
import org.json.JSONObject

/**
 * Target is held as Any so that one class can serve every screen, and type is fixed when the
 * listener is built, so a listener always runs the same branch.
 */
class ViewClickListener(
        val target: Any,
        val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {

            // The presenter is built from the fragment and its host activity; requireActivity
            // throws IllegalStateException if the fragment is no longer attached when the click
            // arrives.
            0 -> {
                val fragment = target as DeleteAccountFragment
                val activity = fragment.requireActivity()
                LogoutPresenter(activity, fragment).logout()
            }
            // Types 1, 4 and 13 only finish their activity, so the user returns to the screen
            // below it.
            1 -> {
                val activity = target as BatalHapusAkunActivity
                activity.finish()
            }
            2 -> {
                val context = target as PengaturanActivity
                context.startActivity(Intent(context, FiturActivity::class.java))
            }
            3 -> {
                val activity = target as RaporMataUjianActivity
                val tes = Tes()
                // detailRapor must be set before this click or the !! throws NullPointerException;
                // tryoutid and waktuselesaikelujian are converted with toLong before going into
                // Tes.
                tes.tryoutId = activity.detailRapor!!.tryoutid.toLong()
                tes.namaTryout = activity.detailRapor!!.tryoutname
                tes.waktuselesaikelujian = activity.detailRapor!!.waktuselesaikelujian.toLong()
                tes.isRegis = true

                val intent = Intent(activity, ListTesSBMPTNActivity::class.java)
                intent.putExtra("tes", tes)
                intent.putExtra("search", true)
                activity.startActivity(intent)
            }
            4 -> {
                val activity = target as GardeVanCoverActivity
                activity.finish()
            }
            5 -> {
                val chatFragment = target as ChatFragment
                // The input text is read here only to test for content, then read again for the
                // message body; nothing changes it in between, so both reads give the same text.
                val message = (chatFragment.binding!!.messageInput as EditText).text.toString()
                // Only send when the message has something besides whitespace
                if (message.trim { it <= ' ' }.isNotEmpty()) {
                    val presenter = chatFragment.presenter
                    val roomName = chatFragment.roomName
                    val messageJOP = (chatFragment.binding!!.messageInput as EditText).text.toString()

                    val jsonObject = JSONObject()
                    try {
                        // A null user id throws NullPointerException at the !!, and the catch
                        // below handles only JSONException; the id goes out as a Long under the
                        // key userName.
                        jsonObject.put("userName", presenter.session.getUserId()!!.toLong())
                        jsonObject.put("roomName", roomName)
                        jsonObject.put("message", messageJOP)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // The request is a POST with a JSON body at medium priority; getAsString sends
                    // it asynchronously and hands the reply to a SendMessageResponseListener, so
                    // this method does not wait for the server.
                    val androidNetworking = AndroidNetworking.post("https://chat-api.example/prod/chat/dynamo/sendmessage")
                    androidNetworking.addJSONObjectBody(jsonObject)
                    androidNetworking.setPriority(Priority.MEDIUM)
                    val anRequest = androidNetworking.build()
                    val response = SendMessageResponseListener()
                    anRequest.getAsString(response)

                    (chatFragment.binding!!.messageInput as EditText).setText(null)
                }
            }
            6 -> {
                // The popup is closed before its listener runs; when listener is null, the click
                // only closes the popup.
                val popup = target as ActionPopup
                popup.close()
                val listener = popup.listener
                listener?.onAction(popup)
            }
            7 -> {
                val activity = target as LihatSemuaHasilCariActivity
                activity.onBackPressed()
            }
            // This is the only branch that passes the clicked view on to its target.
            8 -> ContentScreen.handleClick(target as ContentScreen, view)
            9 -> {
                val confirmScreen = target as ConfirmScreen
                // The dialog may be null; then nothing is dismissed. The install goes on and its
                // listener reports the end.
                confirmScreen.dialog?.dismiss()
                // Waits for ConfirmScreen.getPresenter(): ModuleInstallActivity, this button's screen, has no presenter or data to submit.
                // confirmScreen.getPresenter().submit(confirmScreen.data)
            }
            10 -> {
                val activity = target as SollatixSearchActivity
                // Back goes through onBackPressedDispatcher, so any registered back callbacks see
                // it, while type 7 calls onBackPressed on its activity directly.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            11 -> {
                val activity = target as ListDaldelioActivity
                val filter = activity.filter
                val intent = Intent(activity, DaldelioFilterActivity::class.java)
                intent.putExtra("filter", filter)
                // The filter screen starts with request code 1, and its result comes back to the
                // list activity under that code.
                activity.startActivityForResult(intent, 1)
            }
            12 -> {
                val activity = target as ListMataPelajaranActivity
                val kelasId = activity.kelasId
                val intent = Intent(activity, TerakhirDipelajariActivity::class.java)
                // The id is passed under the key kelasId.
                intent.putExtra("kelasId", kelasId)
                activity.startActivity(intent)
            }
            13 -> {
                val activity = target as ListModulActivity
                activity.finish()
            }
            14 -> {
                val infoDialog = target as InfoDialog
                infoDialog.close()
            }
            15 -> {
                val noticeDialog = target as NoticeDialog
                noticeDialog.close()
            }
            16 -> {
                val shareDialog = target as ShareDialog
                // The dialog's content view is drawn to a bitmap and turned into a Uri by
                // BitmapUtils; the read-permission flag lets the receiving app open that Uri, and
                // binding must be non-null or the !! throws.
                val bitmap = BitmapUtils.fromView(shareDialog.binding!!.content)
                val intent = Intent("com.instagram.share.ADD_TO_STORY").setDataAndType(BitmapUtils.toUri(shareDialog.activity, bitmap), "image/*").setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                try {
                    // If no installed app handles this story-share action, startActivity throws
                    // ActivityNotFoundException and a failure message is shown instead.
                    shareDialog.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    shareDialog.displayFailure("Aplikasi tidak ditemukan")
                }

            }
            17 -> {
                val activity = target as FormPengajuanActivity
                activity.onSubmitClicked()
            }
            18 -> {
                val activity = target as ChatbotChatActivity
                val alertDialog = activity.dialog
                // The dialog is dismissed first, then the chatbot session is ended for the
                // activity's current conversationId.
                alertDialog.dismiss()
                activity.presenter.endSession(activity.conversationId)
            }
            19 -> {
                val activity = target as DiskusiDetailActivity
                // Every extra comes from activity.data; both ids are sent as Long and lokasiindex
                // as Int, so a reader must fetch each one with that same type to get the value.
                val referenceName = activity.data.referencedname
                val referenceId = activity.data.referencedid.toLong()
                val referenceType = activity.data.referencedtype
                val lokasi = activity.data.lokasi
                val lokasiId = activity.data.lokasiid.toLong()
                val lokasiindex = activity.data.lokasiindex.toInt()
                val intent = Intent(activity, KomentarActivity::class.java)
                intent.putExtra("title", referenceName)
                intent.putExtra("referenceId", referenceId)
                intent.putExtra("referenceType", referenceType)
                intent.putExtra("lokasi", lokasi)
                intent.putExtra("lokasiId",lokasiId)
                intent.putExtra("lokasiIndex",lokasiindex)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
            20 -> {
                val activity = target as DetailFeedActivity
                activity.onActionClicked()
            }
            21 -> {
                val context = target as ResetSuccessActivity
                // Only the intent's component uses the application context, while the start itself
                // goes through the activity; this branch does not finish the reset screen.
                context.startActivity(Intent(context.applicationContext, LoginActivity::class.java))
            }
            22 -> {
                val fragment = target as HomeBeritaFragment
                // Each click makes a new FeedFragment whose arguments set the berita flag to true,
                // then puts it in the dashboard container in place of the current fragment.
                val beritaFragment = FeedFragment()
                val bundle = Bundle()
                bundle.putBoolean("com.allevio.mobile.siswa.ui.feed.isBeritaKey", true)
                beritaFragment.arguments = bundle

                val fragmentManager = fragment.requireActivity().getSupportFragmentManager()
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.flDashboard, beritaFragment)
                // The back stack entry lets Back bring the previous dashboard fragment back into
                // flDashboard.
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.commit()

                // The feed tab is marked checked by hand because the replace above does not go
                // through the bottom navigation, so without this the selected tab would not match
                // the fragment shown.
                val navigationView = fragment.requireActivity().findViewById<View>(R.id.bnveDashboard) as BottomNavigationView
                navigationView.menu.findItem(R.id.itemFeed).isChecked = true
            }
            23 -> {
                val fragment = target as HomeKalenderFragment
                val activity = fragment.activity
                // activity is null when the fragment is not attached, and then the click does
                // nothing.
                if (activity != null) {
                    val intent = Intent(activity, KalenderActivity::class.java)
                    activity.startActivity(intent)
                }
            }
            24 -> {
                val activity = target as KalenderDetailActivity
                val linkUrl = activity.agenda.linkUrl
                // Links without a scheme are opened as http
                val url = when {
                    linkUrl.startsWith("https://") -> linkUrl
                    linkUrl.startsWith("http://") -> linkUrl
                    else -> "http://$linkUrl"
                }

                // If no app can view the URL, startActivity throws ActivityNotFoundException; this
                // branch does not catch it.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            25 -> {
                val context = target as DrateRoActivity
                context.startActivity(Intent(context, BandingkanJurusanActivity::class.java))
            }
            26 -> {
                val kampusList = target as KampusListFragment
                // The category is stored on the sheet, then shown by its DrateRoActivity.
                kampusList.selectedMenu = "Top 25 Kampus Terbaik"
                kampusList.drateRoActivity.setCategory("Top 25 Kampus Terbaik")
            }
            27 -> {
                val selectionDialog = target as SelectionDialog
                selectionDialog.close()
            }
            28 -> {
                val context = target as CariJurusanDashboardActivity
                context.startActivity(Intent(context, JurusanFavoriteActivity::class.java))
            }
            else -> {
                val activity = target as BelriNoDashboardActivity
                // The page moves forward by one only while its index is below 2, so from 0 it goes
                // to 1, and from 2 it stays at 2; showPage is then called with the resulting index
                // even when no move happened.
                var pos = (activity.binding.viewPager as ViewPager2).currentItem
                if (pos < 2) {
                    pos += 1
                    (activity.binding.viewPager as ViewPager2).currentItem = pos
                }
                activity.showPage(pos)
            }
        }
    }
}
