package com.allevio.mobile.siswa.ui.kalender

import android.os.Bundle
import androidx.core.os.bundleOf
import app.base.NetworkAwareActivity
import app.kalender3.KalenderDayFragment
import com.allevio.mobile.siswa.R
import kalender2.KalenderBulananFragment

/**
 * The calendar: a month page ('B', KalenderBulananFragment) and a day page ('H', KalenderDayFragment)
 * for [selectedDate]; tapping a date of the month opens its day (AgendaClickListener).
 */
class KalenderActivity : NetworkAwareActivity() {
    /** Epoch millis of the shown day; 0 stands for today. */
    var selectedDate: Long = 0L
    private var mode = 'B'
    val viewMode: Char get() = mode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kalender)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.kalender))
        changeViewMode('B')
    }

    fun setViewMode(viewMode: Char) {
        changeViewMode(viewMode)
    }

    fun changeViewMode(viewMode: Char) {
        mode = viewMode
        val page = if (viewMode == 'H') {
            KalenderDayFragment().apply { arguments = bundleOf("date" to selectedDate) }
        } else {
            KalenderBulananFragment(selectedDate)
        }
        supportFragmentManager.beginTransaction().replace(R.id.flKalender, page).commit()
    }
}
