/*
 * Lists referrals and can draw the last row as a loading footer during paging. The footer takes
 * the slot of the last element in referrals, because getItemCount is never increased. Each holder
 * extends BaseViewHolder, so binding goes through bindPosition.
 */
package referral

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.LoadViewItemBinding
import compat.ContextCompatHelper
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Referral
import com.allevio.mobile.siswa.databinding.ItemReferralBinding
import java.util.ArrayList
import java.util.Locale
import app.certificate.ClickDispatcher

@SuppressLint("NotifyDataSetChanged")
class ReferralAdapter(
        val context: Context,
        val referrals: ArrayList<Referral>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only in getItemViewType. Changing it does not notify the adapter by itself.
     */
    var showLoadingFooter: Boolean = false

    override fun getItemCount(): Int {
        return referrals.size
    }

    override fun getItemViewType(position: Int): Int {
        // With the footer on and 4 referrals, position 3 becomes the footer, and referrals[3] is
        // never shown as a row.
        return if (showLoadingFooter && position == referrals.size-1) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both holder types extend BaseViewHolder, so this cast holds for every view type created
        // below.
        val viewHolder = holder as BaseViewHolder
        viewHolder.bindPosition(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VIEW_TYPE_LOADING -> {
                val viewLoadingItemBinding = LoadViewItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                return FooterViewHolder(viewLoadingItemBinding.root)
            }
            VIEW_TYPE_ITEM -> {
                val viewBinding = ItemReferralBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ReferralViewHolder(viewBinding)
            }
            else -> {
                // Any view type other than the two constants throws.
                throw IllegalStateException("State tidak ditemukan")
            }
        }
    }

    inner class ReferralViewHolder(val binding: ItemReferralBinding) : BaseViewHolder(binding.root) {

        override fun bindPosition(position: Int) {
            val referral = referrals[position]

            // The colour is reset to silver grey on each bind, so a recycled row does not keep the
            // dark mint from an earlier referral.
            binding.tvStatus.setTextColor(ContextCompatHelper.getColor(context, R.color.silver_grey))

            binding.tvNama.text = referral.nama
            binding.tvHp.text = referral.nohpMask

            if (referral.status != null) {
                // The text is uppercased with the default locale. The colour check below uses the
                // raw status, not the uppercased text.
                binding.tvStatus.text = referral.status!!.uppercase(Locale.getDefault())
                if (referral.status == "btn_done_circle") {
                    binding.tvStatus.setTextColor(ContextCompatHelper.getColor(context, R.color.dark_mint))
                }
            }

            // The listener receives the code 12, this adapter and the bound referral.
            binding.root.setOnClickListener(ClickDispatcher(12, this@ReferralAdapter, referral))
        }

    }

    inner class FooterViewHolder(view: View) : BaseViewHolder(view)

    companion object {
        // The loading footer is shown as the last row while more pages are fetched
        const val VIEW_TYPE_LOADING = 0
        const val VIEW_TYPE_ITEM = 1
    }

}
