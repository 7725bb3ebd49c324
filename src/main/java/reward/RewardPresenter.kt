/*
 * Loads a page of published rewards and passes them to a RewardView. loadRewards sets a
 * JsonCallback on the ApiClient before starting the request. On success Gson turns the JSON array
 * into Reward objects for showRewards. A failed request and an exception while starting it both
 * show the same failure message.
 */
package reward

import com.google.gson.Gson
import app.api.ApiClient
import app.api2.ServiceApi
import app.base.MvpView
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.Reward
import config.ApiConstants
import app.di.ServiceLocator
import org.json.JSONArray

class RewardPresenter(val view: RewardView) {

    val client: ApiClient = ServiceLocator.apiClient()
    val rewardService = ServiceApi(client)

    fun loadRewards(page: Int, pageSize: Int) {
        val callback: JsonCallback = object : JsonCallback() {
            override fun onFailure(exception: Exception) {
                view.displayFailure("Gagal Load Rewards")
            }

            override fun onSuccess(result: Any) {
                // A null result makes !! throw here, and no failure message is shown.
                val jsonArray = (result as JSONArray?)!!
                val gson = Gson()
                val returnedArray = gson.fromJson(jsonArray.toString(), RewardListType().type) as List<Reward>
                view.showRewards(returnedArray)
            }
        }

        client.callback = callback

        try{
            rewardService.listRewardsPublished(page, pageSize, ApiConstants.listFilter)
        }catch (e: Exception){
            view.displayFailure("Gagal Load Rewards")
        }
    }

    interface RewardView: MvpView {
        fun showRewards(rewards: List<Reward>)
        fun onClaimSuccess()
    }
}
