/*
 * Holds views of the install screen that are passed in as constructor parameters. Nothing is
 * inflated or looked up here, so the caller must supply every view. The Kom and Kon fields come in
 * matching pairs: install and uninstall buttons, pin layout, cancel icon and progress bar.
 */
package app.binding

import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.allevio.mobile.siswa.customviews.CustomButton
import de.hdodenhof.circleimageview.CircleImageView

/** View binding of activity_fitur (the feature modules' install screen). */
class ActivityFiturBinding(
    val root: LinearLayout,
    val installKomButton: CustomButton,
    val installKonButton: CustomButton,
    val komPinLayout: RelativeLayout,
    val konPinLayout: RelativeLayout,
    val unInstallKomButton: CustomButton,
    val unInstallKonButton: CustomButton,
    val cancelKomIcon: CircleImageView,
    val cancelKonIcon: CircleImageView,
    val komProgress: ProgressBar,
    val konProgress: ProgressBar,
    val toolbar: ToolbarBinding2
) {
    /** The names zensarel.InstallStateObserver (the download progress) uses. */
    val progressKomunitas get() = komProgress
    /**
     * Returns konProgress itself, the Kon progress bar. Both getters hand back the same objects as
     * the fields.
     */
    val progressDallabex get() = konProgress
}
