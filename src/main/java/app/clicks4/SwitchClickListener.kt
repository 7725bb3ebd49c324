package app.clicks4

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import app.aldador.AldaDorJurusanFragment
import app.core2.ImageUtils
import app.veldemex.InstagramShareFragment
import com.allevio.mobile.siswa.ui.account.fitur.FiturActivity
import com.allevio.mobile.siswa.ui.account.rapor.belajar.aktivitas.materidipelajari.MateriDipelajariActivity
import com.allevio.mobile.siswa.ui.biodata.BiodataFormActivity
import com.allevio.mobile.siswa.ui.melrabex.bacamateri.BacaMateriActivity
import dorveno.DorveNoFragment

/**
 * A when(kind) click listener that no file of the first commit holds, written from its call sites:
 * 1 FiturActivity's uninstall button of Dallabex Pintar, 2 its uninstall button of Komunitas Pintar, 3 its
 * cancel icon of Komunitas Pintar's download (as app.clicks4.ClickDispatcher2 2 is Dallabex Pintar's), 4 the rapor's "materials this week" tile
 * (DorveNoFragment), 14 BacaMateriActivity's back icon, 18 the "Periksa kembali" (No) of BiodataFormActivity's
 * confirmation (app.clicks4.ClickDispatcher2 15), 19 the share button of the semester book's
 * community page, 20 the share button of the book's study-track page without a result.
 */
class SwitchClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                val activity = target as FiturActivity
                activity.showConfirmDialog("Uninstall Dallabex Pintar", "uninstall", activity.getDallabexFeatureName())
            }
            2 -> {
                val activity = target as FiturActivity
                activity.showConfirmDialog("Uninstall Komunitas Pintar", "uninstall", activity.getKomunitasFeatureName())
            }
            3 -> {
                val activity = target as FiturActivity
                activity.manager.cancelInstall(activity.pendingFeatureId)
                activity.updateProgressIndicator(activity.getKomunitasFeatureName(), false)
                activity.refreshFeatureButtons()
            }
            4 -> {
                // The month tile (app.clicks4.ViewClickDispatcher 4) opens the same list for 28 days.
                val fragment = target as DorveNoFragment
                fragment.hostContext!!.startActivity(
                    Intent(fragment.hostContext, MateriDipelajariActivity::class.java).putExtra("days", 7))
            }
            14 -> (target as BacaMateriActivity).finish()
            // The form stays open to be checked again.
            18 -> (target as BiodataFormActivity).dialog?.dismiss()
            19 -> {
                val fragment = target as InstagramShareFragment
                // The share card is rendered to a bitmap for the Instagram story intent.
                val bitmap = ImageUtils.toBitmap(fragment.binding.lyShare)
                val intent = Intent("com.instagram.share.ADD_TO_STORY").setDataAndType(
                    ImageUtils.getImageUri(fragment.activity, bitmap), "image/*").setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    fragment.displayFailure("Aplikasi tidak ditemukan")
                }
            }
            20 -> {
                // The page's share card (lyShare) holds the "S" twins of whichever state is shown.
                val fragment = target as AldaDorJurusanFragment
                fragment.selectOption(fragment.binding!!.optionView)
            }
        }
    }
}
