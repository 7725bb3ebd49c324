/*
 * Forwards a day picked in DayAdapter to the fragment, which then reloads the sessions for that
 * day.
 */
package kalender

import app.kalender.DayAdapter

class DateClickListener(
    private val fragment: KalenderSesiFragment
) : DayAdapter.OnItemClickCallback {

    override fun onItemClick(date: Long) {
        timber.log.Timber.d("click:")
        fragment.loadSesi(date)
    }
}
