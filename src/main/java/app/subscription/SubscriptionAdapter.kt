/*
 * Lists a user's subscriptions as cards. onCreateViewHolder inflates the item layout and resolves
 * four views into a SubscriptionItemBinding, throwing if any is missing. onBindViewHolder fills in
 * the count, the package name and the expiry date, picks an icon from the feature name, and
 * attaches a ClickDispatcher that carries the subscription. context and subscriptions are lateinit
 * and are read during counting and binding, so both must be assigned before the list is shown.
 */
package app.subscription

import app.click4.ClickDispatcher
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.SubscriptionItemBinding
import app.util.AppUtils
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Subscription
import java.util.regex.Pattern

class SubscriptionAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context
    /**
     * getItemCount reads this list, so it must be assigned before the adapter is attached.
     */
    lateinit var subscriptions: List<Subscription>

    @Override
    override fun getItemCount(): Int {
        return subscriptions.size
    }

    @Override
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val subscriptionViewHolder: SubscriptionViewHolder =
            viewHolder as SubscriptionAdapter.SubscriptionViewHolder
        // Reads the item at the bound position.
        val subscription: Subscription =
            subscriptions[position]
        // The count gets an "X" suffix, so a jumlah of 3 reads "3X".
        subscriptionViewHolder.binding.tvJumlah.setText("" + subscription.jumlah + "X")
        subscriptionViewHolder.binding.tvNama.setText(subscription.namaPaket)
        // The expiry text is "Exp " followed by whatever AppUtils.formatDate returns for the raw
        // date and the pattern.
        subscriptionViewHolder.binding.tvTanggal.setText(
            "Exp " + AppUtils.formatDate(
                subscription.tanggalKadaluarsa,
                "dd MMMM yyyy"
            )
        )
        // Underscores are removed before matching, so "dallabex_pintar" is compared as
        // "konselingpintar".
        if (Pattern.compile("_").matcher(subscription.namaFitur).replaceAll("").contains("lorlalin", true)) {
            // This test runs before the konselingpintar one, so a name containing both substrings
            // gets this icon. Matching ignores case.
            subscriptionViewHolder.binding.ivGambar
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_subs_lorlalin
                    )
                )
        } else if (Pattern.compile("_").matcher(subscription.namaFitur).replaceAll("").contains("konselingpintar", true)) {
            subscriptionViewHolder.binding.ivGambar.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_subs_dallabex
                )
            )
        } else {
            // Any other feature name falls back to a gradient circle instead of an icon.
            subscriptionViewHolder.binding.ivGambar.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_circle_gradient_blue
                )
            )
        }
        // The listener is set on every bind, so a recycled card always carries the subscription it
        // now shows.
        subscriptionViewHolder.itemView.setOnClickListener(ClickDispatcher(18, this, subscription))
    }

    @Override
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate: View =
            LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_subscription, viewGroup, false)
        val subscriptionViewHolder = SubscriptionViewHolder(inflate)
        // Id of the first view that could not be found, for the error message
        var missingId = R.id.iv_gambar
        val ivGambar = ViewFinder.findChildViewById(R.id.iv_gambar, inflate) as ImageView?
        if (ivGambar != null) {
            missingId = R.id.tv_jumlah
            val tvJumlah = ViewFinder.findChildViewById(R.id.tv_jumlah, inflate) as TextView?
            if (tvJumlah != null) {
                missingId = R.id.tv_nama
                val tvNama = ViewFinder.findChildViewById(R.id.tv_nama, inflate) as TextView?
                if (tvNama != null) {
                    missingId = R.id.tv_tanggal
                    val tvTanggal = ViewFinder.findChildViewById(R.id.tv_tanggal, inflate) as TextView?
                    if (tvTanggal != null) {
                        // This line is reached only when all four lookups succeed. Each earlier
                        // step moved missingId on to the next view to check.
                        subscriptionViewHolder.binding = SubscriptionItemBinding(
                            inflate as CardView,
                            ivGambar,
                            tvJumlah,
                            tvNama,
                            tvTanggal
                        )
                        return subscriptionViewHolder
                    }
                }
            }
        }
        // missingId names the first view that was not found. For example, if iv_gambar and
        // tv_jumlah exist but tv_nama does not, the message names tv_nama.
        throw NullPointerException(
            "Missing required view with ID: " + inflate.getResources().getResourceName(missingId)
        )
    }

    internal inner class SubscriptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: SubscriptionItemBinding
    }
}
