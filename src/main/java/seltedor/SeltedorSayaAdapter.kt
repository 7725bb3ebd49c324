/*
 * Lists SeltedorSaya records in a RecyclerView with one row type. While isLoading is true, the
 * last list item is drawn as a skeleton placeholder. removeLoadingItem clears the flag and drops
 * that last item. Each bind sets the photo, texts, date, status badge and the click handler chosen
 * by status.
 */
package seltedor

import app.click4.ClickDispatcher
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.base.BaseViewHolder
import app.core.InsetsUtils
import app.binding.ItemSeltedorSayaBinding
import app.util.AppUtils

import com.allevio.mobile.siswa.data.model.telmevan.SeltedorSaya
import com.bumptech.glide.Glide
import app.seltedor.institusi.ItemClickListener

/**
 * context and seltedorList must be set before the adapter is used; both are lateinit and throw
 * otherwise.
 */
class SeltedorSayaAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    lateinit var context: Context
    lateinit var seltedorList: ArrayList<SeltedorSaya>
    /**
     * When true, the last element of seltedorList is a placeholder that is drawn as a skeleton
     * rather than as data.
     */
    var isLoading = false

    fun removeLoadingItem() {
        if (isLoading) {
            isLoading = false
            // The placeholder is always the last item: with five items, index 4 is removed.
            val indexDeletion: Int = itemCount - 1
            if (itemCount > DEFAULT_INDEX) {
                seltedorList.removeAt(indexDeletion)
                notifyItemRemoved(indexDeletion)
            }
        }
    }

    override fun getItemCount(): Int = seltedorList.size

    /**
     * Every row uses type 1, so the exception in onCreateViewHolder is reached only for other
     * types.
     */
    override fun getItemViewType(position: Int): Int = 1

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindPosition(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType ==1) {
            return SeltedorViewHolder(ItemSeltedorSayaBinding.inflate(LayoutInflater.from(context),parent,false))
        }
        throw IllegalStateException("State not found")
    }

    inner class SeltedorViewHolder(private val binding: ItemSeltedorSayaBinding) :
        BaseViewHolder(binding.root) {

        override fun bindPosition(position: Int) {
            seltedorList[position].run {
                // Only the last position is drawn as a skeleton, and only while the flag is still
                // set.
                if (isLoading && position == seltedorList.size - 1) {
                    binding.skeleton.showSkeleton()
                } else {
                    binding.skeleton.showOriginal()
                    if (!foto.isNullOrEmpty()) {
                        // A photo value that already starts with "http" is used as is. Any other
                        // value is joined to a fixed base through InsetsUtils.concatenate.
                        val url = if (foto!!.startsWith("http")) foto!!
                       else InsetsUtils.concatenate("https://portal.example",foto!!)
                        if (foto != "") Glide.with(context)
                            .load(url)
                            .into(binding.ivLogo)
                    } else {
                        // Clearing keeps a recycled row from showing the previous item's photo.
                        Glide.with(context).clear(binding.ivLogo)
                    }
                    binding.tvInstitusi.text  = lokasi
                    binding.tvNama.text = namaInstitusi
                    try {
                        // A NullPointerException from formatting is swallowed, and tvTanggal then
                        // keeps whatever text the recycled view already had.
                        binding.tvTanggal.text = AppUtils.formatDate(createDate, "dd MMMM yyyy")
                    } catch (e: NullPointerException) {
                        /*Ignore*/
                    }
                    // With a null status, the badge is hidden and no click listener is set
                    // in this binding.
                    if (status != null){
                        // Only this exact status string shows the badge and routes taps through
                        // ClickDispatcher.
                        if (status == "MENUNGGU PEMBAYARAN") {
                            binding.tvStatus.visibility = View.VISIBLE
                            itemView.setOnClickListener(ClickDispatcher(10, this@SeltedorSayaAdapter, this))
                        } else {
                            binding.tvStatus.visibility = View.GONE
                            itemView.setOnClickListener(ItemClickListener(1, this@SeltedorSayaAdapter, this))
                        }
                    } else {
                        binding.tvStatus.visibility = View.GONE
                        // Recycled rows must lose any listener from an earlier bind.
                        itemView.setOnClickListener(null)
                    }
                }
            }
        }
    }
    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
