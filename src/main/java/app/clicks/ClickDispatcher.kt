/*
 * Sends clicks from many unrelated screens through one View.OnClickListener. The integer kind
 * picks a branch, and that branch casts owner and payload to the types it expects. It then starts
 * an activity, forwards the item to a listener, adapter or presenter, returns a result to the
 * calling activity, or runs a snackbar action. The only state is the three constructor values, so
 * the pairing of kind with owner and payload types is the whole contract. A mismatched pair fails
 * with a ClassCastException only when the view is clicked, and any kind outside 0 to 21 falls to
 * the snackbar branch.
 */
package app.clicks

import ads.AdsAdapter
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import gardevan.GardeVanListAdapter
import app.callbacks3.SollatixAdapter
import com.allevio.mobile.siswa.data.model.Sollatix
import com.allevio.mobile.siswa.data.model.QuasaFen
import com.allevio.mobile.siswa.data.model.Feed
import com.allevio.mobile.siswa.data.model.Pinjaman
import com.allevio.mobile.siswa.data.model.Subscription
import com.allevio.mobile.siswa.data.model.melrabex.MapelProgress
import com.allevio.mobile.siswa.data.model.kelompok.KalenderSesi
import com.allevio.mobile.siswa.data.model.telmevan.Event
import com.allevio.mobile.siswa.data.model.telmevan.Institusi
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.DetailZenteTec
import com.allevio.mobile.siswa.data.model.ruangpintar.ListRuangPintar
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatbelajar.detail.DetailBelajarActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.detail.SollatixDetailActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.discussion.SollatixDiscussionActivity
import com.allevio.mobile.siswa.ui.danapintar.detailpinjaman.DetailPinjamanActivity
import com.allevio.mobile.siswa.ui.feed.detail.DetailFeedActivity
import com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.infoumum.detailprospekkerja.DetailProspekKerjaActivity
import com.allevio.mobile.siswa.ui.kelompok.sesi.KalenderSesiActivity
import com.allevio.mobile.siswa.ui.telmevan.event.detail.EventDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.institusi.detail.InstitusiDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.SeltedorDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.about.SeltedorAboutActivity
import com.allevio.mobile.siswa.ui.mivebex.MinatMenuActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.detail.DetailPendaftarKampusActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.FormZenteTecActivity
import com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.SekolahDetailActivity
import com.allevio.mobile.siswa.ui.veltevik.search.VelteVikSearchActivity
import com.allevio.mobile.siswa.ui.subscription.mydetail.MySubsDetailActivity
import com.allevio.mobile.siswa.ui.subscription.mydetail.recent.SubsRecentActivity
import com.google.android.material.snackbar.Snackbar
import databinding.ChildEndBinding
import event.EventAdapter
import feedcomment.FeedFragment
import app.feed3.FeedAdapter
import app.feed.list.FeedListFragment
import app.ui.home.FeedAdapter as FeedListAdapter
import app.core2.RupiahFormatter
import app.clicks2.InfoUmumFragment
import app.home.KampusAdapter2
import app.loan.PinjamanAdapter
import logging.AppLogger
import result.Result
import obrifen.ObriFenAdapter
import app.adapter.RelatedSekolahAdapter
import app.sesi.KalenderTugasAdapter
import jalbevex.map.SekolahJalbevexMapFragment

// One click listener shared by several screens: kind selects the action, owner is the
// enclosing object and payload the clicked item or extra value.
class ClickDispatcher(val kind: Int, val owner: Any, val payload: Any) : View.OnClickListener {
    /**
     * kind is read on each click, so one instance always takes the same branch; v is used only by
     * the snackbar branch, which hands it to the wrapped listener.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> { // learning detail of a subject
                val adapter = owner as DorveNoAdapter
                val item = payload as MapelProgress
                val activity = adapter.activity
                // selectedId is read from the activity at click time rather than when the listener
                // was built, so it reflects the selection current at the tap.
                val selectedId = activity.selectedId
                val intent = Intent(activity, DetailBelajarActivity::class.java)
                // The two extras use fixed string keys, and DetailBelajarActivity has to read them
                // back with exactly the same keys.
                intent.putExtra("aidnfoasbdof", item.mapelid)
                intent.putExtra("oisajdifiojfd", selectedId)
                activity.startActivity(intent)
            }
            1 -> { // live preview item
                val adapter = owner as GardeVanListAdapter
                val holder = payload as GardeVanListAdapter.GardeVanItemHolder
                // The row is located through bindingAdapterPosition at click time rather than a
                // position captured at bind time, so inserts or moves since binding still resolve
                // to the tapped item.
                val preview = adapter.list[holder.bindingAdapterPosition]
                adapter.listener.onPreviewClicked(preview)
            }
            2 -> { // sollatix detail
                val adapter = owner as SollatixAdapter
                val sollatix = payload as Sollatix
                SollatixDetailActivity.start(adapter.context, sollatix.beasiswav2id)
            }
            3 -> { // load more discussion comments
                val activity = owner as SollatixDiscussionActivity
                val childEnd = payload as ChildEndBinding
                // The progress dialog is shown first, then the load-more row's layout is removed
                // from the comment container, and only then does the presenter load comments using
                // the activity's current lastId, parentId and sort, all read at click time.
                activity.showProgressDialog()
                (activity.binding.comment as LinearLayout).removeView(childEnd.postComment as RelativeLayout)
                activity.presenter.loadComments(activity.sollatixId, activity.parentId, activity.lastId, activity.sort)
            }
            4 -> { // feed detail from the feed list
                val adapter = owner as FeedListAdapter
                val feed = payload as Feed
                // The list's listener is told about the click before navigation begins.
                adapter.listener.onFeedClick()
                val context = adapter.context
                val intent = Intent(context, DetailFeedActivity::class.java)
                intent.putExtra("feed", feed)
                // NEW_TASK lets the start work when context is not an Activity; context is
                // nullable here and the !! below throws a NullPointerException if the adapter
                // holds none.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context!!.startActivity(intent)
            }
            5 -> { // feed detail
                // Behaves like kind 4 but notifies no listener before opening the detail screen.
                val adapter = owner as FeedAdapter
                val feed = payload as Feed
                val context = adapter.context
                val intent = Intent(context, DetailFeedActivity::class.java)
                intent.putExtra("feed", feed)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context!!.startActivity(intent)
            }
            6 -> { // phone verification
                val dialog = owner as AlertDialog
                val fragment = payload as FeedFragment
                // The dialog is cancelled before the verification screen opens; requireActivity
                // throws IllegalStateException if the fragment is no longer attached.
                dialog.cancel()
                VerifikasiActivity.start(fragment.requireActivity(), "smsAp")
            }
            7 -> { // phone verification
                val dialog = owner as AlertDialog
                // Kind 7 is identical to kind 6 except that the fragment type differs.
                val fragment = payload as FeedListFragment
                dialog.cancel()
                VerifikasiActivity.start(fragment.requireActivity(), "smsAp")
            }
            8 -> { // kampus item
                val adapter = owner as KampusAdapter2
                val holder = payload as KampusAdapter2.KampusViewHolder
                // listener is nullable, so !! throws if none was set; the item is looked up at
                // click time by the holder's current position.
                adapter.listener!!.onItemClick(adapter.items[holder.bindingAdapterPosition])
            }
            9 -> { // job prospects
                val fragment = owner as InfoUmumFragment
                val list = payload as ArrayList<*>
                val context = fragment.requireContext()
                val intent = Intent(context, DetailProspekKerjaActivity::class.java)
                // An ArrayList goes into the intent as a Serializable extra, so the start succeeds
                // only if every element is serializable.
                intent.putExtra("Prospek Kerja", list)
                context.startActivity(intent)
            }
            10 -> { // ads item
                val adapter = owner as AdsAdapter
                val holder = payload as AdsAdapter.AdsViewHolder
                // Works like kind 8: the ad is resolved from the holder's current position and
                // passed to a listener that must be set.
                adapter.listener!!.onAdsClick(adapter.ads[holder.bindingAdapterPosition])
            }
            11 -> { // session calendar
                val adapter = owner as KalenderTugasAdapter
                val sesi = payload as KalenderSesi
                // Only the session's pertemuanKelasId is passed on; KalenderSesiActivity receives
                // nothing else from the item.
                KalenderSesiActivity.start(adapter.context, sesi.pertemuanKelasId)
            }
            12 -> { // event detail
                val adapter = owner as EventAdapter
                val event = payload as Event
                val eventInstitusiId = event.eventInstitusiId
                val institusiId = event.institusiId
                val context = adapter.context
                val intent = Intent(context, EventDetailActivity::class.java)
                // Both ids travel under the fixed keys EVENT_ID and INSTITUSI_ID.
                intent.putExtra("EVENT_ID", eventInstitusiId)
                intent.putExtra("INSTITUSI_ID", institusiId)
                context.startActivity(intent)
            }
            13 -> { // institusi overview
                val activity = owner as InstitusiDetailActivity
                val institusi = payload as Institusi
                // Kinds 13 and 14 reuse SeltedorAboutActivity as a title-and-text screen: the
                // fixed title Overview is shown above either the institusi's tentang or the
                // seltedor's detail.
                val intent = Intent(activity, SeltedorAboutActivity::class.java)
                intent.putExtra("title", "Overview")
                intent.putExtra("text", institusi.tentang)
                activity.startActivity(intent)
            }
            14 -> { // seltedor overview
                val activity = owner as SeltedorDetailActivity
                val seltedor = payload as Seltedor
                val intent = Intent(activity, SeltedorAboutActivity::class.java)
                intent.putExtra("title", "Overview")
                intent.putExtra("text", seltedor.detail)
                activity.startActivity(intent)
            }
            15 -> { // minat menu ad click
                val activity = owner as MinatMenuActivity
                val ad = payload as QuasaFen
                // urlclick must be non-null; the !! throws before any intent is built.
                val urlclick = ad.urlclick!!
                val url = if (!urlclick.startsWith("https://") && !urlclick.startsWith("http://")) {
                    "http://$urlclick"
                } else {
                    urlclick
                }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // ActivityNotFoundException is caught before Exception because it is a subclass.
                // When no app can open the URL, the user sees a fixed message; any other failure
                // shows the exception's message, which may be null.
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    activity.displayFailure("No Activity found to handle Intent")
                } catch (e: Exception) {
                    activity.displayFailure(e.message)
                }
            }
            16 -> { // pinjaman detail
                // Here owner is a view holder, not an adapter, and the context comes from its
                // itemView.
                val holder = owner as PinjamanAdapter.HorizontalViewHolder
                val pinjaman = payload as Pinjaman
                val context = holder.itemView.context
                val intent = Intent(context, DetailPinjamanActivity::class.java)
                // pinpenid is converted with toLong, so the extra is stored as a Long and has to
                // be read back as a long.
                intent.putExtra("pinjamanId", pinjaman.pinpenid.toLong())
                context.startActivity(intent)
            }
            17 -> { // pendaftaran kampus form
                val activity = owner as DetailPendaftarKampusActivity
                val result = payload as Result<*>
                // Verification is read from the private progressivePreferences file on every
                // click. A missing key counts as unverified, so the form opens only after
                // isPhoneVerified has been stored as true.
                val prefs = activity.getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE)
                if (!prefs.getBoolean("isPhoneVerified", false)) {
                    VerifikasiActivity.start(activity, "smsAp")
                } else {
                    val intent = Intent(activity, FormZenteTecActivity::class.java)
                    intent.putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.UniversityId", activity.universityId)
                    intent.putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.UniversityName", activity.universityName)
                    // On this path payload must be a Result.Success wrapping DetailZenteTec, or
                    // the casts throw; a null hargaForm is formatted as 0, and the formatted
                    // string rather than the number is passed.
                    val hargaForm = ((result as Result.Success<*>).data as DetailZenteTec).hargaForm
                    intent.putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.HargaKey", RupiahFormatter.format(hargaForm ?: 0))
                    activity.startActivity(intent)
                }
            }
            18 -> { // ruangpintar detail
                val adapter = owner as ObriFenAdapter
                val ruangPintar = payload as ListRuangPintar
                // The click is handed back to the adapter's own onItemClick with the item.
                adapter.onItemClick(ruangPintar)
            }
            19 -> { // pick a school to compare, or open its detail
                val adapter = owner as RelatedSekolahAdapter
                val sekolah = payload as Sekolah
                // Both the origin and the distance text are logged before branching.
                AppLogger.tree.log("onClick: %s", adapter.origin)
                AppLogger.tree.log("onClickJarak: %s", sekolah.jarak)
                val context = adapter.context
                // The Banding origin means the search was opened to choose a school. The school id
                // and jarak are returned as RESULT_OK, the request code is copied from the
                // launching intent (-1 when absent), and the search activity finishes. In this
                // case context must be a VelteVikSearchActivity, or the cast throws.
                if (adapter.origin == "Banding") {
                    val activity = context as VelteVikSearchActivity
                    val resultIntent = Intent()
                    resultIntent.putExtra("SEKOLAH_BANDING", sekolah.sekolahpintarid)
                    resultIntent.putExtra("SEKOLAH_BANDING_TEXT", sekolah.jarak)
                    resultIntent.putExtra("SEKOLAH_BANDING_REQ_CODE", activity.intent.getIntExtra("SEKOLAH_BANDING_REQ_CODE", -1))
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    activity.finish()
                } else {
                    // Any other origin opens the school detail screen and passes the origin string
                    // along unchanged.
                    SekolahDetailActivity.Starter.start(context, sekolah.sekolahpintarid, adapter.origin)
                }
            }
            20 -> { // school detail from the jalbevex map
                val fragment = owner as SekolahJalbevexMapFragment
                val sekolah = payload as Sekolah
                // mapContext is nullable and the !! throws if it is unset; the origin is always
                // the fixed value Jalbevex.
                SekolahDetailActivity.Starter.start(fragment.mapContext!!, sekolah.sekolahpintarid, "Jalbevex")
            }
            21 -> { // recent items of a subscription
                val activity = owner as MySubsDetailActivity
                val sub = payload as Subscription
                // The application context is not an Activity, so NEW_TASK has to be added for
                // startActivity to succeed.
                val applicationContext = activity.applicationContext
                val intent = Intent(applicationContext, SubsRecentActivity::class.java)
                intent.putExtra("paketId", sub.paketId)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                applicationContext.startActivity(intent)
            }
            else -> { // snackbar action: run it, then dismiss the bar
                // The wrapped action runs with the clicked view before the bar is dismissed, so if
                // the action throws, the snackbar stays visible.
                val snackbar = owner as Snackbar
                val listener = payload as View.OnClickListener
                listener.onClick(v)
                snackbar.dismiss()
            }
        }
    }
}
