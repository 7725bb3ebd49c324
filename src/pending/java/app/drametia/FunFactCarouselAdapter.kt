/*
 * Carousel adapter that backs each slot with the FunFact at that slot's index. a inflates a new
 * SearchActivityBinding, fills its icons and texts, and places its root in the slot FrameLayout. b
 * returns the size of the list.
 */
package app.drametia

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

class FunFactCarouselAdapter(
    private val mContext: Context,
    private val list: ArrayList<FunFact>,
) : Carousel.b_2 {
    /**
     * Views that are not a FrameLayout are skipped.
     */
    override fun a(index: Int, v: View) {
        (v as? FrameLayout)?.let {
            // A fresh binding is inflated on every call; existing children of v are removed
            // before its root is added.
            SearchActivityBinding.inflate(LayoutInflater.from(
                mContext
            ))
                .apply {
                    // index must lie within list. icon and iconTipe must be non-null, and only
                    // positive values are passed to Glide, so a zero or negative value leaves that
                    // image view untouched.
                    list[index].let { fact ->
                        if (fact.icon!! > 0) {
                            Glide.with(mContext).load(fact.icon).into(ivIcon as ImageView)
                        }
                        if (fact.iconTipe!! > 0) {
                            Glide.with(mContext).load(fact.iconTipe).into(ivIconTipe as ImageView)
                        }
                        tvTipe.text = fact.tipe
                        (tvKeterangan as TextView).text = fact.keterangan
                        (tvTokoh as TextView).text = fact.tokoh

                        (v as FrameLayout).removeAllViews()
                        (v as FrameLayout).addView(
                            rootLayout as FrameLayout
                        )
                    }
                }
        }
    }

    override fun b() = this.list.count()
}
