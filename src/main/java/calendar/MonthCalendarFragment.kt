/*
 * Shows a month header above a pager whose KalenderBulananFragment pages are appended one at a
 * time. The "date" argument sets the starting month. onViewCreated then appends a page for the
 * month after selectedDate and registers MonthPageCallback. That callback changes selectedDate and
 * currentPage as pages change and calls addNextMonth to extend the pager. onCreateView must run
 * first, because setMonth and the pager setup read binding.
 */
package calendar

import app.clicks4.ClickDispatcher2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseMvpFragment
import com.allevio.mobile.siswa.R
import app.binding.CertificateBinding
import kalender2.KalenderBulananFragment
import kalender2.KalenderPagerAdapter
import app.util.AppUtils
import views.ViewFinder
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class MonthCalendarFragment : BaseMvpFragment() {

    /**
     * Null until onCreateView, so any !! access before that throws.
     */
    private var binding: CertificateBinding? = null
    private lateinit var adapter: KalenderPagerAdapter

    var selectedDate: Long = 0L
    /**
     * Index of the page shown. MonthPageCallback moves it up or down by one per page change.
     */
    var currentPage: Int = 0

    /**
     * Looks up three children, throwing if any is missing, and requires the layout root to be a
     * FrameLayout, or the cast throws ClassCastException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_kalender_month, container, false)
        val bMenu = ViewFinder.findChildView(R.id.bMenu, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.bMenu)
            )
        val tvTanggal = ViewFinder.findChildView(R.id.tvTanggal, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tvTanggal)
            )
        val viewPager = ViewFinder.findChildView(R.id.viewPager, view) as ViewPager2?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.viewPager)
            )
        val root = view as FrameLayout
        binding = CertificateBinding(root, bMenu, tvTanggal, viewPager, 2)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws IllegalStateException without arguments. A missing "date" key
        // reads as 0, which setMonth replaces with the start of today.
        selectedDate = requireArguments().getLong("date")
        setMonth(selectedDate)

        // 26 opens the activity's view menu
        (binding!!.bMenu as LinearLayout).setOnClickListener(ClickDispatcher2(this, 26))

        // The adapter must exist before addNextMonth reads it.
        adapter = KalenderPagerAdapter(this)
        (binding!!.viewPager as ViewPager2).adapter = adapter
        // This first page is built for the month after selectedDate.
        addNextMonth()
        (binding!!.viewPager as ViewPager2).registerOnPageChangeCallback(MonthPageCallback(this))
    }

    /**
     * Only selectedDate and the header text change here; pages already in the pager are left
     * alone.
     */
    fun setMonth(d: Long) {
        selectedDate = d
        if (selectedDate == 0L) {
            selectedDate = AppUtils.startOfTodayMillis()
        }
        (binding!!.tvTanggal as TextView).text = AppUtils.formatDate(selectedDate, "MMMM yyyy")
    }

    /**
     * Calendar.add clamps the day: January 31 becomes the last day of February. This needs adapter
     * to be initialised, or it throws UninitializedPropertyAccessException. It appends to the
     * adapter's fragments list and reports the insertion at the new last index.
     */
    fun addNextMonth() {
        val calendar = GregorianCalendar()
        calendar.time = Date(selectedDate)
        calendar.add(Calendar.MONTH, 1)
        val time = calendar.time.time
        val month = KalenderBulananFragment(time)
        val items = adapter.fragments
        items.add(month)
        adapter.notifyItemInserted(items.size - 1)
    }

    companion object {
        const val START_OFFSET = 0
    }
}
