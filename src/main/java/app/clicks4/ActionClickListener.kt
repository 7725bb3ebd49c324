package app.clicks4

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import app.buku.ui.LegacyStudyBookFragment
import app.core2.ImageUtils
import app.core2.RupiahFormatter
import app.rapor2.MapelTryoutPagerAdapter
import app.scroll.Tooltip
import com.allevio.mobile.siswa.ui.danapintar.simulasipinjaman.SimulasiPinjamanActivity
import ui.simulasipinjaman.FeeInputFragment

/**
 * A when(kind) click listener that no file of the first commit holds, written from its call sites:
 * 6 the clock icons of a tryout recap page (MapelTryoutPagerAdapter, a score still being
 * processed), 17 the share button of the semester book's learning-time page, 20 the loan
 * simulation's calculate button (FeeInputFragment; as the edit-fee sheet's, app.clicks4.ClickRouter 14).
 * DrateRoBottomSheet's Top 25 (26) is app.clicks4.ViewClickListener's 26, to which its import points.
 */
class ActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // As app.clicks4.ViewClickDispatcher 6 does for the report's clock icon.
            6 -> Tooltip.show((target as MapelTryoutPagerAdapter).context, v!!)
            17 -> {
                val fragment = target as LegacyStudyBookFragment
                // The share card is rendered to a bitmap for the Instagram story intent.
                val bitmap = ImageUtils.toBitmap(fragment.binding!!.lyShare)
                val intent = Intent("com.instagram.share.ADD_TO_STORY").setDataAndType(
                    ImageUtils.getImageUri(fragment.activity, bitmap), "image/*").setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    fragment.displayFailure("Aplikasi tidak ditemukan")
                }
            }
            20 -> {
                val fragment = target as FeeInputFragment
                val fee = fragment.binding!!.secondChild.text.toString()
                (fragment.requireActivity() as SimulasiPinjamanActivity).loadHasilSimulasi(RupiahFormatter.parseRupiahToLong(fee))
            }
        }
    }
}
