package com.allevio.mobile.siswa.ui.kalender

import app.clicks4.TaggedClickListener
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.base.NetworkAwareActivity
import app.kalender3.KalenderDayFragment
import calendar.MonthCalendarFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.allevio.mobile.siswa.R

/**
 * The calendar: a month page ('B', MonthCalendarFragment paging KalenderBulananFragment months) and a
 * day page ('H', KalenderDayFragment) for [selectedDate]; tapping a date of the month opens its day
 * (AgendaClickListener). The pages' menu buttons open the bottom sheet of the two views.
 */
class KalenderActivity : NetworkAwareActivity() {
    /** Epoch millis of the shown day; 0 stands for today. */
    var selectedDate: Long = 0L
    private var mode = 'B'
    val viewMode: Char get() = mode
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kalender)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.kalender))
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.llBottomSheet))
        // Waits for the app.clicks4 dispatchers: tvBulanan DispatchingClickListener(this, 24).
        findViewById<android.view.View>(R.id.tvHarian).setOnClickListener(TaggedClickListener(this, 23))
        changeViewMode('B')
    }

    fun setViewMode(viewMode: Char) {
        changeViewMode(viewMode)
    }

    fun switchToMode(viewMode: Char) {
        changeViewMode(viewMode)
    }

    fun changeViewMode(viewMode: Char) {
        mode = viewMode
        val page = if (viewMode == 'H') {
            KalenderDayFragment().apply { arguments = bundleOf("date" to selectedDate) }
        } else {
            MonthCalendarFragment().apply { arguments = bundleOf("date" to selectedDate) }
        }
        supportFragmentManager.beginTransaction().replace(R.id.flKalender, page).commit()
    }
}
