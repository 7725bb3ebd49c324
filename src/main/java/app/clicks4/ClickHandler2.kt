/*
 * Routes a view click to one branch chosen by the integer action, and each branch casts target to
 * one specific screen type before acting on it. A branch either finishes that screen, opens
 * another screen with extras, returns a result, or calls one of its methods. Both values are fixed
 * at construction, so whoever creates the listener must pair each action number with the matching
 * target type, or the cast in onClick fails. Any value outside 0 to 28 falls through to the final
 * branch. Several branches read state the screen already holds and pass it on as Intent extras, so
 * that state must be set before the click.
 */
package app.clicks4

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import app.base.NetworkAwareActivity
import app.aldador.AldaDorJurusanFragment
import app.community.DiscussionFragment
import app.dialog.AppDialog
import app.home.HomeScholarshipFragment
import app.home.TesPintarFragment
import logging.AppLogger
import app.veldemex.InstagramShareFragment
import app.util3.deselectAll
import app.zendesk.ZendeskSetVisitorCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.editprofil.EditProfilActivity
import com.allevio.mobile.siswa.ui.account.fitur.FiturActivity
import com.allevio.mobile.siswa.ui.account.hapusakun.request.step3.HapusAkunStep3Activity
import com.allevio.mobile.siswa.ui.account.infoaplikasi.InfoAplikasiActivity
import com.allevio.mobile.siswa.ui.account.pusatbantuan.PusatBantuanActivity
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatlatihan.filter.RiwayatLatihanFilterActivity
import com.allevio.mobile.siswa.ui.account.rapor.tes.leaderboard.LeaderboardTesActivity
import com.allevio.mobile.siswa.ui.account.rapor.tes.tryout.RaporTryoutActivity
import com.allevio.mobile.siswa.ui.gardevan.watchvideo.WatchVideoActivity
import com.allevio.mobile.siswa.ui.bravitec.lihatsemuahasilcari.LihatSemuaHasilCariActivity
import com.allevio.mobile.siswa.ui.bravitec.searchawardingguru.SearchBraviTecActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.SollatixActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.bookmark.SollatixBookmarkActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.filter.SollatixFilterActivity
import com.allevio.mobile.siswa.ui.melrabex.bacamateri.BacaMateriActivity
import com.allevio.mobile.siswa.ui.melrabex.latihan.daldelio.DaldelioLatihanActivity
import com.allevio.mobile.siswa.ui.melrabex.latihan.daldelio.list.ListDaldelioActivity
import com.allevio.mobile.siswa.ui.melrabex.latihan.solnotia.ListSolnoTiaActivity
import com.allevio.mobile.siswa.ui.melrabex.latihan.solnotia.SolnoTiaActivity
import com.allevio.mobile.siswa.ui.biodata.BiodataFinishActivity
import com.allevio.mobile.siswa.ui.biodata.BiodataOnboardActivity
import com.allevio.mobile.siswa.ui.danapintar.danapintar.DanaPintarActivity
import com.allevio.mobile.siswa.ui.danapintar.infopenyedia.InfoPenyediaPinjamanActivity
import com.allevio.mobile.siswa.ui.danapintar.simulasipinjaman.SimulasiPinjamanActivity
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.ChatbotChatActivity
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.end.ChatbotEndActivity
import com.allevio.mobile.siswa.ui.discussion.search.DiskusiSearchActivity
import com.allevio.mobile.siswa.ui.home.HomeFragment
import com.allevio.mobile.siswa.ui.dratero.DrateRoActivity
import com.allevio.mobile.siswa.ui.dratero.carikampus.CariKampusActivity
import com.allevio.mobile.siswa.ui.tespintar.listtespintar.ListTesPintarActivity
import zendesk.chat.Chat
import zendesk.chat.ChatEngine
import zendesk.chat.VisitorInfo
import zendesk.classic.messaging.MessagingActivity

/**
 * Click listener shared by several screens; [action] selects which handler runs on [target].
 */
class ClickHandler2(
    val target: Any,
    val action: Int,
) : View.OnClickListener {
    /**
     * Only actions 10 and 26 use view, passing it on unchanged; every other branch ignores it, so
     * a null view matters only to those two.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val fragment = target as AccountFragment
                val context = fragment.context
                val intent = Intent(context, InfoAplikasiActivity::class.java)
                // The fragment must be attached when clicked, because an unattached fragment has a
                // null context and the !! then throws.
                context!!.startActivity(intent)
            }
            1 -> (target as EditProfilActivity).finish()
            2 -> (target as FiturActivity).finish()
            3 -> (target as HapusAkunStep3Activity).finish()
            4 -> {
                val context = target as PusatBantuanActivity
                // A missing email or name is sent as an empty string.
                val sharedPreferences = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
                // The !! requires the chat providers to exist already; nothing here creates them.
                val providers = Chat.INSTANCE.providers()!!
                providers.profileProvider()
                    .setVisitorInfo(
                        VisitorInfo.builder().withEmail(sharedPreferences.getString("email", ""))
                            .withName(sharedPreferences.getString("nama", "")).build(),
                        ZendeskSetVisitorCallback()
                    )
                // Opens the messaging screen straight after the visitor-info request, without
                // waiting for the ZendeskSetVisitorCallback passed above.
                MessagingActivity.builder().withEngines(ChatEngine.engine()).show(context)
            }
            5 -> {
                val activity = target as RiwayatLatihanFilterActivity
                val selectedFilter = activity.selectedFilter!!
                // Nothing chosen: fall back to the first option
                if (selectedFilter.items.size == 0) {
                    val filter = activity.filter!!
                    filter.items[0]!!.isSelected = true
                }
                val intent = Intent()
                intent.putExtra("filter", activity.filter)
                // The caller receives the whole filter under "filter", not only the selected items.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            6 -> {
                val activity = target as RaporTryoutActivity
                val tesTryout = activity.tesTryout
                // When no tryout is loaded, the click does nothing.
                if (tesTryout != null) {
                    val kelompokUjianId = tesTryout.kelompokujianid
                    val passingGrade = activity.tesTryout!!.passingGrade
                    val tesMode = activity.tesMode
                    val intent = Intent(activity, LeaderboardTesActivity::class.java)
                    // These extra keys must match the ones LeaderboardTesActivity reads; renaming
                    // either side loses the values.
                    intent.putExtra("sj0d", kelompokUjianId)
                    intent.putExtra("wqdewd", tesMode)
                    intent.putExtra("gftdyjt", passingGrade)
                    activity.startActivity(intent)
                }
            }
            7 -> {
                val activity = target as WatchVideoActivity
                // A null dialog makes this a no-op.
                activity.dialog?.cancel()
            }
            8 -> {
                val builder = target as AppDialog.Builder
                // A builder without an action listener ignores the click.
                builder.actionListener?.onAction()
            }
            9 -> {
                val activity = target as SearchBraviTecActivity
                // The text goes through as typed, even when empty, and the result screen is always
                // told the type "Channel".
                val keywords = activity.binding.searchInput.text.toString()
                val intent = Intent(activity, LihatSemuaHasilCariActivity::class.java)
                intent.putExtra("keyword_key", keywords)
                intent.putExtra("tipe_key", "Channel")
                activity.startActivity(intent)
            }
            // Passes both the activity and the clicked view, so the shared handler can tell which
            // view fired.
            10 -> NetworkAwareActivity.onViewClicked(target as NetworkAwareActivity, view)
            11 -> {
                val context = target as SollatixActivity
                context.startActivity(Intent(context, SollatixBookmarkActivity::class.java))
            }
            12 -> {
                val activity = target as SollatixFilterActivity
                val filterState = activity.filterState
                filterState.primaryOptions.deselectAll()
                filterState.secondaryOptions.deselectAll()
                // Both option lists are cleared before the adapters refresh, so the redraw shows
                // nothing selected. onFilterSelected then runs on the cleared state.
                activity.primaryAdapter!!.notifyDataSetChanged()
                activity.secondaryAdapter!!.notifyDataSetChanged()
                activity.onFilterSelected()
            }
            13 -> (target as BacaMateriActivity).handleButtonClick()
            14 -> {
                val activity = target as DaldelioLatihanActivity
                val paketlatihanid = activity.modulArray!!.kerjaPaketLatihan.paketlatihanid
                // Extras are typed, so the receiving screen must read paketLatihanId as a Long.
                val paketLatihanId = paketlatihanid.toLong()
                val intent = Intent(activity, ListDaldelioActivity::class.java)
                intent.putExtra("paketLatihanId", paketLatihanId)
                // The activity checks request code 1 in onActivityResult to recognize the result
                // that comes back from the list.
                activity.startActivityForResult(intent, 1)
            }
            15 -> {
                val activity = target as SolnoTiaActivity
                // The size is logged even when it is zero and nothing else happens.
                AppLogger.log("goto size:%d", activity.latihanList.size)
                if (!activity.latihanList.isEmpty()) {
                    // Store the current question's state before opening the overview
                    activity.selectedIndexes[activity.currentIndex] = activity.selectedIndex
                    activity.answerKeys[activity.currentIndex] = activity.currentAnswerKey
                    val jawabanArray = activity.answerKeys
                    val soalArray = activity.latihanList
                    val intent = Intent(activity, ListSolnoTiaActivity::class.java)
                    intent.putExtra("latihanList", soalArray)
                    intent.putExtra("answerKeys", jawabanArray)
                    // Request code 1 is also used in action 14, but there it is handled by a
                    // different activity.
                    activity.startActivityForResult(intent, 1)
                }
            }
            16 -> {
                val context = target as BiodataOnboardActivity
                context.startActivity(Intent(context, BiodataFinishActivity::class.java))
            }
            17 -> (target as InstagramShareFragment).onShareClick()
            18 -> {
                val fragment = target as AldaDorJurusanFragment
                // The fragment's view must exist, since binding is null otherwise and the !!
                // throws.
                fragment.selectOption(fragment.binding!!.optionView)
            }
            19 -> {
                val activity = target as DanaPintarActivity
                // The provider name comes from a string resource. Action 20 forwards the same two
                // keys, PENYEDIA_NAME and UNIV_ID, from the next screen to the simulation screen,
                // so both screens must keep those key names.
                val penyediaName = activity.getString(R.string.dana_title_koinworks)
                val univId = activity.univId
                val intent = Intent(activity, InfoPenyediaPinjamanActivity::class.java)
                intent.putExtra("PENYEDIA_NAME", penyediaName)
                intent.putExtra("UNIV_ID", univId)
                activity.startActivity(intent)
            }
            20 -> {
                val activity = target as InfoPenyediaPinjamanActivity
                val penyediaName = activity.penyediaName
                val univId = activity.univId
                val intent = Intent(activity, SimulasiPinjamanActivity::class.java)
                intent.putExtra("PENYEDIA_NAME", penyediaName)
                intent.putExtra("UNIV_ID", univId)
                activity.startActivity(intent)
            }
            21 -> {
                val activity = target as ChatbotChatActivity
                // The session is ended first. Then every pending callback and message on the
                // handler is dropped, since a null token clears all of them. Queued work therefore
                // cannot run after the session has ended and the dialog is gone.
                activity.presenter.endSession(activity.conversationId)
                activity.handler.removeCallbacksAndMessages(null)
                activity.dialog.cancel()
            }
            22 -> (target as ChatbotEndActivity).finish()
            // Actions 23 and 24 both request the "new" listing, one in the discussion fragment and
            // one in the search screen.
            23 -> (target as DiscussionFragment).loadByType("new")
            24 -> (target as DiskusiSearchActivity).searchByType("new")
            25 -> {
                val fragment = target as HomeScholarshipFragment
                val activity = fragment.activity
                // A detached fragment has no activity, so the click is ignored rather than
                // failing.
                if (activity != null) {
                    activity.startActivity(Intent(activity, SollatixActivity::class.java))
                }
            }
            // Forwards the clicked view along with the fragment to the shared helper.
            26 -> HomeFragment.openRapor(target as HomeFragment, view)
            27 -> {
                val fragment = target as TesPintarFragment
                fragment.startActivity(Intent(fragment.context, ListTesPintarActivity::class.java))
            }
            28 -> {
                val context = target as DrateRoActivity
                context.startActivity(Intent(context, EditProfilActivity::class.java))
            }
            else -> {
                // Reached by any action that is not 0 to 28, including negative values, so the
                // target must then be a CariKampusActivity.
                val activity = target as CariKampusActivity
                val binding = activity.binding!!
                // While results are shown, back restores the previous keyword instead of leaving
                if (binding.searchResultLayout.visibility == View.VISIBLE && !activity.skipRestore) {
                    // The input is filled before restoreSearch is called, so the field already
                    // shows the previous keyword when the restore happens.
                    activity.binding!!.searchInput.setText(activity.lastKeyword)
                    activity.restoreSearch()
                } else {
                    activity.onBackPressed()
                }
            }
        }
    }
}
