/*
 * Fills carousel slots with FunFact cards. Each fill inflates a fresh binding and sets its two
 * texts from the item at that position. It runs the b_2 chain for each positive icon value, then
 * swaps the card in as the slot's only child.
 */
package funfact

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Carousel
import app.binding.SearchActivityBinding
import com.allevio.mobile.siswa.data.model.mivebex.FunFact
import com.bumptech.glide.b_2

/**
 * Carousel adapter over drameTia. The carousel shows b() items and calls a() to fill each slot.
 */
class FunFactCarouselAdapter(val context: Context, val drameTia: ArrayList<FunFact>) : Carousel.b_2 {

    override fun a(position: Int, view: View) {
        // Slots that are not FrameLayouts are left unchanged.
        if (view is FrameLayout) {
            val itemFunFactBinding = SearchActivityBinding.inflate(LayoutInflater.from(context))
            val funFact = drameTia[position]
            // icon and iconTipe must be non-null or !! throws, and zero or negative values skip
            // their b_2 call.
            if (funFact.icon!! > 0) b_2.e(context).o(funFact.icon).D(itemFunFactBinding.mainView as ImageView)
            if (funFact.iconTipe!! > 0) b_2.e(context).o(funFact.iconTipe).D(itemFunFactBinding.actionView as ImageView)
            itemFunFactBinding.title.text = funFact.tipe
            (itemFunFactBinding.subtitle as TextView).text = funFact.tokoh
            // Old content is cleared first, so a reused slot holds only one card.
            view.removeAllViews()
            view.addView(itemFunFactBinding.container as FrameLayout)
        }
    }

    override fun b(): Int {
        return drameTia.size
    }
}
