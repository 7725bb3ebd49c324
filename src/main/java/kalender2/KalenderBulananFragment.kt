/*
 * Shows one calendar month as a header row of day labels above a grid of agenda cells.
 * onViewCreated reads the month's date from the arguments, starts the monthly agenda request
 * through an AgendaPresenter and fills the header. showAgenda, the AgendaView method, pads the
 * returned days so that they line up with the header columns. binding exists only between
 * onCreateView and onDestroyView.
 */
package kalender2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf

import config.ApiConstants
import app.base.BaseMvpFragment
import databinding.FragmentKalenderBulananBinding
import timber.log.Timber
import app.util.AppUtils

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kalender.AgendaBulanan

import calendar.AgendaListAdapter
import calendar.AgendaLoadCallback
import calendar.AgendaPresenter

class KalenderBulananFragment() : BaseMvpFragment(), AgendaPresenter.AgendaView {

    /** The date is kept in the arguments, so a page the system restores shows its own month. */
    constructor(selectedDate: Long) : this() {
        arguments = bundleOf("date" to selectedDate)
    }

    /**
     * Zero in the arguments means no date was given, and onViewCreated then falls back to the
     * start of today.
     */
    private var selectedDate = 0L

    private lateinit var adapter: AgendaListAdapter
    /**
     * Header labels, in column order; showAgenda also matches weekday names against them for
     * alignment.
     */
    private lateinit var hariList: Array<String>
    private var binding: FragmentKalenderBulananBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentKalenderBulananBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hariList = arrayOf(
            resources.getString(R.string.sen),
            resources.getString(R.string.sel),
            resources.getString(R.string.rab),
            resources.getString(R.string.kam),
            resources.getString(R.string.jum),
            resources.getString(R.string.sab),
            resources.getString(R.string.min)
        )

        selectedDate = requireArguments().getLong("date")
        // A page created with 0, as the pager's first page is, shows the current month.
        if (selectedDate == 0L) selectedDate = AppUtils.startOfTodayMillis()

        binding!!.run {
            val presenter = AgendaPresenter(root.context, this@KalenderBulananFragment)
            val date = selectedDate
            // The callback is set before the request is sent.
            presenter.interactor.callback = AgendaLoadCallback(presenter)
            try {
                presenter.apiService!!.getListAgendaKalendersPerMonth(ApiConstants.TOKEN, presenter.session.getUserId(), date)
            } catch (e: Exception) {
                // A failing request is only logged, so the grid stays empty and the header is
                // still filled below.
                Timber.e(e)
            }

            // Header cells carry only the day label.
            val dayList = arrayListOf<AgendaBulanan>().apply {
                for (hari in hariList) add(AgendaBulanan().apply {
                    this.hari = hari
                })
            }
            gvHari.adapter = AgendaListAdapter(root.context, dayList)
        }
    }

    /**
     * Uses binding?.run, so a result that arrives after onDestroyView is dropped.
     */
    override fun showAgenda(data: List<AgendaBulanan>?) {
        binding?.run {
            val agendaList = arrayListOf<AgendaBulanan>()
            for (hari in hariList) {
                // Adds one blank cell for each header label before the one that equals the "E"
                // format of the first day's tanggalMulai. If it equals the third label, two blanks
                // come first. If no label matches, seven blanks are added.
                if (hari == AppUtils.formatDate(data!![0].tanggalMulai, "E").toString()) break
                agendaList.add(AgendaBulanan())
            }
            agendaList.addAll(data!!)
            // Pads the tail to whole weeks: 2 leading blanks plus 30 days gives 32, 32 % 7 = 4,
            // and three more cells make 35.
            while (agendaList.size % 7 > 0) {
                agendaList.add(AgendaBulanan())
            }
            adapter = AgendaListAdapter(requireContext(), agendaList)
            gvTanggal.adapter = adapter
            gvTanggal.isExpanded = true
            // The listener gets the padded list, so positions match grid cells, blanks included.
            gvTanggal.onItemClickListener = AgendaClickListener(this@KalenderBulananFragment, agendaList)
        }
    }
}
