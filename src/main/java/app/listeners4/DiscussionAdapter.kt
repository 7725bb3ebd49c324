/*
 * Shows discussion replies in a RecyclerView. Each non-null list entry becomes a reply row, and
 * each null entry becomes a loading row. getItemViewType chooses between the two, and
 * onCreateViewHolder builds the matching holder, assembling the reply binding by hand from child
 * views it looks up. onBindViewHolder fills reply rows with the escaped author name and text, the
 * avatar and an Indonesian relative time, and shows a menu button only on other users' replies.
 * The signed-in user's id is read from shared preferences once, when the adapter is created.
 * showReportSuccessDialog is a separate entry point that shows a confirmation dialog that cannot
 * be cancelled.
 */
package app.listeners4

import android.app.AlertDialog
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.InfoDialogBinding
import app.binding.ItemLoadingBinding
import app.binding.DiskusiReplyItemBinding
import app.community.DialogDismissListener
import app.core2.ImageUrl
import clicks.ClickHandler // the first commit's app.jurusan.dashboard.ClickHandler
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.DiscussionKampus
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView
import com.github.marlonlom.utilities.timeago.TimeAgo
import com.github.marlonlom.utilities.timeago.TimeAgoMessages
import views.ViewFinder
import java.util.Locale

class DiscussionAdapter(
    val context: Context,
    private val discussionList: ArrayList<DiscussionKampus?>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * If no id is stored this is 0, so a reply then counts as the user's own only when its userId
     * is also 0.
     */
    private val userId =
        context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0L)
    private val viewTypeOther = 1


    override fun getItemViewType(position: Int): Int {
        // Type 0 marks a real reply and viewTypeOther (1) marks a null placeholder, and both
        // onCreateViewHolder and onBindViewHolder depend on this mapping.
        return if (discussionList[position] != null) 0
        else viewTypeOther
    }

    override fun getItemCount(): Int = discussionList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows are EmptyViewHolder instances and carry no data, so only reply rows are
        // filled.
        if (holder is DiscussionViewHolder) {
            // This cannot be null, because only non-null entries get view type 0 and therefore a
            // DiscussionViewHolder.
            val item = discussionList[position]!!
            // Both parts are HTML-escaped before the name is wrapped in the bold tag, so markup
            // typed into a name or reply shows as literal text; a name A with text hi becomes
            // <b>A</b> hi.
            val builder = "<b>".plus(Html.escapeHtml(item.fullname.toString())).plus("</b> ")
                .plus(Html.escapeHtml(item.content.toString()))
            with(holder.binding) {
                nameView.text = Html.fromHtml(builder)
                val glideRequest = Glide.with(context)
                ImageUrl.load(
                    "https://edu-portal.example",
                    item.portraitURL,
                    glideRequest
                )
                    .into(photoView)
                val locale = Locale.forLanguageTag("id")
                val messageList = TimeAgoMessages.Builder().withLocale(locale).build()

                // modifiedDate is converted to a long and rendered by TimeAgo as a relative time
                // with Indonesian messages.
                timeView.text = TimeAgo.using(item.modifiedDate.toLong(), messageList)
                val isOwner = item.userId == userId
                // Rows are recycled, so both branches set the visibility explicitly; otherwise a
                // reused row could keep the previous reply's button state.
                if (!isOwner) {
                    moreButton.visibility = View.VISIBLE

                    // The handler receives this adapter and the code 2.
                    moreButton.setOnClickListener(ClickHandler(this@DiscussionAdapter, 2))
                } else moreButton.visibility = View.GONE

            }
        }
    }

    fun showReportSuccessDialog() {
        val builder = AlertDialog.Builder(context)

        val binding = InfoDialogBinding.inflateInfo(LayoutInflater.from(context))

        builder.setView(binding.getRoot())

        val alertDialog = builder.create()

        with(binding) {
            (messageView as TextView).text =
                "Terimakasih, kami sudah menerima laporan Anda dan akan kami proses"

            (actionButton as View).setOnClickListener(
                DialogDismissListener(alertDialog, 0)
            )
        }

        // Back presses and taps outside the dialog do not close it.
        alertDialog.setCancelable(false)

        alertDialog.show()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_detail_diskusi_kampus, parent, false)
            val layout = view as LinearLayout
            // missingId is moved forward before each lookup, so if a child is absent the exception
            // names the first view that was not found; a layout without tvNamaPenanya, for
            // example, reports that id.
            var missingId = R.id.ivMore
            val moreButton: ImageView? = ViewFinder.findView(R.id.ivMore, view)
            if (moreButton != null) {
                missingId = R.id.ivPhotoProfile
                val photoView: CircleImageView? =
                    ViewFinder.findView(R.id.ivPhotoProfile, view)
                if (photoView != null) {
                    missingId = R.id.tvNamaPenanya
                    val nameView: TextView? = ViewFinder.findView(R.id.tvNamaPenanya, view)
                    if (nameView != null) {
                        missingId = R.id.tvWaktuDiskusi
                        val timeView: TextView? =
                            ViewFinder.findView(R.id.tvWaktuDiskusi, view)
                        if (timeView != null) {
                            val binding = DiskusiReplyItemBinding(
                                layout,
                                layout,
                                moreButton,
                                photoView,
                                nameView,
                                timeView,
                                4
                            )
                            val viewHolder = DiscussionViewHolder(binding.root)
                            viewHolder.binding = binding
                            return viewHolder
                        }
                    }
                }
            }
            // A required child view is missing from the item layout
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        } else {
            // Every view type other than 0 gets a loading row with no bound data.
            val binding = ItemLoadingBinding.inflate(LayoutInflater.from(context), parent)
            EmptyViewHolder(binding.root)
        }
    }

    class DiscussionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Assigned in onCreateViewHolder right after construction; reading it before that throws.
         */
        lateinit var binding: DiskusiReplyItemBinding
    }

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
