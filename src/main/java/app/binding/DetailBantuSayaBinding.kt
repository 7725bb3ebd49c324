package app.binding

import android.view.View
import android.widget.LinearLayout
import com.allevio.mobile.siswa.customviews.FilledFormEditText

/** Views of dialog_bantu_saya_tidak_sesuai (why an answer did not help), built by app.actions.HelpReasonDialog. */
class DetailBantuSayaBinding(
    val root: LinearLayout,
    val btKirim: View,
    val onTimEnded: FilledFormEditText,
    val ivClose: View,
    val rootLayout: LinearLayout,
)
