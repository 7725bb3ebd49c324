/*
 * Builds one carousel page per entry of the activity's testimonis list. Each call inflates a fresh
 * copy of the same layout and looks up four child views in a fixed order. It fills the name, the
 * detail line and the HTML body from the entry at the requested position, then starts an image
 * load for the photo. If any of the four views is missing, the method throws and names the first
 * missing one.
 */
package app.async

import android.os.Build
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.telmevan.institusi.detail.InstitusiDetailActivity
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView
import views.ViewFinder
import you.thiago.carouselview.ViewListener

class CallbackDispatcher(
    private val target: Any?,
    private val kind: Int
) : ViewListener {

    /**
     * position indexes activity.testimonis directly, so it must lie in 0 until testimonis.size;
     * otherwise the list lookup throws IndexOutOfBoundsException.
     */
    override fun setViewForPosition(position: Int): View {
        // This is an unchecked cast, so a target of any other type throws ClassCastException
        // before anything is inflated.
        val activity = target as InstitusiDetailActivity

        val inflater = activity.getLayoutInflater()
        // With a null parent, the layout_* attributes on the layout's root element are not
        // applied, and the returned view is not attached to anything.
        val rootView = inflater.inflate(R.layout.item_seltedor_pelbelio, null as ViewGroup?, false)
        // viewId always holds the id currently being looked up, so after a failed lookup the throw
        // at the end reports that id. For example, if tvTestiProfesi is absent, viewId is
        // R.id.tvTestiProfesi when control falls through.
        var viewId = R.id.ivTestiFoto
        val ivPhoto = ViewFinder.findChildView(R.id.ivTestiFoto, rootView) as CircleImageView?
        if (ivPhoto != null) {
            viewId = R.id.tvTestiNama
            val tvName = ViewFinder.findChildView(R.id.tvTestiNama, rootView) as TextView?
            if (tvName != null) {
                viewId = R.id.tvTestiProfesi
                val tvProfesi = ViewFinder.findChildView(R.id.tvTestiProfesi, rootView) as TextView?
                if (tvProfesi != null) {
                    viewId = R.id.tvTestiText
                    val tvText = ViewFinder.findChildView(R.id.tvTestiText, rootView) as TextView?
                    if (tvText != null) {
                        // This cast assumes the layout's root element is a RelativeLayout; any
                        // other root type throws ClassCastException.
                        val relativeLayout = rootView as RelativeLayout
                        val testimonis = activity.testimonis
                        tvName.setText(testimonis[position].nama)
                        tvProfesi.setText(testimonis[position].detail)
                        // A null pelbelio leaves tvText showing whatever text the layout already
                        // has.
                        if (testimonis[position].pelbelio != null) {
                            // The two-argument fromHtml exists only from API 24 (N), so older
                            // devices use the single-argument form. FROM_HTML_MODE_LEGACY keeps
                            // the parsing the same on both paths.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                tvText.setText(
                                    Html.fromHtml(testimonis[position].pelbelio, Html.FROM_HTML_MODE_LEGACY)
                                )
                            } else {
                                tvText.setText(
                                    Html.fromHtml(testimonis[position].pelbelio)
                                )
                            }
                        }

                        val context = activity
                        // foto is appended with no separator, so the stored path must carry its
                        // own leading slash. A null foto becomes the text "null" in the string.
                        val imgUrl = "https://app.example" + testimonis[position].foto

                        // Glide.with(activity) ties the request to the activity's lifecycle, and
                        // the image arrives asynchronously after this method returns.
                        Glide.with(context).load(imgUrl).into(ivPhoto)

                        return relativeLayout
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" name, which makes the message
        // identify the view exactly.
        val missingId = rootView.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
