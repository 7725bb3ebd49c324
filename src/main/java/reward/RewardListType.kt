/*
 * Carries the ArrayList<Reward> type so Gson can parse reward arrays.
 */
package reward

import com.allevio.mobile.siswa.data.model.Reward
import com.google.gson.reflect.TypeToken

class RewardListType : TypeToken<ArrayList<Reward>>() {}
