/*
 * Inflates activity_komentar_blog without a parent and finds its four children once while the
 * object is built. The private constructor makes inflate the only way to obtain one.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R

/** View binding of activity_komentar_blog: back button, the comments and the new comment's field and send button. */
class ActivityKomentarBlogBinding private constructor(val root: LinearLayout) {
    val ivBack: View = root.findViewById(R.id.ivBack)
    val rvKomentar: RecyclerView = root.findViewById(R.id.rvKomentar)
    val etKomentar: EditText = root.findViewById(R.id.etKomentar)
    /**
     * btnKirim is found separately from etKomentar; nothing here ties the button to the field's
     * text.
     */
    val btnKirim: View = root.findViewById(R.id.btnKirim)

    companion object {
        // @JvmStatic makes inflate callable from Java as a static method.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityKomentarBlogBinding =
            ActivityKomentarBlogBinding(inflater.inflate(R.layout.activity_komentar_blog, null, false) as LinearLayout)
    }
}
