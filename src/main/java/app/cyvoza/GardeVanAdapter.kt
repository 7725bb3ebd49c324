package app.cyvoza

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.ItemGardeVanBinding
import app.binding.ItemLoadingBinding
import app.certificate.ClickDispatcher2
import app.core.InsetsUtils
import app.quasafen.ViewClickListener
import app.util.AppUtils
import com.allevio.mobile.siswa.data.model.GardeVanPreview
import com.allevio.mobile.siswa.ui.gardevan.GardeVanActivity
import com.bumptech.glide.Glide

/**
 * Jika item pada [previews] bernilai null maka adapter akan memproses item dengan view loading,
 * selain itu adapter akan memproses item dengan layout item AP Live.
 * Item layout akan mengoper data resource ke view dan menambahkan fungsionalitas ketika diklik.
 */

class GardeVanAdapter : RecyclerView.Adapter<BaseViewHolder> {
   /**
    * These are the values returned by getItemViewType. onCreateViewHolder treats any value other
    * than viewTypeItem as the loading row.
    */
   private val viewTypeItem = 0
   val viewTypeLoading = 1
   val context: Context
   val previews: java.util.ArrayList<GardeVanPreview>

   /**
    * The list is kept by reference, not copied. Whoever changes it must notify the adapter
    * afterwards.
    */
   constructor(context: Context, previews: ArrayList<GardeVanPreview>) {
      this.context = context
      this.previews = previews
   }

   override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bindPosition(position)

   override fun getItemCount(): Int {
      return previews.size
   }

   /*Ketika item list null, dan kita perlu merubah itemHolder dengan loading view.*/
   override fun getItemViewType(position: Int): Int {
      // A null entry marks the loading row at the end of the list.
      return if (previews[position] != null) viewTypeItem else viewTypeLoading
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
      val holder: BaseViewHolder
      when (viewType) {
         viewTypeItem -> {
            val binding = ItemGardeVanBinding.inflate(LayoutInflater.from(context), parent)
            holder = GardeVanItemViewHolder(binding)
         }
         else -> {
            val loadingBinding = ItemLoadingBinding.inflate(LayoutInflater.from(context), parent)
            holder = GardeVanLoadingViewHolder(loadingBinding.root)
         }
      }
      return holder
   }


   inner class GardeVanItemViewHolder(val binding: ItemGardeVanBinding) : BaseViewHolder(binding.rootCard) {

      override fun bindPosition(position: Int) {
         
         // The adapter's context must be an GardeVanActivity, or binding throws ClassCastException.
         val gardeVanActivity = context as GardeVanActivity
         val gardeVanPreview = previews[position]
         
         val previewImageURL = InsetsUtils.concatenate("https://learning.example", gardeVanPreview.bannerSmallURL)
         
         val target = binding.ivPreview
         Glide.with(context).load(previewImageURL).into(target)
         binding.tvTitle.text = gardeVanPreview.judul
         
         binding.tvPreviewText.text = gardeVanPreview.overview
         
         // The pattern gives a two-digit day, the full month name and a four-digit year.
         val tglFormatted = AppUtils.formatDate(gardeVanPreview.waktumulai, "dd MMMM yyyy")
         binding.tvStatus.text = tglFormatted
         
         // Both listeners get code 1 and this preview, so a click knows which item it came from.
         binding.rlMore.setOnClickListener(ClickDispatcher2(1, gardeVanActivity, gardeVanPreview))
         binding.rootCardAlias.setOnClickListener(ViewClickListener(1, this@GardeVanAdapter, gardeVanPreview))
      }
   }

   class GardeVanLoadingViewHolder : BaseViewHolder {
      constructor(view: View) : super(view)
   }

}
