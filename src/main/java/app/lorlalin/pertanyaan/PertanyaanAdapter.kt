/*
 * Binds a list of Pertanyaan into vertical question cards for a RecyclerView. onCreateViewHolder
 * inflates a card and checks all of its required children before wrapping them in a binding.
 * onBindViewHolder fills those views, choosing fields by whether harga is set and by
 * statusPertanyaan, and starts a SisaWaktuTimer when little time is left. Each holder keeps its
 * timer so that the next bind on the same card can cancel it. Row taps go to a ClickDispatcher2
 * built with the adapter and the holder.
 */
package app.lorlalin.pertanyaan

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPertanyaanVerticalBinding
import app.core2.ImageUrl
import app.core2.formatWithDots
import app.certificate.ClickDispatcher2
import app.util.AppUtils
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Pertanyaan
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView
import javax.xml.datatype.DatatypeConfigurationException
import javax.xml.datatype.DatatypeFactory

class PertanyaanAdapter(private val context: Context, private val pertanyaanList: ArrayList<Pertanyaan>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until the owner assigns it; PertanyaanClickNavigator is one implementation.
     */
    var listener: OnPertanyaanClickListener? = null

    /** The rows and the click listener under the names the row tap's dispatcher branch reads. */
    val list: ArrayList<Pertanyaan> get() = pertanyaanList
    /**
     * Reading this while listener is null throws, so listener has to be set before anything reads
     * it.
     */
    val onItemClickCallback: OnPertanyaanClickListener get() = listener!!

    override fun getItemCount(): Int = pertanyaanList.size

    /**
     * The cast holds because onCreateViewHolder only returns PertanyaanViewHolder. Recycled cards
     * keep whatever the previous row wrote, so each view is set again here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int): Unit = with((holder as PertanyaanViewHolder).binding) {
        val data = pertanyaanList[position]
        // The countdown of the question this row showed before stops.
        holder.timer?.cancel()
        var status: String
        // A row with harga shows urlFotoPenanya, namaPenanya, harga and statusJawaban. A row
        // without it shows the Penjawab fields, hargaDibayar and statusPertanyaan.
        // PertanyaanClickNavigator uses the same test to choose the detail screen.
        val hasReward = data.harga != null

        tvJenjang.text = "${data.mataPelajaran} - ${data.jenjang}"
        (tvJudulSoal as TextView).text = data.judulPertanyaan

        if (hasReward)
            data.apply {
                status = statusJawaban
                val requestManager = Glide.with(context)
                ImageUrl.load("https://media.example", urlFotoPenanya, requestManager).into(ivPhotoProfile as CircleImageView)
                (tvNama as TextView).text = namaPenanya
                (tvReward as TextView).text = harga.toInt().formatWithDots()
            }
        else
            data.apply {
                status = statusPertanyaan
                val requestManager = Glide.with(context)
                ImageUrl.load("https://media.example", urlFotoPenjawab, requestManager).into(ivPhotoProfile as CircleImageView)
                (tvNama as TextView).text = namaPenjawab
                (tvReward as TextView).text = hargaDibayar.toInt().formatWithDots()
            }

        (tvStatus as TextView).text = status

        // Kotlin's && binds tighter than ||, so 'Menunggu Pendaftaran' and 'Mencari Teman Pintar'
        // hide the photo on any row, while 'Dibatalkan' hides it only when hasReward is false. For
        // 'Dibatalkan', tvNama keeps the name set above, because the when has no branch for it.
        // Every other row sets the photo back to visible, since a recycled card may still have it
        // hidden.
        if (data.statusPertanyaan.equals("Menunggu Pendaftaran", true) ||
            data.statusPertanyaan.equals("Mencari Teman Pintar", true) ||
            data.statusPertanyaan.equals("Dibatalkan", true) && !hasReward) {
            (ivPhotoProfile as CircleImageView).visibility = View.GONE
            when {
                data.statusPertanyaan.equals("Menunggu Pendaftaran", true) -> (tvNama as TextView).text = context.getString(R.string.teman_pesan_menunggu_pembayaran)
                data.statusPertanyaan.equals("Mencari Teman Pintar", true) -> (tvNama as TextView).text =  context.getString(R.string.teman_pesan_mencari_teman_pintar)
            }
        } else
            (ivPhotoProfile as CircleImageView).visibility = View.VISIBLE

        // Only these four statuses show a remaining time, and any other status hides tvSisaWaktu.
        // Both branches set visibility because a recycled card may still carry the other state.
        if (data.statusPertanyaan.equals("Menunggu Pendaftaran", true) ||
            data.statusPertanyaan.equals("Sedang Dikerjakan", true) ||
            data.statusPertanyaan.equals("Menunggu Konfirmasi", true) ||
            data.statusPertanyaan.equals("Mencari Teman Pintar", true)
        ) {
            (tvSisaWaktu as TextView).visibility = View.VISIBLE

            try {
                val factory = DatatypeFactory.newInstance()
                // The Long overload reads sisaWaktu as milliseconds and splits it into calendar
                // fields. For example, 5,400,000 ms gives hours 1 and minutes 30, so the text
                // branch runs. 2,700,000 ms leaves every field from hours upward at 0, so a
                // countdown starts.
                val duration = factory.newDuration(data.sisaWaktu)
                // Under an hour left: show a live mm:ss countdown instead
                when {
                    // The countdown is stored on the holder, so the cancel at the top of the next
                    // bind on this card stops it before it can write into another row's
                    // tvSisaWaktu.
                    duration.years > 0 || duration.months > 0 || duration.days > 0 || duration.hours > 0 -> (tvSisaWaktu as TextView).text =
                        AppUtils.describeDurationUntil(data.sisaWaktu)
                    else -> holder.timer = SisaWaktuTimer(this,
                        data.sisaWaktu
                    ).start()
                }
            } catch (e: DatatypeConfigurationException) {
                e.printStackTrace()
            }
        } else
            (tvSisaWaktu as TextView).visibility = View.GONE

        // Each bind attaches a new listener in place of the old one. It receives the adapter and
        // this holder, not the Pertanyaan itself.
        holder.itemView.setOnClickListener(ClickDispatcher2(18, this@PertanyaanAdapter, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pertanyaan_vertical, parent, false)
        // Look up every required child view; the id of the first missing one is reported
        var missingId = R.id.cvBage
        val cvBage = ViewFinder.findChildById(R.id.cvBage, view) as CardView?
        if (cvBage != null) {
            // The inflated root has to be a CardView, or this cast throws ClassCastException.
            val root = view as CardView
            missingId = R.id.ivPhotoProfile
            val ivPhotoProfile = ViewFinder.findChildById(R.id.ivPhotoProfile, view) as CircleImageView?
            if (ivPhotoProfile != null) {
                missingId = R.id.tvHargaSoal
                val tvHargaSoal = ViewFinder.findChildById(R.id.tvHargaSoal, view) as CardView?
                if (tvHargaSoal != null) {
                    missingId = R.id.tvJenjang
                    val tvJenjang = ViewFinder.findChildById(R.id.tvJenjang, view) as TextView?
                    if (tvJenjang != null) {
                        missingId = R.id.tvJudulSoal
                        val tvJudulSoal = ViewFinder.findChildById(R.id.tvJudulSoal, view) as TextView?
                        if (tvJudulSoal != null) {
                            missingId = R.id.tvNama
                            val tvNama = ViewFinder.findChildById(R.id.tvNama, view) as TextView?
                            if (tvNama != null) {
                                missingId = R.id.tvReward
                                val tvReward = ViewFinder.findChildById(R.id.tvReward, view) as TextView?
                                if (tvReward != null) {
                                    missingId = R.id.tvSisaWaktu
                                    val tvSisaWaktu = ViewFinder.findChildById(R.id.tvSisaWaktu, view) as TextView?
                                    if (tvSisaWaktu != null) {
                                        missingId = R.id.tvStatus
                                        val tvStatus = ViewFinder.findChildById(R.id.tvStatus, view) as TextView?
                                        if (tvStatus != null) {
                                            missingId = R.id.vBorder
                                            val vBorder: View? = ViewFinder.findChildById(R.id.vBorder, view)
                                            if (vBorder != null) {
                                                missingId = R.id.vBorder1
                                                val vBorder1: View? = ViewFinder.findChildById(R.id.vBorder1, view)
                                                if (vBorder1 != null) {
                                                    // This point is reached only when all eleven lookups
                                                    // returned a view. The binding keeps the root plus
                                                    // each child.
                                                    val binding = ItemPertanyaanVerticalBinding(root, cvBage, ivPhotoProfile, tvHargaSoal, tvJenjang,
                                                        tvJudulSoal, tvNama, tvReward, tvSisaWaktu, tvStatus, vBorder, vBorder1)
                                                    return PertanyaanViewHolder(binding)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout that lacks tvNama stops at that check with missingId still set to
        // R.id.tvNama, and the message carries that resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    inner class PertanyaanViewHolder(val binding: ItemPertanyaanVerticalBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the last countdown started for this card, or null if none has started yet. It is
         * not cleared after cancel, and cancelling a stopped CountDownTimer does nothing.
         */
        var timer: CountDownTimer? = null
    }

    /**
     * Receives the Pertanyaan of the tapped row.
     */
    interface OnPertanyaanClickListener {
        fun onPertanyaanClick(pertanyaan: Pertanyaan)
    }

}
