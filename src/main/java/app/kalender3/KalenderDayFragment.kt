/*
 * Shows the agendas of one day next to a list of day slots for the whole month. onViewCreated
 * reads the date argument, falling back to today. It then wires a KalenderPresenter with this
 * fragment as view, an API client and the user session, fills the RecyclerView with a SlotAdapter
 * and requests that day's agendas. loadAgendas attaches an AgendaLoadCallback, which hands the
 * parsed list (or an empty one on failure) back to showAgendas through the presenter. Picking
 * another slot calls onSlotSelected, which repeats the request for the new date, and the binding
 * is built by hand in onCreateView and cleared in onDestroy.
 */
package app.kalender3

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import remote.api.ApiCaller
import timber.log.Timber
import app.base.BaseMvpFragment
import app.binding.KalenderDayBinding
import app.callbacks2.ClickHandler
import app.certificate.ActionClickListener
import app.clicks4.ViewClickDispatcher
import app.di.ServiceLocator
import config.ApiConstants
import app.timeslot.SlotAdapter
import app.ui.UserPreferenceManager
import app.util.AppUtils
import app.util2.CommonUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kalender.Agenda

/**
 * Acts as both the presenter's view and the slot adapter's listener, so agenda results and date
 * changes both come back here.
 */
class KalenderDayFragment : BaseMvpFragment(), KalenderPresenter.KalenderView, SlotAdapter.SlotSelectListener {

    /**
     * Non-null only between onCreateView and onDestroy; showAgendas checks it so a response
     * arriving after destroy is dropped.
     */
    private var binding: KalenderDayBinding? = null
    /**
     * Created in onViewCreated; loadAgendas reads it, so it must be set before any request.
     */
    private lateinit var presenter: KalenderPresenter
    private lateinit var kalenderAdapter: SlotAdapter
    /**
     * Selected day passed to the API, the adapter and the header formatter; 0 until onViewCreated
     * reads the argument.
     */
    private var date: Long = 0

    /**
     * Sets a new AgendaLoadCallback on the shared request builder before each call, so the
     * response for the current date reaches showAgendas.
     */
    private fun loadAgendas() {
        val requestBuilder = presenter.requestBuilder
        requestBuilder.callback = AgendaLoadCallback(presenter)
        val apiCaller = ApiCaller(requestBuilder)
        try {
            // A missing user id throws from !! here and, like any error raised while starting the
            // call, is only logged, leaving the shown agendas as they were.
            apiCaller.getListAgendaKalendersPerDay(ApiConstants.TOKEN, presenter.session.getUserId()!!, date)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Builds KalenderDayBinding by hand and returns the inflated root, which must be a
     * FrameLayout; if any child is missing it throws NullPointerException with that id's resource
     * name.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_kalender_day, container, false)
        // Looks up each required child view; the id of the first missing one is reported
        var id = R.id.bMenu
        val bMenu = ViewBindings.findChildViewById<View>(view, R.id.bMenu) as LinearLayout?
        if (bMenu != null) {
            id = R.id.lyAgendaHari
            val lyAgendaHari = ViewBindings.findChildViewById<View>(view, R.id.lyAgendaHari) as LinearLayout?
            if (lyAgendaHari != null) {
                id = R.id.lyAgendaJam
                val lyAgendaJam = ViewBindings.findChildViewById<View>(view, R.id.lyAgendaJam) as LinearLayout?
                if (lyAgendaJam != null) {
                    id = R.id.lyEmpty
                    val lyEmpty = ViewBindings.findChildViewById<View>(view, R.id.lyEmpty) as LinearLayout?
                    if (lyEmpty != null) {
                        id = R.id.rvKalender
                        val rvKalender = ViewBindings.findChildViewById<View>(view, R.id.rvKalender) as RecyclerView?
                        if (rvKalender != null) {
                            id = R.id.tvTanggal
                            val tvTanggal = ViewBindings.findChildViewById<View>(view, R.id.tvTanggal) as TextView?
                            if (tvTanggal != null) {
                                val root = view as FrameLayout
                                binding = KalenderDayBinding(root, bMenu, lyAgendaHari, lyAgendaJam, lyEmpty,
                                        rvKalender, tvTanggal)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that id, e.g. lyEmpty when the
        // first three were found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // With the binding gone, showAgendas returns early for responses that arrive later.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no bundle was set; a missing date key reads as 0 and becomes
        // the start of today below.
        date = requireArguments().getLong("date")
        if (date == 0L) {
            date = AppUtils.startOfTodayMillis()
        }
        // The presenter's fields are lateinit, so all three are set here before loadAgendas reads
        // them.
        presenter = KalenderPresenter()
        presenter.view = this
        presenter.requestBuilder = ServiceLocator.apiClient()
        presenter.session = UserPreferenceManager(context!!)
        // The adapter gets the days of the month containing date plus the selected day; the
        // listener routes taps to onSlotSelected.
        kalenderAdapter = SlotAdapter(
                requireContext(), AppUtils.daysOfMonthMillis(date),
                date)
        kalenderAdapter.listener = this
        binding!!.rvKalender.adapter = kalenderAdapter
        // Scroll position is the day of month minus one: for the 15th, formatDate returns "15" and
        // the list scrolls to position 14.
        binding!!.rvKalender.scrollToPosition(AppUtils.formatDate(date, "d").toInt() - 1)
        // The first commit named ClickHandler here and ViewClickDispatcher on the agenda title below: each one's
        // kind takes this fragment in the other class (ViewClickDispatcher 23, ClickHandler 6).
        binding!!.bMenu.setOnClickListener(ViewClickDispatcher(this, 23))
        loadAgendas()
        binding!!.tvTanggal.text = AppUtils.formatDate(date, "EEEE, dd MMMM yyyy")
    }

    /**
     * A non-empty list hides lyEmpty and rebuilds both agenda sections; an empty list shows only
     * lyEmpty, and a null list throws at the !! below.
     */
    override fun showAgendas(list: List<Agenda>?) {
        if (binding == null) return
        if (!list!!.isEmpty()) {
            binding!!.lyEmpty.visibility = View.GONE
            binding!!.lyAgendaHari.visibility = View.VISIBLE
            binding!!.lyAgendaJam.visibility = View.VISIBLE
            val listHari: MutableList<Agenda> = ArrayList()
            val listJam: MutableList<Agenda> = ArrayList()
            // Sorting needs the context for the string resource; without it both lists stay empty
            // and the sections are only cleared.
            if (isAdded && context != null) {
                for (agenda in list) {
                    // An agenda whose tipe equals the kalender_nasional string goes to
                    // lyAgendaHari; any other tipe, null included, goes to lyAgendaJam.
                    if (agenda.tipe == requireContext().resources.getString(R.string.kalender_nasional)) listHari.add(agenda) else listJam.add(agenda)
                }
            }
            // Clearing first keeps rows of the previously shown day from piling up.
            binding!!.lyAgendaHari.removeAllViews()
            for (agenda in listHari) {
                // Each row is inflated unattached and added afterwards; its root must be a
                // FrameLayout or the cast below throws.
                val view = layoutInflater.inflate(R.layout.item_kalender_agenda_hari, null, false)
                val tvText = ViewBindings.findChildViewById<View>(view, R.id.tvText) as TextView?
                if (tvText == null) {
                    val resourceName = view.resources.getResourceName(R.id.tvText)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                val layout = view as FrameLayout
                tvText.text = agenda.judul
                tvText.backgroundTintList = ColorStateList.valueOf(CommonUtils.getEventColor(requireContext(), agenda.tipe))
                // The listener gets kind 7, this fragment and the agenda; the lyAgendaJam rows use
                // ClickHandler with kind 6 instead.
                tvText.setOnClickListener(ActionClickListener(7, this, agenda))
                binding!!.lyAgendaHari.addView(layout)
            }
            binding!!.lyAgendaJam.removeAllViews()
            for (agenda in listJam) {
                val view = layoutInflater.inflate(R.layout.item_kalender_agenda_jam, null, false)
                // id follows tvJam, tvJudul and vDot in turn, so the throw below names the first
                // missing view.
                var id = R.id.tvJam
                val tvJam = ViewBindings.findChildViewById<View>(view, R.id.tvJam) as TextView?
                if (tvJam != null) {
                    id = R.id.tvJudul
                    val tvJudul = ViewBindings.findChildViewById<View>(view, R.id.tvJudul) as TextView?
                    if (tvJudul != null) {
                        id = R.id.vDot
                        val vDot = ViewBindings.findChildViewById<View>(view, R.id.vDot)
                        if (vDot != null) {
                            val layout = view as LinearLayout
                            // One color from tipe tints both the title and the dot.
                            val color = CommonUtils.getEventColor(requireContext(), agenda.tipe)
                            // jam_agenda is filled with start and end time as HH:mm, e.g. 08:00
                            // and 09:30.
                            tvJam.text = requireContext().resources.getString(
                                    R.string.jam_agenda,
                                    AppUtils.formatDate(agenda.waktuMulai, "HH:mm"),
                                    AppUtils.formatDate(agenda.waktuSelesai, "HH:mm"))
                            tvJudul.text = agenda.judul
                            tvJudul.backgroundTintList = ColorStateList.valueOf(color)
                            vDot.backgroundTintList = ColorStateList.valueOf(color)
                            tvJudul.setOnClickListener(ClickHandler(6, this, agenda))
                            binding!!.lyAgendaJam.addView(layout)
                            // Skips the throw below, which is reached only if one of the three
                            // views was missing.
                            continue
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        } else {
            binding!!.lyEmpty.visibility = View.VISIBLE
            binding!!.lyAgendaHari.visibility = View.GONE
            binding!!.lyAgendaJam.visibility = View.GONE
        }
    }

    /**
     * Called by SlotAdapter when a day is picked: d becomes the date for the request and the
     * header, and the adapter is not rebuilt here.
     */
    override fun onSlotSelected(d: Long) {
        date = d
        loadAgendas()
        binding!!.tvTanggal.text = AppUtils.formatDate(date, "EEEE, dd MMMM yyyy")
    }
}
