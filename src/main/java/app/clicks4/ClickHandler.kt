/*
 * Routes every click to one of thirty screen-specific actions, chosen by the integer kind fixed at
 * construction. Each branch first casts the shared target to the one screen type it expects, then
 * reads that screen's fields, binding views or presenter to open another screen, start a request,
 * update the UI or share content. The instance holds no state of its own: everything it changes
 * lives on the target. A target and kind must therefore be paired when the listener is built,
 * because a mismatch surfaces only at click time as a ClassCastException.
 */
package app.clicks4

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.allevio.mobile.siswa.data.model.chatbot.Message
import com.allevio.mobile.siswa.ui.account.editprofil.EditProfilActivity
import com.allevio.mobile.siswa.ui.account.infoaplikasi.InfoAplikasiActivity
import com.allevio.mobile.siswa.ui.account.pusatbantuan.PusatBantuanActivity
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatlatihan.latihan.RaporLatihanActivity
import com.allevio.mobile.siswa.ui.account.rapor.tes.tryout.RaporTryoutActivity
import com.allevio.mobile.siswa.ui.gardevan.watchvideo.WatchVideoActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.SollatixActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.discussion.DiskusiReplyActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.discussion.AddReplyCallback
import com.allevio.mobile.siswa.ui.beasiswapintar.filter.SollatixFilterActivity
import com.allevio.mobile.siswa.ui.melrabex.bacamateri.BacaMateriActivity
import com.allevio.mobile.siswa.ui.melrabex.latihan.daldelio.DaldelioLatihanActivity
import com.allevio.mobile.siswa.ui.melrabex.latihan.daldelio.filter.DaldelioFilterActivity
import com.allevio.mobile.siswa.ui.melrabex.listmatapelajaran.ListMataPelajaranActivity
import com.allevio.mobile.siswa.ui.teldavik.BukuActivity
import com.allevio.mobile.siswa.ui.danapintar.detailpinjaman.DetailPinjamanActivity
import com.allevio.mobile.siswa.ui.danapintar.detailpinjaman.DetailPinjamanCallback
import com.allevio.mobile.siswa.ui.danapintar.simulasipinjaman.SimulasiPinjamanActivity
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.ChatbotChatActivity
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.end.ChatbotEndActivity
import app.community.DiscussionFragment
import com.allevio.mobile.siswa.ui.discussion.saya.MyDiscussionActivity
import app.home.MelraBexFragment
import com.allevio.mobile.siswa.ui.home.HomeFragment
import app.home.HomeTopFragment
import app.home.DallabexFragment
import com.allevio.mobile.siswa.ui.dratero.DrateRoActivity
import com.allevio.mobile.siswa.ui.dratero.carijurusandashboard.CariJurusanDashboardActivity
import com.allevio.mobile.siswa.ui.dratero.carikampus.CariKampusActivity
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import com.allevio.mobile.siswa.ui.dratero.filterkampus.FilterKampusActivity
import com.allevio.mobile.siswa.ui.dratero.lihatsemuaalumnipenting.LihatSemuaAlumniPentingActivity
import com.allevio.mobile.siswa.ui.notification.pemberitahuan.PemberitahuanActivity
import com.allevio.mobile.siswa.ui.progressive.ProgressiveActivity
import com.allevio.mobile.siswa.ui.ruangpintar.ObriFenActivity
import com.allevio.mobile.siswa.ui.webview.WebviewActivity
import com.teresaholfeld.stories.StoriesProgressView

import app.cyvoza.GardeVanHistoryFragment
import config.ApiConstants
import app.clicks2.InfoUmumFragment
import app.core2.ImageUtils
import app.dialog.DialogUtil
import logging.AppLogger
import app.veldemex.InstagramShareFragment
import app.ui.ShareHelper
import dalsaro.DalsaRoFragment

import java.util.Calendar

/**
 * One listener class covers many buttons: target is the screen or helper that owns the button and
 * kind selects the branch. Any kind outside 0 through 28, including negative values, falls into
 * the final branch.
 */
class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as AccountFragment
                val context = fragment.context
                // Request code 1 sends the edit screen's result back to this fragment's own result
                // handler rather than to the host activity's.
                fragment.startActivityForResult(Intent(context, EditProfilActivity::class.java), 1)
            }
            1 -> (target as EditProfilActivity).updateProfil()
            2 -> {
                val context = target as InfoAplikasiActivity
                val packageName = context.packageName
                try {
                    // The market scheme opens the device's store app. If no app handles it,
                    // startActivity throws ActivityNotFoundException, which the catch below turns
                    // into the web page for the same package.
                    val uri = Uri.parse("market://details?id=$packageName")
                    context.startActivity(Intent("android.intent.action.VIEW", uri))
                } catch (e: ActivityNotFoundException) {
                    // No store app installed: open the store page in a browser instead
                    val uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    context.startActivity(Intent("android.intent.action.VIEW", uri))
                }
            }
            3 -> {
                val activity = target as PusatBantuanActivity
                WebviewActivity.start(activity, "https://brightlearn.example/syarat-dan-ketentuan", "Brightlearn",
                    PusatBantuanActivity::class.java)
            }
            4 -> {
                val activity = target as RaporLatihanActivity
                val modulArray = activity.modulArray
                val intent = Intent(activity, DaldelioLatihanActivity::class.java)
                // Passes the module array from the report screen, so the practice screen starts on
                // the same modules.
                intent.putExtra("modulArray", modulArray)
                activity.startActivity(intent)
            }
            5 -> {
                val context = target as RaporTryoutActivity
                context.startActivity(Intent(context, ObriFenActivity::class.java))
            }
            6 -> {
                val fragment = target as GardeVanHistoryFragment
                // Flips the filter's expanded flag before refiltering, so filterVideo always sees
                // the new state. Two clicks return the flag to where it started.
                fragment.filterExpanded = !fragment.filterExpanded
                fragment.filterVideo()
            }
            7 -> {
                val activity = target as WatchVideoActivity
                // Closes any open dialog before the description editor starts. The safe call skips
                // this step when no dialog is present.
                activity.dialog?.cancel()
                activity.editDescription()
            }
            8 -> {
                val builder = target as DialogUtil.DialogBuilder
                // If the builder has no listener, the click does nothing. The dialog is not
                // dismissed here.
                builder.listener?.onPositiveButtonClick()
            }
            9 -> {
                val activity = target as SollatixActivity
                val filterManager = activity.filterManager
                val intent = Intent(activity, SollatixFilterActivity::class.java)
                intent.putExtra("filter", filterManager)
                // Sends the current filter to the filter screen. Request code 1 lets the chosen
                // filter come back in this activity's result handler.
                activity.startActivityForResult(intent, 1)
            }
            10 -> {
                val activity = target as DiskusiReplyActivity
                // Trims the input, so text made only of spaces counts as empty and gets the
                // failure message instead of being sent.
                activity.commentText = (activity.binding.firstView as EditText).text.toString().trim()
                val s = activity.commentText
                AppLogger.tree.debug("send reply $s")
                if (activity.commentText.length == 0) {
                    activity.displayFailure("Reply tidak boleh kosong")
                } else {
                    val presenter = activity.presenter
                    val discussionId = activity.diskusiId
                    val sollatixId = activity.sollatixId
                    val content = (activity.binding.firstView as EditText).text.toString().trim()
                    val callback = AddReplyCallback(presenter)
                    // The callback is installed before the request starts, so the response is
                    // handled by a callback tied to this presenter.
                    presenter.apiService.callback = callback
                    try {
                        // If no user id is stored, the !! throws a NullPointerException. The catch
                        // below takes it, along with any other failure, and only prints the stack
                        // trace; nothing is shown to the user.
                        presenter.client.addDiscussionReply(presenter.repository.userId()!!, sollatixId, discussionId,
                            "SOLLATIX", content)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            11 -> {
                val activity = target as BacaMateriActivity
                // Shares the landing link with this tag and the current module id, so the shared
                // item points back to the material being read.
                ShareHelper.share(activity, "https://brightlearn.example/landing-page", "TAG_DETAIL_MATERI",
                    activity.modulId)
            }
            12 -> {
                val activity = target as DaldelioFilterActivity
                val filterSelection = activity.filterSelection!!
                // Empties all three selection sets, then redraws the type and status lists before
                // reporting the now-empty selection through onFilterSelected.
                filterSelection.selectedTypes.clear()
                filterSelection.selectedStatuses.clear()
                filterSelection.selectedTopics.clear()
                activity.typeAdapter!!.notifyDataSetChanged()
                activity.statusAdapter!!.notifyDataSetChanged()
                activity.onFilterSelected()
            }
            13 -> {
                val activity = target as BukuActivity
                val binding = activity.binding!!
                val storiesProgressView = binding.fourthChild as StoriesProgressView
                // Pause the progress bar of the story currently shown
                storiesProgressView.pause()
            }
            14 -> {
                val fragment = target as InstagramShareFragment
                fragment.binding!!.bFollow2
            }
            15 -> {
                val fragment = target as DalsaRoFragment
                val binding = fragment.binding!!
                // Renders the share container to a bitmap and converts it to a content URI for the
                // story-share action.
                val bitmap: Bitmap = ImageUtils.getBitmapFromView(binding.shareContainer)
                val intent = Intent("com.instagram.share.ADD_TO_STORY").setDataAndType(
                    ImageUtils.getImageUri(fragment.activity, bitmap), "image/*").setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // If no installed app accepts the story-share action, the user sees a failure
                    // message instead of a crash.
                    fragment.displayFailure("Aplikasi tidak ditemukan")
                }
            }
            16 -> {
                val activity = target as DetailPinjamanActivity
                val presenter = activity.presenter!!
                val loanId = activity.loanId
                val callback = DetailPinjamanCallback(presenter)
                // As with the reply branch, the callback is set before the request, so the loan
                // detail response reaches this presenter. Failures are only printed.
                presenter.callbackHolder.callback = callback
                try {
                    presenter.repository.getDetailPinjaman(ApiConstants.token, loanId, presenter.userData)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The button acts exactly like the system back action, so any back handling the screen
            // defines also runs here.
            17 -> (target as SimulasiPinjamanActivity).onBackPressed()
            18 -> {
                val activity = target as ChatbotChatActivity
                // Nothing happens if the field holds only whitespace or a reply is still pending.
                // This guard is what keeps repeated taps from sending a message twice.
                if (!activity.binding.etMessage.text.toString().isBlank() && !activity.isAwaitingReply) {
                    activity.binding.ivSend.visibility = View.GONE
                    activity.binding.ivSendDisable.visibility = View.VISIBLE
                    // Setting isAwaitingReply and swapping the send icon for its disabled version
                    // blocks further sends. Nothing in this branch clears the flag again.
                    activity.isAwaitingReply = true
                    activity.binding.rvQuestion.visibility = View.GONE
                    activity.binding.layoutExampleQuestion.visibility = View.GONE
                    activity.binding.layoutMessage.visibility = View.VISIBLE
                    val binding = activity.binding
                    val bottom = binding.rvMessage.bottom
                    // Scrolls the message container down by the message list's bottom edge, so the
                    // newest part is visible once the layout is shown.
                    binding.layoutMessage.scrollTo(0, bottom)
                    val presenter = activity.presenter
                    val sessionId = activity.conversationId
                    // The field text is read for the request and for the local message before
                    // setText("") below clears it. Clearing first would send and show an empty
                    // message.
                    presenter.sendMessage(sessionId, activity.binding.etMessage.text.toString())
                    val text = activity.binding.etMessage.text.toString()
                    // Timestamps use the current wall-clock time in milliseconds, and the sender
                    // label marks this as the student's message.
                    val message = Message("", "Siswa", "", 0L, text, 0L, activity.conversationId,
                        Calendar.getInstance().timeInMillis)
                    val messages = activity.messages
                    messages.add(message)
                    // Empty bot message shown until the answer arrives
                    messages.add(Message("", "Chatbot", "", 0L, "", 0L, activity.conversationId,
                        Calendar.getInstance().timeInMillis))
                    // Submits a copy of the list rather than the growing mutable list. An adapter
                    // that ignores a second submission of the same list instance would otherwise
                    // see no change. For example, a conversation of 4 entries becomes 6: the
                    // user's message plus the empty bot entry.
                    activity.adapter.submitList(messages.toList())
                    AppLogger.tree.debug("Message list size: %s", messages.size)
                    activity.binding.etMessage.setText("")
                    try {
                        val manager = activity.getSystemService("input_method") as InputMethodManager
                        val currentFocus = activity.currentFocus
                        // If nothing has focus, a null window token is passed. Any exception from
                        // the keyboard service is logged and does not stop the scroll below.
                        manager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                    } catch (e: Exception) {
                        AppLogger.tree.error(e)
                    }
                    val rvMessages = activity.binding.rvMessage
                    // lastIndex points at the empty bot placeholder, so the view lands at the very
                    // bottom of the conversation.
                    rvMessages.scrollToPosition(messages.lastIndex)
                }
            }
            19 -> {
                val activity = target as ChatbotEndActivity
                val binding = activity.binding
                (binding.scrollView as NestedScrollView).scrollTo(0, (binding.layoutKonselor as ConstraintLayout).top)
            }
            20 -> {
                val fragment = target as DiscussionFragment
                val dashboardActivity = fragment.dashboardActivity
                // The new screen is started from the fragment's dashboard host, not from the
                // fragment itself, so no result comes back to the fragment.
                dashboardActivity.startActivity(Intent(dashboardActivity, MyDiscussionActivity::class.java))
            }
            21 -> {
                val fragment = target as MelraBexFragment
                val activity = fragment.activity
                fragment.startActivity(Intent(activity, ListMataPelajaranActivity::class.java))
            }
            // Passes both the fragment and the clicked view, so the shared helper can tell which
            // link was tapped.
            22 -> HomeFragment.openJourneyLink(target as HomeFragment, view)
            23 -> {
                val fragment = target as DallabexFragment
                val dashboardActivity = fragment.activity as DashboardActivity
                val moduleDallabex = fragment.moduleDallabex
                // The counsellor list is opened by class name only when its module is already
                // installed. Otherwise the dashboard is asked to download that module, and nothing
                // is opened on this click.
                if (dashboardActivity.moduleManager.installedModules.contains(moduleDallabex)) {
                    // The counselling screen lives in a separately installed module
                    val intent = Intent()
                    intent.setClassName("com.allevio.mobile.siswa",
                        "com.allevio.mobile.siswa.dallabex.ui.konselingpintar.semuakonselor.SemuaKonselorActivity")
                    fragment.activity?.startActivity(intent)
                } else {
                    val activity = fragment.activity as DashboardActivity
                    activity.requestDownload(fragment.moduleDallabex)
                }
            }
            24 -> {
                val fragment = target as HomeTopFragment
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                val context = fragment.requireContext()
                context.startActivity(Intent(context, PemberitahuanActivity::class.java))
            }
            25 -> {
                val activity = target as DrateRoActivity
                activity.progressiveDialog?.cancel()
                val intent = Intent(activity, ProgressiveActivity::class.java)
                // The mode extra selects how the progressive screen runs. This branch always
                // passes 2 and closes any progressive dialog first.
                intent.putExtra("com.allevio.mobile.siswa.ui.progressive.ModeKey", 2)
                activity.startActivity(intent)
            }
            26 -> {
                val activity = target as CariJurusanDashboardActivity
                // Closes the dialog if one is showing. With no dialog present the click has no
                // effect.
                activity.dialog?.cancel()
            }
            27 -> {
                val activity = target as CariKampusActivity
                val filter = activity.filter
                val intent = Intent(activity, FilterKampusActivity::class.java)
                intent.putExtra("filter", filter)
                // Like the other filter screens, this one hands over the current filter and
                // expects it back under request code 1.
                activity.startActivityForResult(intent, 1)
            }
            28 -> {
                val fragment = target as InfoUmumFragment
                val context = fragment.requireActivity()
                val kampusKey = fragment.kampusKey
                val intent = Intent(context, LihatSemuaAlumniPentingActivity::class.java)
                // The campus key tells the alumni list which campus to load, and the boolean extra
                // is always set to true from this screen.
                intent.putExtra("KAMPUS_KEY", kampusKey)
                intent.putExtra("com.allevio.mobile.siswa.ui.dratero.lihatsemuaalumnipenting.UMUM", true)
                context.startActivity(intent)
            }
            else -> {
                // Every kind without its own branch is treated as the campus detail screen, so the
                // target must be a DetailKampusActivity here. The form then opens in whichever app
                // handles web links.
                val context = target as DetailKampusActivity
                val uri = Uri.parse("https://forms.example/form-kampus")
                context.startActivity(Intent("android.intent.action.VIEW", uri))
            }
        }
    }
}
