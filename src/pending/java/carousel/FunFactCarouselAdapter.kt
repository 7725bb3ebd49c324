/*
 * Fills the slots of a ConstraintLayout Carousel from a list of FunFact. For each slot, the a
 * override builds a new card and loads the two icons with Glide only when their values are
 * positive. It then sets the tipe and tokoh texts and puts the card into the slot. Slots that are
 * not a FrameLayout are left untouched.
 */
package carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.helper.widget.Carousel

import com.allevio.mobile.siswa.data.model.mivebex.FunFact
import com.bumptech.glide.Glide
import app.binding.SearchActivityBinding
import imagecache.CacheOptions

/**
 * Fills carousel slots from drameTia; index is used directly on the list, so it must be below
 * count().
 */
class FunFactCarouselAdapter(
    val context: Context,
    val drameTia: ArrayList<FunFact>
) : Carousel.Adapter {

    override fun a(index: Int, view: View) {
        if (view !is FrameLayout) return
        val binding = SearchActivityBinding.inflate(
            LayoutInflater.from(context)
        )
        val fact = drameTia[index]

        if (fact.icon!! > 0) {
            Glide.with(context)
                .load(fact.icon)
                .d(CacheOptions.DEFAULT)
                .into(binding.ivIcon)
        }
        if (fact.iconTipe!! > 0) {
            Glide.with(context)
                .load(fact.iconTipe)
                .d(CacheOptions.DEFAULT)
                .into(binding.ivIconTipe)
        }
        binding.tvTipe.text = fact.tipe
        binding.tvTokoh.text = fact.tokoh

        // Removing the old children first keeps a single card per slot when the Carousel reuses a
        // view.
        view.removeAllViews()
        view.addView(binding.root)
    }

    override fun count(): Int = drameTia.size
}
