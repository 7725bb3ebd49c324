/*
 * Fixed int arrays of resource IDs, exposed with @JvmField so Java callers read them as static
 * fields of the object without getters.
 */
package app.core2

import com.allevio.mobile.siswa.R

object IconResourceIds {
    /**
     * Eight IDs; the arrays are independent lists, and the same ID may appear in more than one of
     * them.
     */
    @JvmField
    val primaryIconIds = intArrayOf(
        2131231650,
        2131231567,
        2131231626,
        2131231493,
        2131231487,
        2131231658,
        2131231544,
        2131231473
    )

    /**
     * Six IDs.
     */
    @JvmField
    val secondaryIconIds = intArrayOf(
        2131231616,
        2131231692,
        2131231648,
        2131231652,
        2131231651,
        2131231569
    )

    /**
     * Eleven IDs, several of which also appear in compactIconIds.
     */
    @JvmField
    val extendedIconIds = intArrayOf(
        2131231612,
        2131231596,
        2131231730,
        2131231502,
        2131231501,
        2131231486,
        2131231626,
        2131231259,
        2131231455,
        2131231432,
        2131231488
    )

    /**
     * Nine IDs.
     */
    @JvmField
    val compactIconIds = intArrayOf(
        2131231596,
        2131231730,
        2131231504,
        2131231471,
        2131231485,
        2131231259,
        2131231432,
        2131231455,
        2131231488
    )

    /**
     * Five IDs.
     */
    @JvmField
    val accentIconIds = intArrayOf(
        2131231703,
        2131231705,
        2131231702,
        2131231699,
        2131231700
    )

    /**
     * The four splash slider drawables, referenced through R in order 1 to 4.
     */
    @JvmField
    val sliderImages = intArrayOf(
        R.drawable.img_splash_slider_1,
        R.drawable.img_splash_slider_2,
        R.drawable.img_splash_slider_3,
        R.drawable.img_splash_slider_4
    )
}
