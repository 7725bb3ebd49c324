package app.quasafen

import android.view.View
import android.app.AlertDialog
import android.content.Intent
import announcement.AnnouncementAdapter
import app.cyvoza.GardeVanAdapter
import com.allevio.mobile.siswa.data.model.GardeVanPreview
import com.allevio.mobile.siswa.data.model.Kampus
import com.allevio.mobile.siswa.data.model.SollatixKampus
import com.allevio.mobile.siswa.ui.beasiswapintar.detail.SollatixDetailActivity
import com.allevio.mobile.siswa.ui.dratero.detailkampus.DetailKampusActivity
import com.allevio.mobile.siswa.ui.gardevan.aplivecover.GardeVanCoverActivity
import com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity
import com.allevio.mobile.siswa.data.model.kelompok.KalenderPengumuman
import com.allevio.mobile.siswa.ui.kelompok.pengumuman.detail.PengumumanDetailActivity

/**
 * Click listener shared by several screens: [kind] selects the action, [target] and [payload] are
 * what it works on. Only the kinds the built call sites pass have a branch.
 */
class ViewClickListener(val kind: Int, val target: Any, val payload: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> { // an AP Live card opens its cover screen
                val adapter = target as GardeVanAdapter
                val preview = payload as GardeVanPreview
                GardeVanCoverActivity.Starter.start(adapter.context, preview.gardevanId)
            }
            4 -> { // phone verification from the feed dialog
                val dialog = target as AlertDialog
                val fragment = payload as app.feed.FeedFragment
                dialog.cancel()
                VerifikasiActivity.start(fragment.requireActivity(), "smsAp")
            }
            6 -> { // phone verification from the feed dialog
                val dialog = target as AlertDialog
                val fragment = payload as app.feed2.FeedFragment
                dialog.cancel()
                VerifikasiActivity.start(fragment.requireActivity(), "smsAp")
            }
            8 -> { // a campus card (ui.dratero.KampusAdapter) opens the campus
                val kampus = payload as Kampus
                DetailKampusActivity.Launcher.start(view.context, kampus.id ?: "0", "Lihat Semua")
            }
            9 -> { // a campus's scholarship card (scholarship.ScholarshipAdapter) opens the scholarship
                SollatixDetailActivity.start(view.context, (payload as SollatixKampus).beasiswaid)
            }
            11 -> { // a group announcement opens its detail, as KelompokClickListener 0 does
                val adapter = target as AnnouncementAdapter
                val intent = Intent(adapter.context, PengumumanDetailActivity::class.java)
                intent.putExtra("pengumumanData", payload as KalenderPengumuman)
                adapter.context.startActivity(intent)
            }
        }
    }
}
