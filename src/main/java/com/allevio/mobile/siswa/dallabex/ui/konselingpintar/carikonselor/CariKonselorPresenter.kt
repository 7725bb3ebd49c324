/*
 * Searches counsellors by name, or by name plus filters, and loads and deletes the user's search
 * history, passing the parsed lists to the View. All three services reply through one shared
 * session, so each method sets session.callback before it sends its request. Paging works by
 * sending limit 0 for a new search and other limits for later pages, and the searches counter lets
 * stale replies be ignored. Deleting an entry then reads historyPencarian, which fetches the
 * history again so the list is refreshed.
 */
package com.allevio.mobile.siswa.dallabex.ui.konselingpintar.carikonselor

import android.content.Context
import com.allevio.mobile.siswa.dallabex.ui.filterkonselor.FilterLists
import com.google.gson.reflect.TypeToken
import com.allevio.mobile.siswa.data.model.History
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.allevio.mobile.siswa.dallabex.ui.filterkonselor.KonselorFilterManager
import com.google.gson.Gson
import app.base.MvpView as BaseView
import logging.AppLogger
import java.util.ArrayList
import app.valmevel.ValmevelService as ValmevelUserService
import om.SessionManager
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import riwayatpencarian.RiwayatPencarianService
import callback.ResponseArrayCallback
import callback.ResponseCallback
import app.api.ApiClient as Session

/**
 * Every request shares the SessionManager session, and each method replaces its callback before
 * calling; a request keeps the callback set when it was sent.
 */
class CariKonselorPresenter(context: Context, private val view: View) {

    /**
     * Both services are built on this one instance, so assigning session.callback decides which
     * handler receives the next reply from either service.
     */
    private val session: Session = SessionManager.getInstance()
    private val valmevelUserService: ValmevelUserService = ValmevelUserService(session)
    private val riwayatPencarianService : RiwayatPencarianService = RiwayatPencarianService(session)
    /**
     * Read once, when the presenter is constructed; if no id was stored, 0L is sent as the user
     * id.
     */
    private val userId: Long = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0L)
    /** Counts the searches from the first row (limit 0); a reply to an earlier search is dropped. */
    private var searches = 0

    interface View : BaseView {
        fun displaySearchResults(konselorList : ArrayList<Konselor>)
        fun listEnd()
        fun startActivity(context: Context, activityClass: Class<*>)
        fun displayHistory(histories: ArrayList<History>)
    }
    fun getSearchKonselor(search:String?,isAktif:Boolean?,limit:Int?,offset:Int?){
        // Example: the first page (limit 0) raises searches from 0 to 1 and tags the request 1,
        // and later pages reuse 1. A new search raises it to 2, so a late reply tagged 1 fails the
        // check in onSuccess and is dropped.
        val searchNo = if (limit == 0) ++searches else searches
        session.callback= object : ResponseCallback{
            override fun onSuccess(response: JSONObject) {
                AppLogger.info("getSearchKonselor: %s", response)
                if (searchNo != searches) return
                // A non-empty object must hold a "result" array; if that key is missing,
                // getJSONArray throws JSONException, which is only printed, and the view is not
                // updated.
                if (response.length() != 0) {
                    try {
                        val arrayKonselorIdList = response.getJSONArray("result")
                        // The anonymous TypeToken subclass keeps the ArrayList<Konselor>
                        // element type at runtime for Gson.
                        val arrayKonselorIds = Gson().fromJson<ArrayList<Konselor>>(arrayKonselorIdList.toString(),
                            object : TypeToken<ArrayList<Konselor>>() {}.type
                        )
                        view.displaySearchResults(arrayKonselorIds)
                    }catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    view.listEnd()
                }
            }

            override fun onFailure(error: Exception) {
                AppLogger.error(error, "getSearchKonselor: ")
            }
        }
        try {
            // A null isAktif, limit or offset throws at !!, and the catch below swallows it. No
            // request is sent, but session.callback has already been replaced.
            valmevelUserService.searchValmevelByNama(userId,search,isAktif!!,limit!!,offset!!)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun getKonselorByFilter(
        search:String?,
        filter:KonselorFilterManager?,
        isAktif:Boolean?,
        limit:Int?,
        offset:Int?){
        // This shares the searches counter with getSearchKonselor, so a new first page from either
        // method makes pending replies to both methods stale.
        val searchNo = if (limit == 0) ++searches else searches
        session.callback= object : ResponseCallback{
            // As in getSearchKonselor, an empty response object is the end-of-list signal and
            // calls listEnd.
            override fun onSuccess(response: JSONObject) {
                AppLogger.info("getKonselorByFilter: %s", response)
                if (searchNo != searches) return
                if (response.length() == 0) {
                    view.listEnd()
                    return
                }
                // A response without a "result" key ends in the catch below, with no listEnd call
                // and no displaySearchResults call.
                try {
                    val arrayKonselorIdList = response.getJSONArray("result")
                    val arrayKonselorIds = Gson().fromJson<ArrayList<Konselor>>(
                        arrayKonselorIdList.toString(),
                        object : TypeToken<ArrayList<Konselor>>() {}.type
                    )
                    view.displaySearchResults(arrayKonselorIds)
                }catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(error: Exception) {
                AppLogger.error(error, "getKonselorByFilter: ")
            }
        }
        // The same empty array is sent for both leading filter lists
        val emptyJsonArray = JSONArray()
        try {
            // filter must be non-null; the four lists pass through FilterLists.selectedIds, while ratingIdJsonArray
            // is sent unchanged.
            valmevelUserService.searchValmevelByNamaAndFilter(userId,
                search,
                emptyJsonArray,
                emptyJsonArray,
                FilterLists.selectedIds(filter!!.spesialisasis),
                FilterLists.selectedIds(filter.dallabexTypes),
                FilterLists.selectedIds(filter.jenisKelamins),
                FilterLists.selectedIds(filter.lamaSesis),
                filter.ratingIdJsonArray,
                filter.hargaMin,
                filter.hargaMax,
                isAktif!!,
                limit!!,
                offset!!)
        }catch (e:Exception){
            // This also catches the NullPointerException from filter!! or from the other !!
            // arguments, in which case no search is sent.
            e.printStackTrace()
        }
    }

    // Reading this property requests the search history and shows it in the view
    val historyPencarian: Unit
        get() {
            // The history reply is a top-level JSON array, so this getter installs an array
            // callback in place of the object callback used by the search methods.
            session.callback = object : ResponseArrayCallback {
                override fun onSuccess(response: JSONArray) {
                    AppLogger.info("getHistoryPencarian: %s", response)
                    // There is no empty check here: an empty array becomes an empty list, which is
                    // still passed to displayHistory.
                    val arrayHistory = Gson().fromJson<ArrayList<History>>(
                        response.toString(),
                        object : TypeToken<ArrayList<History>>() {}.type
                    )
                    view.displayHistory(arrayHistory)
                }

                override fun onFailure(error: Exception) {
                    AppLogger.error(error, "getHistoryPencarian: ")
                }
            }
            try {
                riwayatPencarianService.getHistory(userId,"KONSELOR")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    fun deleteHistory(riwayatPencarianId : Long?){
        session.callback = object : ResponseCallback{
            override fun onFailure(error: Exception) {
                AppLogger.error(error, "deleteHistory")
            }

            override fun onSuccess(response: JSONObject) {
                AppLogger.info("deleteHistory: %s", response)
                // Reading the property sends a fresh history request, which replaces this
                // callback, so the view shows the list as it stands after the delete.
                historyPencarian
            }
        }
        try {
            // A null id throws at !!, which is caught below, so nothing is deleted.
            riwayatPencarianService.deleteHistory(userId, riwayatPencarianId!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
