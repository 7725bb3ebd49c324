/*
 * Routes a tapped feature card by matching its name against fixed labels, and each branch builds
 * its own Intent or launcher call from the hosting fragment. Matching is exact and case-sensitive,
 * and a name with no branch does nothing. Most branches need the fragment attached, because
 * requireContext and requireActivity throw otherwise. "Cari Kampus" is started for a result
 * through the activity, so request code 123 comes back to the activity's onActivityResult and not
 * the fragment's. The last two branches cast the host to DashboardActivity, so under any other
 * host they fail with ClassCastException.
 */
package app.home

import app.analytics.AnalyticsTracker
import android.content.Intent
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Fitur
import com.allevio.mobile.siswa.ui.beasiswapintar.SollatixActivity
import com.allevio.mobile.siswa.ui.melrabex.listmatapelajaran.ListMataPelajaranActivity
import com.allevio.mobile.siswa.ui.danapintar.danapintar.DanaPintarActivity
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.dratero.DrateRoActivity
import com.allevio.mobile.siswa.ui.dratero.bandingkankampus.BandingkanJurusanActivity
import com.allevio.mobile.siswa.ui.dratero.carijurusandashboard.CariJurusanDashboardActivity
import com.allevio.mobile.siswa.ui.telmevan.dashboard.SeltedorDashboardActivity
import com.allevio.mobile.siswa.ui.mivebex.MinatMenuActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.dashboard.DashboardZenteTecActivity
import com.allevio.mobile.siswa.ui.ruangpintar.ObriFenActivity
import com.allevio.mobile.siswa.ui.veltevik.welrira.WelriRaActivity
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity
import com.allevio.mobile.siswa.ui.tespintar.listtespintar.ListTesPintarActivity
import com.allevio.mobile.siswa.ui.webview.WebviewActivity
import java.io.Serializable
import java.util.Calendar
import app.util.AppUtils

/**
 * Opens the screen that belongs to a tapped feature card, chosen by the feature's name.
 */
class FeatureNavigator(val fragment: HomeFeatureFragment) : FiturAdapter.FiturClickListener {

    override fun onFiturClick(fitur: Fitur) {
        when (fitur.name) {

            "Journey Pintar" -> {
                // The pattern gives the weekday, day, full month name, year, a bullet and the time
                // in 24-hour form. The text becomes the "start session" property of the analytics
                // event.
                val timeStamp = AppUtils.formatDate(
                    Calendar.getInstance().timeInMillis, "EEEE, dd MMMM yyyy \u2022 HH:mm"
                )
                val properties = hashMapOf<String, Any>("start session" to timeStamp)
                // The event is sent before the webview starts, so it is recorded even if the
                // launch that follows throws.
                AnalyticsTracker.getInstance(fragment.requireActivity().application)
                    .trackEventWithPayload("journey pintar", properties)
                WebviewActivity.start(
                    fragment.requireContext(), fitur.link, fitur.name, DashboardActivity::class.java
                )
            }

            "Cari Jurusan" -> {
                val activity = fragment.requireActivity()
                activity.startActivity(Intent(activity, CariJurusanDashboardActivity::class.java))
            }
            "Banding Jurusan" -> {
                val context = fragment.requireContext()
                context.startActivity(Intent(context, BandingkanJurusanActivity::class.java))
            }
            "Cari Kampus" -> fragment.requireActivity()
                .startActivityForResult(
                    Intent(fragment.requireActivity(), DrateRoActivity::class.java),
                    123
                )
            "Sollatix Pintar" -> fragment.activity?.let {
                // The nullable activity is used here, so a tap while the fragment is detached is
                // ignored instead of throwing.
                it.startActivity(Intent(it, SollatixActivity::class.java))
            }
            "Dana Pintar" -> {
                val context = fragment.requireContext()
                val danaIntent = Intent(context, DanaPintarActivity::class.java)
                // With CLEAR_TOP and SINGLE_TOP together, an existing DanaPintarActivity in the
                // task comes forward and the screens above it close. It then gets this intent
                // through onNewIntent instead of being recreated.
                danaIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                danaIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // The cast picks the Serializable overload of putExtra, so UNIV_ID is present in
                // the extras but holds null.
                danaIntent.putExtra("UNIV_ID", null as Serializable?)
                context.startActivity(danaIntent)
            }
            "Cari Sekolah",
            "Jalbevex Sekolah",
            "Banding Sekolah" -> {
                val context = fragment.requireContext()
                // This dispatches again on the same name to pick one of the three school screens.
                // The outer branch exists only to share the context lookup.
                when (fitur.name) {
                    "Cari Sekolah" ->
                        context.startActivity(Intent(context, VelteVikActivity::class.java))
                    "Jalbevex Sekolah" ->
                        context.startActivity(Intent(context, SekolahJalbevexActivity::class.java))
                    "Banding Sekolah" ->
                        context.startActivity(Intent(context, WelriRaActivity::class.java))
                }
            }

            "Tes Pintar" -> fragment.startActivity(
                Intent(fragment.context, ListTesPintarActivity::class.java)
            )
            "Minat Pintar" -> {
                val context = fragment.requireContext()
                context.startActivity(Intent(context, MinatMenuActivity::class.java))
            }
            "Belajar Pintar" -> {
                val context = fragment.requireContext()
                context.startActivity(Intent(context, ListMataPelajaranActivity::class.java))
            }

            "Ruang Pintar" -> fragment.startActivity(
                Intent(fragment.requireContext(), ObriFenActivity::class.java)
            )
            "Seltedor Pintar" -> SeltedorDashboardActivity.SeltedorDashboardLauncher
                .start(fragment.requireContext())
            "Pendaftaran Kampus" -> fragment.startActivity(
                Intent(fragment.activity, DashboardZenteTecActivity::class.java)
            )
            "Dallabex Pintar" -> (fragment.activity as DashboardActivity)
                .onModuleClicked(fragment.getString(R.string.module_feature_dallabex))
            "Komunitas Pintar" -> (fragment.activity as DashboardActivity)
                .onModuleClicked(fragment.getString(R.string.module_feature_komunitas))
        }
    }
}
