/*
 * Shows a list of Event rows in a RecyclerView, using one of two card layouts chosen for the whole
 * list by fullWidth. Callers fill and empty the shared events list through addEvents and
 * clearEvents. When hasFooter is set, the footer row is simply the last element of that same list.
 * onCreateViewHolder inflates the chosen layout, checks every required child view and wraps them
 * in a binding; onBindViewHolder then hands the position to the holder, whose bindPosition reads
 * the event and fills the card. The context must be set, through the secondary constructor or
 * directly, before any row is created.
 */
package event

import app.handlers.ItemClickHandler
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseViewHolder
import app.binding.EventBinding
import app.binding.FullEventBinding
import app.core.InsetsUtils
import app.core2.RupiahFormatter
import app.util.AppUtils
import views.ViewFinder as ViewLookup
import courselocation.CourseLocationAdapter

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.Event
import com.allevio.mobile.siswa.data.model.telmevan.Institusi
import com.bumptech.glide.Glide
import com.faltenreich.skeletonlayout.SkeletonLayout

import java.util.ArrayList

class EventAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every row, including the footer entry while hasFooter is true; getItemCount
     * and both holders index it directly, so any outside change to it needs a matching notify
     * call.
     */
    val events = ArrayList<Event>()
    /**
     * The no-argument constructor leaves this unset, yet inflation, Glide loads and the location
     * adapters all read it, so using the adapter before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context : Context
    /**
     * Marks the last element of events as a footer: FullEventViewHolder shows only its skeleton
     * for that row, and removeFooter drops that element.
     */
    var hasFooter = false
    /**
     * Picks the layout for every row at once: true gives view type 2 (the full layout with a
     * skeleton), false gives view type 1.
     */
    var fullWidth = false

    /**
     * Appends to the end and rebinds the whole list; new events land after any footer entry
     * already in the list.
     */
    fun addEvents(eventList: List<Event>) {
        events.addAll(eventList)
        notifyDataSetChanged()
    }

    /**
     * Empties the list and rebinds it; hasFooter is left as it is.
     */
    fun clearEvents() {
        events.clear()
        notifyDataSetChanged()
    }

    /**
     * Acts only while hasFooter is true and clears the flag first. Example: with 6 events, the
     * element at index 5 is removed and position 5 is notified; with an empty list the flag is
     * still cleared but nothing is removed.
     */
    fun removeFooter() {
        if (hasFooter) {
            hasFooter = false
            val lastPosition = events.size - 1
            if (events.size > 0) {
                events.removeAt(lastPosition)
                notifyItemRemoved(lastPosition)
            }
        }
    }

    /**
     * Secondary constructor that supplies the context the primary constructor leaves unset.
     */
    constructor(context: Context) : this() {
        this.context = context
    }

    override fun getItemCount(): Int {
        return events.size
    }

    /**
     * The type depends only on fullWidth and never on position, so all rows share one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (fullWidth) {
            2
        } else {
            1
        }
    }

    /**
     * Every holder made by onCreateViewHolder extends BaseViewHolder, so this cast holds, and
     * binding is delegated to the holder's bindPosition.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseHolder = holder as BaseViewHolder
        baseHolder.bindPosition(position)
    }

    /**
     * Each lookup first stores its id in id, so when a view is missing, id still names it and the
     * exception reports that resource; for example, a layout without tvHarga fails with the
     * resource name of R.id.tvHarga. The inflated root is cast to CardView, so each layout needs a
     * CardView root.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(viewType){
            1 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_seltedor_event, parent, false)
                var id = R.id.ivLogo
                val ivLogo = ViewLookup.findChildViewById(id, view) as ImageView?
                if (ivLogo != null){
                    id = R.id.rvLokasi
                    val rvLokasi = ViewLookup.findChildViewById(id, view) as RecyclerView?
                    if (rvLokasi != null){
                        id = R.id.tvEvent
                        val tvEvent = ViewLookup.findChildViewById(id, view) as TextView?
                        if (tvEvent != null){
                            id = R.id.tvFeatured
                            val tvFeatured = ViewLookup.findChildViewById(id, view) as TextView?
                            if (tvFeatured != null){
                                id = R.id.tvHarga
                                val tvHarga = ViewLookup.findChildViewById(id, view) as TextView?
                                if (tvHarga != null){
                                    id = R.id.tvHargaCoret
                                    val tvHargaCoret = ViewLookup.findChildViewById(id, view) as TextView?
                                    if (tvHargaCoret != null){
                                        id = R.id.tvInstitusi
                                        val tvInstitusi = ViewLookup.findChildViewById(id, view) as TextView?
                                        if (tvInstitusi != null){
                                            id = R.id.tvTanggal
                                            val tvTanggal = ViewLookup.findChildViewById(id, view) as TextView?
                                            if (tvTanggal != null){
                                                val eventBinding = EventBinding(view as CardView,ivLogo,rvLokasi,tvEvent,tvFeatured,tvHarga,tvHargaCoret,tvInstitusi,tvTanggal)
                                                return EventViewHolder(eventBinding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            2 -> {
                // The full layout also requires the SkeletonLayout that is used for the footer
                // placeholder.
                val view = LayoutInflater.from(context).inflate(R.layout.item_seltedor_event_full, parent, false)
                var id = R.id.ivLogo
                val ivLogo = ViewLookup.findChildViewById(id, view) as ImageView?
                if (ivLogo != null){
                    id = R.id.lySkeleton
                    val lySkeleton = ViewLookup.findChildViewById(id, view) as SkeletonLayout?
                    if (lySkeleton != null){
                        id = R.id.rvLokasi
                        val rvLokasi = ViewLookup.findChildViewById(id, view) as RecyclerView?
                        if (rvLokasi != null){
                            id = R.id.tvEvent
                            val tvEvent = ViewLookup.findChildViewById(id, view) as TextView?
                            if (tvEvent != null){
                                id = R.id.tvFeatured
                                val tvFeatured = ViewLookup.findChildViewById(id, view) as TextView?
                                if (tvFeatured != null){
                                    id = R.id.tvHarga
                                    val tvHarga = ViewLookup.findChildViewById(id, view) as TextView?
                                    if (tvHarga != null){
                                        id = R.id.tvHargaCoret
                                        val tvHargaCoret = ViewLookup.findChildViewById(id, view) as TextView?
                                        if (tvHargaCoret != null){
                                            id = R.id.tvInstitusi
                                            val tvInstitusi = ViewLookup.findChildViewById(id, view) as TextView?
                                            if (tvInstitusi != null){
                                                id = R.id.tvTanggal
                                                val tvTanggal = ViewLookup.findChildViewById(id, view) as TextView?
                                                if (tvTanggal != null){
                                                    val binding = FullEventBinding(view as CardView,ivLogo,lySkeleton,rvLokasi,tvEvent,tvFeatured,tvHarga,tvHargaCoret,tvInstitusi,tvTanggal)
                                                    val holder = FullEventViewHolder(binding)
                                                    return holder
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
        // Reached only for a view type other than 1 or 2, which getItemViewType never returns.
        throw IllegalStateException("State not found")
    }

    /**
     * Holder for the full-width layout; as an inner class it reads the adapter's events, hasFooter
     * and context.
     */
    inner class FullEventViewHolder(val binding: FullEventBinding) : BaseViewHolder(binding.root) {

        override fun bindPosition(position: Int) {
            // The event is read before the footer check, so the position must lie within events
            // even for the footer row.
            val model = events[position]
            // While a footer is shown, the last item only displays the skeleton
            if (hasFooter && position == events.size-1) {
                binding.skeleton.showSkeleton()
            } else {
                // showOriginal undoes a skeleton left over from an earlier footer binding of this
                // recycled holder.
                binding.skeleton.showOriginal()

                // A logo path that does not start with "http" gets a fixed base prefixed. The
                // empty-string check tests the original value, so an empty logo skips the Glide
                // load.
                if (model.logo != null) {
                    var logo = model.logo
                    if (!logo!!.startsWith("http")){
                        logo = InsetsUtils.concatenate("https://learning-portal.example",logo)
                    }
                    if (model.logo != "") {
                        Glide.with(context).load(logo).into(binding.logo)
                    }
                }
                // A NullPointerException here stops the remaining price lines, and those views
                // then keep whatever the recycled row last showed.
                try {
                    binding.tvTanggal.setText(
                        AppUtils.formatDate(model.tglmulai,"dd MMMM yyyy") + " - " + AppUtils.formatDate(model.tglselesai,"dd MMMM yyyy"))
                    val hargaCoret = model.ishargacoret
                    // A struck-through old price appears only when ishargacoret is true and
                    // hargacoret is present; the strike flag is ORed into the existing paint
                    // flags. In every other case the view is hidden.
                    if (hargaCoret && model.hargacoret != null) {
                        binding.tvHargaCoret.setText(RupiahFormatter.formatRupiah(model.hargacoret?.toInt()!!))
                        binding.tvHargaCoret.setPaintFlags(
                            binding.tvHargaCoret.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        )
                        binding.tvHargaCoret.setVisibility(View.VISIBLE)
                    } else {
                        binding.tvHargaCoret.setVisibility(View.GONE)
                    }
                    // A price of 0 shows the literal "GRATIS"; any other value, for example
                    // 150000, goes through RupiahFormatter.
                    binding.tvHarga.setText(if (model.harga == 0) "GRATIS" else RupiahFormatter.formatRupiah(model.harga))
                } catch (e: NullPointerException) {
                }
                val featured = model.isfeatured
                // A null isfeatured skips this block, so tvFeatured keeps the visibility from its
                // previous binding.
                featured?.let {
                    if (it) {
                        binding.tvFeatured.setVisibility(View.VISIBLE)
                    } else binding.tvFeatured.setVisibility(View.GONE)
                }
                binding.tvEvent.setText(model.nama)
                binding.tvInstitusi.setText(model.namaInstitusi)
                val list: List<Institusi.LokasiArray> = model.lokasiArray
                // A new CourseLocationAdapter is built from the event's location list on every
                // bind.
                val locationAdapter = CourseLocationAdapter(context, list)
                binding.rvLokasi.setAdapter(locationAdapter)
                // The event branch of the dispatcher is 12 (the code's 7 casts to a dialog).
                itemView.setOnClickListener(app.clicks.ClickDispatcher(12, this@EventAdapter, model))
            }
        }
    }

    /**
     * Holder for the compact layout; unlike FullEventViewHolder it does not consult hasFooter, and
     * it binds every row, the footer entry included, as an event.
     */
    inner class EventViewHolder(val binding: EventBinding) : BaseViewHolder(binding.root as CardView) {

        override fun bindPosition(position: Int) {
            val model = events[position]

            if (model.logo != null) {
                var linkLogo = model.logo
                if (!linkLogo!!.startsWith("http")) {
                    linkLogo = InsetsUtils.concatenate("https://learning-portal.example", linkLogo)
                }
                if (model.logo != "") {
                    Glide.with(context!!).load(linkLogo).into(binding.logo as ImageView)
                }
            }
            // Same price rules as the full layout: hargacoret is struck through only when flagged
            // and present, and a harga of 0 shows "GRATIS"; a NullPointerException skips the rest
            // of this block.
            try {
                (binding.tvTanggal as TextView).setText(
                    AppUtils.formatDate(model.tglmulai,"dd MMMM yyyy") + " - " + AppUtils.formatDate(model.tglselesai,"dd MMMM yyyy"))
                val hargaCoret = model.ishargacoret
                if (hargaCoret && model.hargacoret != null) {
                    (binding.tvHargaCoret as TextView).setText(RupiahFormatter.formatRupiah(model.hargacoret?.toInt()!!))
                    (binding.tvHargaCoret as TextView).setPaintFlags(
                        (binding.tvHargaCoret as TextView).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    )
                    (binding.tvHargaCoret as TextView).setVisibility(View.VISIBLE)
                } else {
                    (binding.tvHargaCoret as TextView).setVisibility(View.GONE)
                }
                (binding.tvHarga as TextView).setText(if (model.harga == 0) "GRATIS" else RupiahFormatter.formatRupiah(model.harga))
            } catch (e: NullPointerException) {
            }
            val featured = model.isfeatured
            featured?.let {
                    if (it) {
                    binding.tvFeatured.setVisibility(View.VISIBLE)
                } else binding.tvFeatured.setVisibility(View.GONE)
            }
            binding.tvEvent.setText(model.nama)
            binding.tvInstitusi.setText(model.namaInstitusi)
            val list: List<Institusi.LokasiArray> = model.lokasiArray

            val locationAdapter = CourseLocationAdapter(context, list)
            binding.rvLokasi.setAdapter(locationAdapter)
            // The click handler receives the same code 12, the adapter and the event that the full
            // layout passes to its dispatcher.
            itemView.setOnClickListener(ItemClickHandler(12, this@EventAdapter, model))
        }

    }
}
