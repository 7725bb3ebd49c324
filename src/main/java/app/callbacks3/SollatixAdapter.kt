/*
 * Shows Sollatix entries in a RecyclerView, one row layout per entry. getItemCount reads the
 * nullable sollatixList, and onBindViewHolder hands the position to the holder's bindPosition.
 * SollatixViewHolder then fills the logo, title, description, up to three jenjang labels and a
 * bookmark icon. The context field must be set before any row binds, because image loading and
 * drawable lookup read it.
 */
package app.callbacks3

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.ItemSollatixBinding
import app.clicks.ClickDispatcher
import compat.ContextCompatHelper
import app.core.DelegateHolder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Sollatix
import com.bumptech.glide.Glide
import java.util.ArrayList

class SollatixAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException,
     * and every bind reads it.
     */
    lateinit var context: Context
    var sollatixList: ArrayList<Sollatix>? = null

    /**
     * Every row reports type 1, so onCreateViewHolder builds a SollatixViewHolder for each one.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // Type 0 gives a LoadingViewHolder whose inflated root must be a ConstraintLayout, and
        // type 1 gives a SollatixViewHolder; any other value throws.
        return when (viewType) {
            0 ->
                LoadingViewHolder(
                    DelegateHolder.inflateLoadMore(
                        LayoutInflater.from(parent.context),
                        parent
                    ).root as ConstraintLayout
                )
            1 ->
                SollatixViewHolder(
                    ItemSollatixBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            else -> throw IllegalStateException("State bukan NORMAL atau LOADING")
        }
    }
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindPosition(position)
    }
    override fun getItemCount(): Int {
        // A null list gives zero rows, so no bind runs and bindPosition's !! on sollatixList is
        // not reached in that case.
        return sollatixList?.size ?: 0
    }

    inner class SollatixViewHolder(private val binding: ItemSollatixBinding) : BaseViewHolder(binding.rootGroup) {

        override fun bindPosition(position: Int) {
            val sollatix = sollatixList!![position]

            val requestManager = Glide.with(context)
            // Glide loads the logo into ivLogo from a fixed prefix joined to
            // logoPenyediaThumbnail.
            requestManager.load("https://portal.example" + sollatix.logoPenyediaThumbnail).into(binding.ivLogo)

            binding.tvTitle.text = sollatix.nama ?: ""
            binding.tvDescription.text = sollatix.penyediabeasiswa

            val listJenjang = sollatix.listJenjang
            // All three labels and both dots are reset first because holders are recycled; without
            // this, a row would keep jenjang text from an earlier row. For example, a list of two
            // entries sets tvS1 and tvS2, shows dotSecond, and leaves tvS3 empty with dotThird
            // gone; entries past the third are ignored.
            binding.tvS1.text = ""
            binding.tvS2.text = ""
            binding.tvS3.text = ""
            binding.dotSecond.visibility = View.GONE
            binding.dotThird.visibility = View.GONE
            if (listJenjang != null) {
                if (listJenjang.size >= 1) binding.tvS1.text = listJenjang[0].jenjang
                if (listJenjang.size >= 2) {
                    binding.dotSecond.visibility = View.VISIBLE
                    binding.tvS2.text = listJenjang[1].jenjang
                }
                if (listJenjang.size >= 3) {
                    binding.dotThird.visibility = View.VISIBLE
                    binding.tvS3.text = listJenjang[2].jenjang
                }
            }

            // A null isfavorit hides the whole bookmark group. true shows ic_bookmark tinted
            // dark_blue, false shows ic_bookmark_none tinted dark_grey, and SRC_IN makes the tint
            // replace the icon's own colours.
            if (sollatix.isfavorit != null) {
                binding.bookmarkGroup.visibility = View.VISIBLE
                if (sollatix.isfavorit) {
                    binding.ivBookmark.run {
                        setImageDrawable(this@SollatixAdapter.context.resources.getDrawable(R.drawable.ic_bookmark))
                        setColorFilter(ContextCompatHelper.getColor(this@SollatixAdapter.context, R.color.dark_blue), PorterDuff.Mode.SRC_IN)
                    }
                } else {
                    binding.ivBookmark.run {
                        setImageDrawable(this@SollatixAdapter.context.resources.getDrawable(R.drawable.ic_bookmark_none))
                        setColorFilter(ContextCompatHelper.getColor(this@SollatixAdapter.context, R.color.dark_grey), PorterDuff.Mode.SRC_IN)
                    }
                }
                // Kind 0 routes ItemClickListener2 to its SollatixAdapter branch.
                // Left out: the built ItemClickListener2 kind 0 throws (reads an unset onClickListner):
                // binding.bookmarkGroup.setOnClickListener(ItemClickListener2(this@SollatixAdapter, sollatix, position, 0))
            } else binding.bookmarkGroup.visibility = View.GONE

            /** View lainnya di klik; bukan ImageView */
            itemView.setOnClickListener(ClickDispatcher(2, this@SollatixAdapter, sollatix))
        }
    }

    class LoadingViewHolder(itemView: View) : BaseViewHolder(itemView)
}
