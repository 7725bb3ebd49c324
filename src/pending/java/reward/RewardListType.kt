package reward

import com.allevio.mobile.siswa.data.model.Reward
import gp.a_2

/**
 * Its type is passed to fromJson so the array is read as a list of Reward.
 */
class RewardListType : a_2<ArrayList<Reward>>() {}
