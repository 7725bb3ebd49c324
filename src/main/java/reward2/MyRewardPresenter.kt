/*
 * Fetches the user's redeemed rewards for the view through the shared client: reload asks for
 * their count, and loadRewards asks for a range of them. Each call sets its own callback first, so
 * a call made before the other's result arrives replaces that callback. token and userId must be
 * set before either call, since both start at 0.
 */
package reward2

import app.api2.ServiceApi
import app.base.MvpView
import app.di.ServiceLocator
import callback.JsonCallback
import com.allevio.mobile.siswa.dallabex.data.command
import com.allevio.mobile.siswa.data.model.Reward
import com.google.gson.Gson
import logging.AppLogger
import org.json.JSONArray
import reward.RewardListType

/** The user's redeemed rewards: reload counts them (showTotal), loadRewards pages them in. */
class MyRewardPresenter {
    /**
     * Nullable so that no view need be attached; a result that arrives without one is dropped.
     */
    var view: RewardView? = null
    var token = 0L
    var userId = 0L
    val client = ServiceLocator.apiClient()

    fun reload() {
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                // A result that is not a number shows a total of 0.
                view?.showTotal((result as? Number)?.toInt() ?: 0)
            }

            override fun onFailure(e: Exception) {
                AppLogger.logger.error(e)
                view?.displayFailure("Gagal Load Rewards")
            }
        }
        try {
            // token is sent as the groupId.
            ServiceApi(client).command("/refferal.refferaluser/get-list-my-reward-count", "groupId" to token, "userId" to userId)
        } catch (e: Exception) {
            AppLogger.logger.error(e)
        }
    }

    fun loadRewards(start: Int, end: Int) {
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: JSONArray) {
                // RewardListType supplies the Gson type for the list of Reward.
                view?.showRewards(Gson().fromJson(result.toString(), RewardListType().type))
            }

            override fun onFailure(e: Exception) {
                // Shows the same message as a failed count.
                view?.displayFailure("Gagal Load Rewards")
            }
        }
        try {
            ServiceApi(client).listMyRewards(start, end, token, userId)
        } catch (e: Exception) {
            AppLogger.logger.error(e)
        }
    }

    interface RewardView : MvpView {
        fun showRewards(rewards: List<Reward>)
        fun showTotal(total: Int)
    }
}
