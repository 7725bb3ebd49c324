/*
 * Shows campus discussion posts in a RecyclerView. Each row gets a Glide-loaded portrait, the
 * name, the content and an Indonesian relative date. A report button is shown only on other users'
 * posts, and tapping it opens a thank-you dialog that the user cannot cancel. The signed-in user
 * id is read once, when the adapter is built, and compared against each item's `userId`.
 * `onCreateViewHolder` must attach the binding to its holder before `onBindViewHolder` reads it.
 */
package app.kampus

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.KampusDiskusiItemBinding
import app.binding.InfoDialogBinding
import app.community.DialogDismissListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.DiscussionKampus
import com.bumptech.glide.Glide
import java.util.ArrayList
import java.util.Locale
import com.github.marlonlom.utilities.timeago.TimeAgo
import com.github.marlonlom.utilities.timeago.TimeAgoMessages

class KampusAdapter(val context: Context, private val items: ArrayList<DiscussionKampus>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once at construction, so a later login change is not seen by this adapter. The value is
     * 0 when no id is stored.
     */
    private val userId = context.getSharedPreferences(
        "userPreferences",
        Context.MODE_PRIVATE
    ).getLong("userId", 0)

    /**
     * Builds the dialog around an inflated info layout. `setCancelable(false)` stops back presses
     * and outside taps from closing it, which leaves the action button's `DialogDismissListener`
     * to dismiss it.
     */
    fun showThankYouDialog() {
        val builder = AlertDialog.Builder(context).apply {
            val inflater = LayoutInflater.from(this@KampusAdapter.context)
            val binding = InfoDialogBinding.inflateInfo(inflater)
            setView(binding.getRoot())

            // The dialog is created before the button listener is built, because
            // DialogDismissListener is given this dialog instance.
            val dialog = create()
            (binding.messageView as TextView).text = this@KampusAdapter.context.resources.getString(R.string.terimakasih_kami_menerima)
            (binding.actionButton as View).setOnClickListener(DialogDismissListener(dialog, 2))
            dialog.setCancelable(false)
            dialog.show()
        }
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        val viewHolder = holder as KampusViewHolder

        Glide.with(context)
            .load("https://portal.example" + item.portraitURL.replace("http://portal.example", ""))
            .into(viewHolder.binding.portraitView)

        viewHolder.binding.fullnameView.text = item.fullname
        viewHolder.binding.contentView.text = item.content

        // The Indonesian message set is rebuilt on every bind.
        val locale = Locale.forLanguageTag("id")
        val messages = TimeAgoMessages.Builder().withLocale(locale).build()
        // When createDate is null the date text is cleared, so a recycled view shows no date.
        viewHolder.binding.dateView.text = ""
        item.createDate?.let {
            // `createDate` is converted to a Long and passed to `TimeAgo`, which reads it as epoch
            // milliseconds.
            val time = TimeAgo.using(it.toLong(), messages)
            viewHolder.binding.dateView.text = time
        }

        // HANYA TAMPILKAN BUTTON LAPOR JIKA INI ADALAH DISKUSI MILIK ORANG LAIN
        val isOwnDiscussion = item.userId == userId
        // Both branches set the visibility, so a recycled row never keeps another post's button
        // state.
        if (isOwnDiscussion) {
            viewHolder.binding.switchView.visibility = View.GONE
        } else {
            viewHolder.binding.switchView.visibility = View.VISIBLE
            viewHolder.binding.switchView.setOnClickListener {
                showThankYouDialog()
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = KampusDiskusiItemBinding.inflate(inflater, viewGroup)
        val holder = KampusViewHolder(binding.root)
        // `binding` is lateinit and is only assigned here. It must be set before the holder is
        // returned, or the bind step throws.
        holder.binding = binding

        return holder
    }

    class KampusViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        lateinit var binding: KampusDiskusiItemBinding
    }

}
