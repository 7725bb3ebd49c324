package com.allevio.mobile.siswa.ui.veltevik.welrira

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import app.base.NetworkAwareActivity
import app.core2.setupTransparentStatusBar
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kam_sek_pintar.BandingSekolah
import app.tabs2.TabPagerAdapter
import welrira.view.ComparePickFragment

/**
 * Compare schools (Sekolah Pintar's "Bandingkan Sekolah"; CompareSekolahActivity and
 * CompareSekolahIntroActivity are its other names): a pager whose first page picks two schools
 * ([ComparePickFragment]); each pick loads that school's comparison data through [presenter] into
 * [firstSchool] / [secondSchool], and the pick page then adds the result page to [adapter].
 */
class WelriRaActivity : NetworkAwareActivity(), WelriRaPresenter.WelriRaView {
    lateinit var binding: ActivityWelriRaBinding
    lateinit var adapter: TabPagerAdapter
    lateinit var presenter: WelriRaPresenter
    var firstSchool: BandingSekolah? = null
    var secondSchool: BandingSekolah? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelriRaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupTransparentStatusBar(binding.root)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.banding_sekolah))
        presenter = WelriRaPresenter(this, this)
        adapter = TabPagerAdapter(this)
        binding.version.adapter = adapter
        binding.version.isUserInputEnabled = false
    }

    /** Forgets both loaded schools and drops the result page, back to the pick page. */
    fun resetCompare() {
        firstSchool = null
        secondSchool = null
        while (adapter.fragments.size > 1) {
            adapter.fragments.removeAt(adapter.fragments.size - 1)
            adapter.notifyItemRemoved(adapter.fragments.size)
        }
        binding.version.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.version.currentItem = 0
    }

    override fun showPickedSchool(slot: Int, school: BandingSekolah) {
        if (slot == 1) firstSchool = school else secondSchool = school
        (adapter.fragments[0] as ComparePickFragment).setPickedSchool(slot, true, school)
    }
}

/** View binding of activity_welrira: a toolbar and the compare pager (the dispatchers call it both names). */
class ActivityWelriRaBinding private constructor(val root: LinearLayout) {
    val version: ViewPager2 = root.findViewById(R.id.vpWelriRa)
    val tvViewPager: ViewPager2 get() = version

    companion object {
        fun inflate(inflater: LayoutInflater) =
            ActivityWelriRaBinding(inflater.inflate(R.layout.activity_welrira, null, false) as LinearLayout)
    }
}
