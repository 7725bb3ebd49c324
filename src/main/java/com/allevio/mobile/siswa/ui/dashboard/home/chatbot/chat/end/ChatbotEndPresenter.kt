/*
 * Bundles what ChatbotEndActivity needs: the view that receives results, an ApiClient from
 * ServiceLocator, a ValmevelService over that client, and a UserPreferenceManager for the current
 * user's ID. Each instance builds its own service and preference manager.
 */
package com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.end

import android.content.Context
import app.api.ApiClient
import app.valmevel.ValmevelService
import app.ui.UserPreferenceManager
import app.di.ServiceLocator
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import java.util.ArrayList

class ChatbotEndPresenter(val view: ChatbotEndView, context: Context) {
    interface ChatbotEndView {
        fun onFavoriteChanged(favorite: Boolean)
        fun showKonselors(konselors: ArrayList<Konselor>)
    }

    val apiService: ApiClient = ServiceLocator.apiClient()
    val likeService = ValmevelService(apiService)
    val userSession = UserPreferenceManager(context)
}
