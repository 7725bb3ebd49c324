package com.allevio.mobile.siswa.ui.notification.transaksi

import android.os.Bundle
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.notification.referral.ReferralFragment
import counseling.SesiListFragment
import app.lorlalin.pertanyaan.PertanyaanListFragment
import app.loan.PinjamanFragment
import cyvelin.PertanyaanFragment

/**
 * A transaction list from the notifications, of the kind the extra "tipeTransaksi" names (Bantu Teman,
 * Bantu Saya, Referral, Dallabex Pintar, Pinjaman; the titles app.pager.HelpPagerAdapter pages by).
 * Each kind shows its page of the help pager.
 */
class TransaksiActivity : NetworkAwareActivity() {
    var tipeTransaksi: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transaksi)
        tipeTransaksi = intent.getStringExtra("tipeTransaksi")
        enableToolbarBackButton()
        setToolbarTitle(tipeTransaksi)
        val page = when (tipeTransaksi) {
            "Referral" -> ReferralFragment()
            "Bantu Teman" -> PertanyaanListFragment()
            "Bantu Saya" -> PertanyaanFragment()
            "Dallabex Pintar" -> SesiListFragment()
            "Pinjaman" -> PinjamanFragment()
            else -> null
        }
        if (savedInstanceState == null && page != null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, page).commitNow()
        }
    }
}
