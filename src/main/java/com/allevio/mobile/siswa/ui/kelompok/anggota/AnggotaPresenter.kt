/*
 * Loads a group's members page by page. Each request gets its own ApiClient with a callback bound
 * at creation. client(start) captures the page's start so showMembers can tell a first page from a
 * later one, and countClient reports the total to showTotal. loadMembers and search differ only in
 * the name filter. Both ask for the total only when start is 0, so a new listing or search
 * refreshes the count once and later pages only append.
 */
package com.allevio.mobile.siswa.ui.kelompok.anggota

import app.api.RemoteApiService
import app.base.MvpView
import app.di.ServiceLocator
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.kelompok.KelompokAnggota
import com.google.gson.Gson
import config.ApiConstants
import members.MemberListType
import org.json.JSONArray

/** A group's members page by page, all of them or those whose name matches, with the total. */
class AnggotaPresenter(val view: View) {

    interface View : MvpView {
        fun showMembers(list: ArrayList<KelompokAnggota>, start: Int)
        fun showTotal(total: Int)
    }

    /**
     * start is captured in each client's callback, so every page reports its own offset even when
     * several are in flight.
     */
    private fun client(start: Int) = ServiceLocator.createApiClient().also {
        it.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                view.showMembers(Gson().fromJson((result as JSONArray).toString(), MemberListType().type), start)
            }

            override fun onFailure(exception: Exception) = view.displayFailure(exception.message)
        }
    }

    private fun countClient() = ServiceLocator.createApiClient().also {
        it.callback = object : JsonCallback() {
            // A total that is not a number gives 0.
            override fun onSuccess(result: Any?) = view.showTotal(result.toString().toIntOrNull() ?: 0)
            override fun onFailure(exception: Exception) = exception.printStackTrace()
        }
    }

    fun loadMembers(start: Int, end: Int, kelompokId: Long) {
        try {
            // The count goes out only for a first page, so asking for start 10 sends the page
            // request alone.
            if (start == 0) RemoteApiService(countClient(), 0).countAnggotaKelompokMengajar(ApiConstants.GROUP_ID, kelompokId)
            RemoteApiService(client(start), 0).listAnggotaKelompokMengajar(start, end, ApiConstants.GROUP_ID, kelompokId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The first page of members, for the group's page. */
    fun loadAnggota(kelompokId: Long) = loadMembers(0, 10, kelompokId)

    /**
     * The name is sent as given. For example, start 10 and end 20 ask for the second page of ten
     * matches and skip the count.
     */
    fun search(start: Int, end: Int, kelompokId: Long, name: String) {
        try {
            if (start == 0) RemoteApiService(countClient(), 0).countAnggotaKelompokMengajarFilter(ApiConstants.GROUP_ID, kelompokId, name)
            RemoteApiService(client(start), 0).listAnggotaKelompokMengajarFilter(start, end, ApiConstants.GROUP_ID, kelompokId, name)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
