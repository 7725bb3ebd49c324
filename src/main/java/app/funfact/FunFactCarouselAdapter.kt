/*
 * Feeds a ConstraintLayout Carousel with FunFact items. count gives the list size, and populate
 * fills each carousel slot. For every call, populate inflates a fresh SearchActivityBinding, fills
 * it from the fact at index, and swaps it in as the slot's only child. onNewItem is empty, so the
 * adapter keeps no record of which item is shown.
 */
package app.funfact

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Carousel
import app.binding.SearchActivityBinding
import com.allevio.mobile.siswa.data.model.mivebex.FunFact
import com.bumptech.glide.Glide

class FunFactCarouselAdapter(val context: Context, val facts: ArrayList<FunFact>) :
    Carousel.Adapter {

    override fun count(): Int = facts.size

    override fun populate(view: View, index: Int) {
        // Slots that are not FrameLayouts are left untouched.
        if (view is FrameLayout) {
            val searchActivityBinding = SearchActivityBinding.inflate(LayoutInflater.from(context))

            val fact = facts[index]

            // Icons load only for ids above zero, and !! throws if icon or iconTipe is null. With
            // a zero id the new layout keeps its default image.
            if (fact.icon!! > 0) {
                Glide.with(context)
                    .load(fact.icon)
                    .into(searchActivityBinding.ivIcon as ImageView)
            }

            if (fact.iconTipe!! > 0) {
                Glide.with(context)
                    .load(fact.iconTipe)
                    .into(searchActivityBinding.ivIconTipe as ImageView)
            }

            searchActivityBinding.tvTipe.text = fact.tipe

            (searchActivityBinding.tvKeterangan as TextView).text = fact.keterangan

            (searchActivityBinding.tvPopulasi as TextView).text = fact.populasi

            (searchActivityBinding.tvTokoh as TextView).text = fact.tokoh

            (view as FrameLayout).removeAllViews()
            (view as FrameLayout).addView(searchActivityBinding.root as FrameLayout)
        }
    }

    override fun onNewItem(index: Int) {}
}
