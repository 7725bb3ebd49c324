/*
 * Binds Komentar items to comment rows: avatar, name, body and an Indonesian relative time. Rows
 * of the current user, whose id is read once from "userPreferences" when the adapter is built,
 * hide the report button. Other rows open a popup menu whose clicks go to CommentMenuListener in
 * mode 0, which calls back into showThankYouDialog.
 */
package ui.komentar

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemKomentarBlogBinding
import app.binding.InfoDialogBinding
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Komentar
import com.bumptech.glide.Glide
import com.github.marlonlom.utilities.timeago.TimeAgo
import com.github.marlonlom.utilities.timeago.TimeAgoMessages
import java.util.ArrayList
import java.util.Locale

class KomentarAdapter(
    val context: Context,
    private val komentarList: ArrayList<Komentar>
) : RecyclerView.Adapter<KomentarAdapter.KomentarViewHolder>() {

    /**
     * A missing key yields 0L, and the value is not reread, so a later change of stored user is
     * not reflected here.
     */
    private val userId: Long? = context.getSharedPreferences(
        "userPreferences",
        Context.MODE_PRIVATE
    ).getLong("userId", 0L)

    class KomentarViewHolder(val binding: ItemKomentarBlogBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KomentarViewHolder {
        val binding = ItemKomentarBlogBinding.inflate(LayoutInflater.from(parent.context), parent)
        return KomentarViewHolder(binding)
    }

    override fun getItemCount(): Int = komentarList.size

    override fun onBindViewHolder(holder: KomentarViewHolder, position: Int) {
        val komentar = komentarList[position]

        // Any http form of the host prefix is stripped before the fixed host is prepended, so full
        // and relative portrait paths end up as the same URL.
        Glide.with(context)
            .load("https://school.example${komentar.portraitURL.replace("http://school.example", "")}")
            .into(holder.binding.avatar)

        holder.binding.userName.text = komentar.userName
        holder.binding.body.text = komentar.body

        val locale = Locale.forLanguageTag("id")
        // The message source is rebuilt on every bind, using the Indonesian locale tag "id".
        val messageSource = TimeAgoMessages.Builder().withLocale(locale).build()
        // A null date clears the text, so a reused holder shows no date.
        holder.binding.timeAgo.text = ""
        komentar.createDateLong?.let {
            // createDateLong is read as epoch milliseconds and rendered relative to the current
            // time.
            val timeAgo = TimeAgo.using(it.toLong(), messageSource)
            holder.binding.timeAgo.text = timeAgo
        }

        val commentUserId = komentar.userId.toLong()

        // Both branches set visibility explicitly, since recycled holders keep the previous row's
        // state; the click listener is replaced on each bind.
        if (userId != null && commentUserId == userId) {
            holder.binding.reportButton.visibility = View.GONE
        } else {
            holder.binding.reportButton.visibility = View.VISIBLE

            holder.binding.reportButton.setOnClickListener {
                showPopupMenu(it)
            }
        }
    }

    private fun showPopupMenu(view: View) {
        PopupMenu(context, view).apply {
            menuInflater.inflate(R.menu.menu_komentar, menu)
            // Mode 0 makes the listener cast this adapter back to KomentarAdapter.
            setOnMenuItemClickListener(CommentMenuListener(this@KomentarAdapter,0))
            show()
        }
    }

    fun showThankYouDialog() {
        val builder = AlertDialog.Builder(context)
        val dialogBinding = InfoDialogBinding.inflateInfo(LayoutInflater.from(context))
        builder.setView(dialogBinding.root as View)

        val alertDialog = builder.create()

        val title = context.resources.getString(R.string.terimakasih_kami_menerima)

        (dialogBinding.messageView as android.widget.TextView).text = title
        (dialogBinding.actionButton as View).setOnClickListener {
            alertDialog.dismiss()
        }

        // Only the action button closes it.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

}
