/*
 * Shows a ranked list of leaderboard users in a RecyclerView. onCreateViewHolder inflates the row
 * and checks for each required child view. onBindViewHolder fills in the text, loads the avatar
 * with Glide and then styles the row. The styling comes from the row's rank and from whether the
 * row is the signed-in user. When the ViewHolder is built, it records how the row looked at
 * inflation, and each bind restores that look before restyling. This keeps recycled rows from
 * showing another row's highlight. Clicking a row passes that row's user to the listener.
 */
package com.allevio.mobile.siswa.ui.gardevan.leaderboard

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import binding.ItemLeaderboardBinding
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.UserLeaderboard
import com.bumptech.glide.Glide
import androidx.viewbinding.ViewBindings
import app.base.dpToPx
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The list is read by index on every bind, and its size is the item count, so changing the list
 * needs a matching notify call before the rows reflect it.
 */
class LeaderboardAdapter(
    val context: Context,
    val users: ArrayList<UserLeaderboard>,
    val listener: OnItemClickListener
) : RecyclerView.Adapter<LeaderboardAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        // Inflating with attachToRoot false leaves the view for the RecyclerView to attach.
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_leaderboard, viewGroup, false)
        // Tracks the id of the view being looked up so a missing one can be reported
        var missingId = R.id.ivSelected
        // Each lookup runs only after the one before it succeeded, so the first missing view stops
        // the chain with missingId still naming it.
        val ivSelected = ViewBindings.findChildViewById<View>(view, R.id.ivSelected) as ImageView?
        if (ivSelected != null) {
            missingId = R.id.ivUser
            val ivUser = ViewBindings.findChildViewById<View>(view, R.id.ivUser) as CircleImageView?
            if (ivUser != null) {
                missingId = R.id.llBadge
                val llBadge = ViewBindings.findChildViewById<View>(view, R.id.llBadge) as LinearLayout?
                if (llBadge != null) {
                    // The root is cast to RelativeLayout and passed both as the root and as
                    // rowLayout, so both binding fields refer to the same view.
                    val rowLayout = view as RelativeLayout
                    missingId = R.id.tvNamaUser
                    val tvNamaUser = ViewBindings.findChildViewById<View>(view, R.id.tvNamaUser) as TextView?
                    if (tvNamaUser != null) {
                        missingId = R.id.tvRanking
                        val tvRanking = ViewBindings.findChildViewById<View>(view, R.id.tvRanking) as TextView?
                        if (tvRanking != null) {
                            missingId = R.id.tvSekolahUser
                            val tvSekolahUser = ViewBindings.findChildViewById<View>(view, R.id.tvSekolahUser) as TextView?
                            if (tvSekolahUser != null) {
                                missingId = R.id.tvSkor
                                val tvSkor = ViewBindings.findChildViewById<View>(view, R.id.tvSkor) as TextView?
                                if (tvSkor != null) {
                                    val binding = ItemLeaderboardBinding(
                                        rowLayout, ivSelected, ivUser, llBadge, rowLayout,
                                        tvNamaUser, tvRanking, tvSekolahUser, tvSkor
                                    )
                                    return ViewHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if tvRanking is absent, missingId was
        // last set to R.id.tvRanking and the message gives that resource name.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val binding = holder.binding
        val item = users[i]
        // Ranks are 1-based positions in users, not a value from the item: index 0 shows rank 1,
        // and index 4 shows rank 5.
        val rank = i + 1

        binding.tvNamaUser.text = item.nama
        binding.tvSekolahUser.text = item.sekolah
        binding.tvSkor.text = item.nilai.toString()
        binding.tvRanking.text = rank.toString()

        // The listener receives the user at the index this row was bound with.
        holder.itemView.setOnClickListener { listener.onItemClick(users[i]) }

        // Even ranks get the grey gradient and odd ranks get the recorded default. For example,
        // index 1 gives rank 2, which is grey, and index 2 gives rank 3, which keeps the default.
        if (rank % 2 == 0) {
            binding.rowLayout.background =
                ContextCompat.getDrawable(context, R.drawable.bg_gradient_grey)
        } else {
            binding.rowLayout.background = holder.defaultRowBackground
        }

        // The adapter's context must be a LeaderboardActivity, or this cast throws on the first
        // bind.
        val leaderboardActivity = context as LeaderboardActivity
        val prefs = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
        // The value is 0 when no id is stored, so the highlight below only applies to an item
        // whose userTargetId is also 0.
        val userId = prefs.getLong("userId", 0)

        // The item's logo path is appended to a fixed base address to form the URL that Glide
        // loads.
        val fullLogoUrl = "https://learning.example" + item.userLogo
        Glide.with(context)
            .load(fullLogoUrl)
            .into(binding.ivUser)

        // Restores the icon visibility and name and score colours the row had when inflated.
        binding.ivSelected.visibility = holder.defaultSelectedVisibility
        binding.tvNamaUser.setTextColor(holder.defaultNameColors)
        binding.tvSkor.setTextColor(holder.defaultSkorColors)

        // The steps run in a fixed order: rank styling, then the current-user highlight, then the
        // top-three medals. Later steps overwrite earlier ones. For example, the signed-in user at
        // rank 6 first gets a 20dp margin and a hidden icon, then ends with a 16dp margin, a
        // visible icon and a yellow name.
        if (rank > 4) {
            binding.llBadge.layoutParams = (binding.llBadge.layoutParams as RelativeLayout.LayoutParams).apply {
                setMargins(20.dpToPx(context), 25.dpToPx(context), 0, 0)
            }
            binding.ivSelected.visibility = View.GONE
            binding.tvNamaUser.setTextColor(context.resources.getColor(R.color.gunmetal))
            binding.tvSkor.setTextColor(context.resources.getColor(R.color.dark_grey))
            binding.tvRanking.setTextColor(context.resources.getColor(R.color.dark_grey))

            binding.llBadge.background = ColorDrawable(Color.TRANSPARENT)
        }

        // This runs after the rank>4 block, so the yellow name and score win over the grey colours
        // for the signed-in user's row.
        if (userId == item.userTargetId) {
            binding.llBadge.layoutParams = (binding.llBadge.layoutParams as RelativeLayout.LayoutParams).apply {
                setMargins(16.dpToPx(context), 25.dpToPx(context), 0, 0)
            }
            binding.ivSelected.visibility = View.VISIBLE
            binding.tvNamaUser.setTextColor(context.resources.getColor(R.color.bright_yellow))
            binding.tvSkor.setTextColor(context.resources.getColor(R.color.bright_yellow))
            // Binding the signed-in user's row also hides the activity's overlay view.
            leaderboardActivity.binding.overlay.visibility = View.GONE
        }

        // Ranks 1 to 3 get white rank text and a red, blue or brown medal background, in that
        // order.
        if (rank < 4) {
            binding.tvRanking.setTextColor(context.resources.getColor(R.color.pure_white))
            when (rank) {
                1 -> binding.llBadge.background = ContextCompat.getDrawable(context, R.drawable.bg_medal_red)
                2 -> binding.llBadge.background = ContextCompat.getDrawable(context, R.drawable.bg_medal_blue)
                3 -> binding.llBadge.background = ContextCompat.getDrawable(context, R.drawable.bg_medal_brown)
            }
        }
    }

    override fun getItemCount(): Int {
        return users.size
    }

    interface OnItemClickListener {
        fun onItemClick(user: UserLeaderboard?)
    }

    /**
     * The fields are read once, when the holder is created from a freshly inflated row, so they
     * hold the layout's own background, icon visibility and text colours.
     */
    inner class ViewHolder(val binding: ItemLeaderboardBinding) : RecyclerView.ViewHolder(binding.root) {
        val defaultRowBackground = binding.rowLayout.background
        val defaultSelectedVisibility = binding.ivSelected.visibility
        val defaultNameColors = binding.tvNamaUser.textColors
        val defaultSkorColors = binding.tvSkor.textColors
    }
}
