/*
 * Handles clicks for three different lists through one View.OnClickListener class. action picks
 * the branch, and that branch casts target, data and extra to the types it expects. Any mismatch
 * between the arguments and the chosen action throws ClassCastException at click time.
 */
package voucher.pembayaran

import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import app.binding.VoucherPaymentBinding
import app.top1000.filter.FilterAdapter as ListItemAdapter
import filter.FilterItem as ListItem
import app.adapter.RelatedSekolahAdapter as SekolahAdapter
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah

// Shared click handler; action selects which of the screens' behaviour runs
class VoucherClickListener(
    private val target: Any,
    private val data: Any,
    private val extra: Any,
    private val action: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val adapter = target as VoucherPembayaranAdapter
                val b = data as VoucherPaymentBinding
                val voucher = extra as VoucherPembayaran
                // Builds a shared-element transition keyed on detailLayout's transitionName, then
                // passes it with the voucher to the adapter's callback so the opened screen can
                // animate from the card.
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    adapter.activity,
                    Pair.create<View, String>(b.detailLayout as View, b.detailLayout.transitionName)
                )
                adapter.onVoucherClick.invoke(voucher, options)
            }

            1 -> {
                val holder = target as SekolahAdapter.SekolahViewHolder
                val sekolah = data as Sekolah
                val sekolahAdapter = extra as SekolahAdapter
                val binding = holder.binding
                // The icons and the subscription flag change locally before the listener is
                // notified, so the row shows as subscribed without waiting for a rebind.
                binding.subscribeIcon.visibility = View.GONE
                binding.subscribedIcon.visibility = View.VISIBLE
                sekolah.subscription = true
                sekolahAdapter.listener.onSubscribe(sekolah.sekolahpintarid)
            }

            else -> {
                val itemAdapter = target as ListItemAdapter
                val item = data as ListItem
                val holder = extra as ListItemAdapter.FilterViewHolder
                itemAdapter.onItemClick.invoke(item)
                // The callback runs first, then the row's position is read at click time rather
                // than bind time, so shifts from earlier removals are taken into account.
                itemAdapter.notifyItemRemoved(holder.bindingAdapterPosition)
            }
        }
    }
}
