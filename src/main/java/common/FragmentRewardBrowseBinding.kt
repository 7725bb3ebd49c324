package common

import android.view.View

/** Binds fragment_reward_browse (reward.list.RewardBrowseFragment): its root, empty state, list and pull-to-refresh; kind is the caller's layout number (4). */
class FragmentRewardBrowseBinding(
    val root: View,
    val emptyLayout: View,
    val recyclerView: View,
    val swipeRefresh: View,
    val kind: Int,
)
