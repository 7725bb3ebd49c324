package calendar

import androidx.viewpager2.widget.ViewPager2
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * The fragment's currentPage has to track the pager's position, because each change is compared
 * against it.
 */
class MonthPageCallback(private val fragment: MonthCalendarFragment) :
    ViewPager2.OnPageChangeCallback() {

    // Furthest page reached so far; a page after it has already been appended
    private var furthestPage = fragment.currentPage

    // Moving forward shows the next month and appends a page after it; moving back shows the previous month
    override fun onPageSelected(position: Int) {
        if (position > fragment.currentPage) {
            val calendar = GregorianCalendar()
            calendar.time = Date(fragment.selectedDate)
            // Month addition clamps the day, e.g. 31 Jan + 1 month gives 28 or 29 Feb.
            calendar.add(Calendar.MONTH, +1)
            fragment.setMonth(calendar.time.time)
            if (position > furthestPage) {
                fragment.addNextMonth()
                furthestPage = position
            }
            // The count is raised only after the next page has been appended.
            fragment.currentPage++
        } else if (fragment.currentPage > 0) {
            val calendar = GregorianCalendar()
            calendar.time = Date(fragment.selectedDate)
            calendar.add(Calendar.MONTH, -1)
            fragment.setMonth(calendar.time.time)
            fragment.currentPage--
        }
    }
}
