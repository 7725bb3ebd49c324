/*
 * Shows published rewards as a list and hides its content section when none arrive. onCreateView
 * inflates the layout and builds the binding, presenter, list and adapter. It points the adapter
 * at the fragment's own rewards list and asks the presenter for the first page. showRewards later
 * appends results to that same list and refreshes the adapter.
 */
package reward

import app.kampus.SwitchClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpFragment
import app.binding.FeatureHomeBinding
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Reward

class RewardFragment: BaseMvpFragment(), RewardPresenter.RewardView {

    lateinit var binding: FeatureHomeBinding
    lateinit var presenter: RewardPresenter
    lateinit var rewards: ArrayList<Reward>
    lateinit var adapter: RewardAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = layoutInflater.inflate(R.layout.fragment_koin_reward, null, false)
        val layout = v as LinearLayout
        var missingId = R.id.rv_reward
        val rvReward = ViewFinder.find(R.id.rv_reward, v) as RecyclerView?
        if (rvReward != null) {
            missingId = R.id.tv_rewards
            val tvRewards = ViewFinder.find(R.id.tv_rewards, v) as TextView?
            if (tvRewards != null) {
                binding = FeatureHomeBinding(layout, layout, rvReward, tvRewards)
                activity

                presenter = RewardPresenter(this)
                rewards = ArrayList()
                adapter = RewardAdapter()
                adapter.context = activity
                // The adapter holds this same list object, so whatever showRewards adds is what it
                // displays.
                adapter.rewards = rewards
                (binding.body as RecyclerView).adapter = adapter

                (binding.label as TextView).setOnClickListener(SwitchClickListener(this, 17))

                // The request for page 0 with a page size of 3 comes last, after binding and
                // adapter are set, since showRewards uses both.
                presenter.loadRewards(0, 3)

                return binding.root
            }
        }
        throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
    }

    override fun onClaimSuccess() {

    }

    override fun showRewards(rewards: List<Reward>) {
        // An empty result hides the whole content layout, and items already in the list stay.
        if (rewards.isNotEmpty()){
            (binding.content as LinearLayout).visibility = View.VISIBLE
            // New rewards are appended, not replaced, so repeated loads add up.
            this.rewards.addAll(rewards)
            adapter.notifyDataSetChanged()
        }else{
            (binding.content as LinearLayout).visibility = View.GONE
        }
    }
}
