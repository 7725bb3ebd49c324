/*
 * Routes one View click to one of many handlers picked by the integer kind fixed at construction,
 * then casts owner and data to the types that handler expects, so the kind must match the pair of
 * objects passed with it. Handlers take a few shapes: list rows that read the tapped item and
 * forward it to a callback, screens that build an explicit Intent with extras and start another
 * activity, dialog buttons that dismiss and finish an activity, and a vote toggle that updates a
 * discussion screen in place. Any kind not matched by 0 through 18 falls to the tryout-detail
 * handler. No state is kept between clicks beyond the three fields.
 */
package app.certificate

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.widget.PopupMenu

import androidx.core.content.res.ResourcesCompat

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.GardeVanPreview
import com.allevio.mobile.siswa.data.model.Sollatix
import com.allevio.mobile.siswa.data.model.PelnoLiaDashboard
import com.allevio.mobile.siswa.data.model.QuasaFen
import com.allevio.mobile.siswa.data.model.JurusanUmum
import com.allevio.mobile.siswa.data.model.KategoriAwarding
import com.allevio.mobile.siswa.data.model.Koin
import com.allevio.mobile.siswa.data.model.Komunitas
import com.allevio.mobile.siswa.data.model.Pertanyaan
import com.allevio.mobile.siswa.data.model.Sertifikat
import com.allevio.mobile.siswa.data.model.telmevan.Event
import com.allevio.mobile.siswa.data.model.mivebex.solderen.SaranJurusanKampus
import com.allevio.mobile.siswa.data.model.tespintar.DetailTes
import com.allevio.mobile.siswa.data.model.tespintar.Tes
import com.allevio.mobile.siswa.ui.account.sertifikat.SertifikatAdapter
import com.allevio.mobile.siswa.ui.bravitec.BraviTecAdapter
import com.allevio.mobile.siswa.ui.gardevan.GardeVanActivity
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.QuestionAdapter
import com.allevio.mobile.siswa.ui.dratero.PelnoLiaAdapter
import com.allevio.mobile.siswa.ui.dratero.DrateRoActivity
import com.allevio.mobile.siswa.ui.dratero.detaildiskusikampus.DetailDiskusiKampusActivity
import com.allevio.mobile.siswa.ui.dratero.detailjurusandashboard.BelriNoDashboardActivity
import com.allevio.mobile.siswa.ui.dratero.lihatsemuakampus.LihatSemuaKampusActivity
import com.allevio.mobile.siswa.ui.komunitas.detailkomunitas.DetailKomunitasActivity
import com.allevio.mobile.siswa.ui.telmevan.event.detail.EventDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.about.SeltedorAboutActivity
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.tes.KemampuanTesActivity
import app.home.SaranJurusanAdapter as SaranJurusanKampusAdapter
import com.allevio.mobile.siswa.ui.pembayaran.koin.history.KoinDetailActivity
import com.allevio.mobile.siswa.ui.progressive.alamat.ProgressiveAlamatActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.SekolahDetailActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.dudi.SekolahDudiActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.fasilitas.SekolahSaranaActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kerjasama.BelreZoActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi.NorteZoActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.prestasi.SekolahPrestasiActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.ptk.SekolahPTKActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.siswa.SekolahSiswaActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.un.lainnya.SekolahUNLainnyaActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.un.sma.SekolahUNSMAActivity
import com.allevio.mobile.siswa.ui.tespintar.daftar.SyaratDaftarTryoutActivity
import com.allevio.mobile.siswa.ui.tespintar.detail.DetailTryoutActivity

import app.cyvoza.GardeVanShareMenuListener
import app.home.SollatixAdapter
import app.home.JourneyPintarFragment
import app.home.TesListAdapter
import app.jurusan.dashboard.JurusanAdapter
import app.koin.history.KoinHistoryAdapter
import app.lorlalin.pertanyaan.PertanyaanAdapter
import community.KomunitasAdapter
import kampus.KampusSortMode
import logging.AppLogger

/**
 * Click listener shared by several screens; [kind] picks the handler and
 * [owner] and [data] are the values that handler works on.
 */
class ClickDispatcher2(@JvmField val kind: Int, @JvmField val owner: Any, @JvmField val data: Any) :
    View.OnClickListener {
    /**
     * The view argument is read only by kind 1, which anchors its popup to it and dereferences it
     * with !!, so that kind needs a non-null view; every other kind ignores it.
     */
    override fun onClick(view: View?) {

        // Each branch casts owner and data before doing anything else, so a kind paired with the
        // wrong objects throws ClassCastException before any callback, intent or view change
        // happens.
        when (kind) {
            0 -> {
                val adapter = owner as SertifikatAdapter; val vh = data as CertificateViewHolder
                // The position is read from the view holder at click time rather than captured
                // when the row was bound, so the item looked up matches the row's current place in
                // the list even after earlier rows were inserted or removed.
                adapter.onItemClickCallback.onItemClick(adapter.list[vh.adapterPosition] as Sertifikat)
            }
            1 -> {
                val activity = owner as GardeVanActivity
                val preview = data as GardeVanPreview
                val popupMenu = PopupMenu(view!!.context, view)
                popupMenu.menuInflater.inflate(R.menu.menu_pendaftaran, popupMenu.menu)
                // Menu item taps go to a listener built from the activity and the preview, so the
                // popup itself only needs the inflated menu and the anchor view.
                val menuListener = GardeVanShareMenuListener(activity, preview)
                popupMenu.setOnMenuItemClickListener(menuListener)
                popupMenu.show()
            }
            2 -> {
                val adapter = owner as BraviTecAdapter; val vh = data as BraviTecAdapter.BraviTecViewHolder
                adapter.onItemClickCallback.onItemClick(adapter.list[vh.bindingAdapterPosition] as KategoriAwarding)
            }
            3 -> {
                val adapter = owner as QuestionAdapter; val question = data as String
                adapter.listener.onQuestionClick(question)
            }
            4 -> {
                val adapter = owner as SollatixAdapter; val vh = data as SollatixAdapter.SollatixViewHolder
                // The safe call means a null detailListener makes the tap a no-op, and in that
                // case Kotlin does not evaluate the argument, so the items list is not read
                // either.
                adapter.detailListener?.onScholarshipClick(adapter.items[vh.bindingAdapterPosition] as Sollatix)
            }
            5 -> {
                val fragment = owner as JourneyPintarFragment; val ads = data as QuasaFen
                // The ad's click URL must be non-null here; the !! throws before any intent is
                // built if it is missing.
                val site = ads.urlclick!!
                // Links without a scheme are opened as http
                val url = if (site.startsWith("http://") || site.startsWith("https://")) {
                    site
                } else {
                    "http://" + site
                }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // ActivityNotFoundException is caught before the general Exception so that the
                // case of no app handling the link gets its own fixed message; any other failure
                // shows the exception's own message.
                try {
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    fragment.displayFailure("No Activity found to handle Intent")
                } catch (e: Exception) {
                    fragment.displayFailure(e.message)
                }
            }
            6 -> {
                val adapter = owner as TesListAdapter; val vh = data as TesListAdapter.TesViewHolder
                // As with kind 4, a null listener turns the tap into a no-op without touching the
                // items list.
                adapter.listener?.onItemClick(adapter.items[vh.bindingAdapterPosition] as Tes)
            }
            7 -> {
                val adapter = owner as PelnoLiaAdapter
                // Only the item's beritaid is forwarded, not the whole model, so the callback must
                // resolve the rest from that id.
                adapter.beritaClickListener.onBeritaClick((data as PelnoLiaDashboard).beritaid)
            }
            8 -> {
                val activity = owner as DrateRoActivity; val source = data as KampusSortMode
                val intent = Intent(activity, LihatSemuaKampusActivity::class.java)
                // The cast to Parcelable picks the Parcelable overload of putExtra, so the sort
                // mode travels as a parcel; the cast throws if the value does not implement
                // Parcelable.
                intent.putExtra("lihat_semua_key", source as Parcelable)
                activity.startActivity(intent)
            }
            9 -> {
                val adapter = owner as JurusanAdapter
                // Passes the tapped department's id together with the adapter's current
                // searchTitle, using the adapter's context for the launch.
                BelriNoDashboardActivity.intent(adapter.context, (data as JurusanUmum).departmentid, adapter.searchTitle)
            }
            10 -> {
                val activity = owner as DetailDiskusiKampusActivity
                val context = data as Context
                // Drawables are loaded through the activity's resources while the text colours
                // below use the context passed as data.
                val binding = activity.binding
                // The "on"/"off" tags on the two vote icons hold the current vote state. A tap
                // while the downvote is off sets it; tapping an already active downvote
                // withdraws it.
                run {
                    // The vote request is sent first on every tap, before and independent of the
                    // local count update, so the on-screen number is updated optimistically rather
                    // than from the server's reply.
                    activity.presenter.votePost("DOWNVOTE", activity.discReferenceId, activity.discReferenceType, activity.discKey)
                    // The count is parsed from the TextView's text, so it must hold a plain
                    // integer. Example: count 5, downvote off, upvote on gives 5 - 2 = 3, because
                    // the earlier upvote is also undone; with both off it gives 5 - 1 = 4.
                    if (binding.downvoteIcon.tag == "off") {
                        if (binding.upvoteIcon.tag == "off") {
                            binding.voteCount.text = (Integer.parseInt(binding.voteCount.text.toString()) - 1).toString()
                        } else {
                            binding.voteCount.text = (Integer.parseInt(binding.voteCount.text.toString()) - 2).toString()
                        }
                        binding.downvoteIcon.setImageDrawable(ResourcesCompat.getDrawable(activity.resources, R.drawable.ic_circle_down_fill, null))
                        binding.downvoteIcon.tag = "on"
                        binding.upvoteIcon.setImageDrawable(ResourcesCompat.getDrawable(activity.resources, R.drawable.ic_circle_up_line, null))
                        binding.upvoteIcon.tag = "off"
                    } else {
                        // Withdrawing an active downvote adds one back when no upvote is set, for
                        // example 4 becomes 5; the upvote icon is left as it is on this path.
                        if (binding.upvoteIcon.tag == "off") {
                            binding.voteCount.text = (Integer.parseInt(binding.voteCount.text.toString()) + 1).toString()
                        } else {
                            binding.voteCount.text = (Integer.parseInt(binding.voteCount.text.toString()) + 2).toString()
                        }
                        binding.downvoteIcon.setImageDrawable(ResourcesCompat.getDrawable(activity.resources, R.drawable.ic_circle_down_line, null))
                        binding.downvoteIcon.tag = "off"
                    }
                    // The colour is chosen from the updated count, parsed again: above zero uses
                    // dark_mint, below zero red_velvet, and exactly zero dark_grey. Example: count
                    // 1 with both icons off drops to 0 and turns grey.
                    if (Integer.parseInt(binding.voteCount.text.toString()) > 0) {
                        binding.voteCount.setTextColor(context.resources.getColor(R.color.dark_mint))
                    } else if (Integer.parseInt(binding.voteCount.text.toString()) < 0) {
                        binding.voteCount.setTextColor(context.resources.getColor(R.color.red_velvet))
                    } else {
                        binding.voteCount.setTextColor(context.resources.getColor(R.color.dark_grey))
                    }
                }
                // This is logged on every click.
                AppLogger.log("clicked")
            }
            11 -> {
                val adapter = owner as KomunitasAdapter
                // The id is converted to Long before it is stored, so the extra is a long and must
                // be read back with a long getter; reading it as an int would yield the default
                // value.
                val komunitasId = (data as Komunitas).komunitasId.toLong()
                val context = adapter.context
                val detail = Intent(context, DetailKomunitasActivity::class.java)
                detail.putExtra("komunitasId", komunitasId)
                // Starting from the adapter's context sets no task flags, unlike kind 15.
                context.startActivity(detail)
            }
            12 -> {
                val activity = owner as EventDetailActivity
                val overview = (data as Event).overview
                val intent = Intent(activity, SeltedorAboutActivity::class.java)
                // The heading is the fixed text "Overview"; only the body text comes from the
                // event.
                intent.putExtra("title", "Overview")
                intent.putExtra("text", overview)
                activity.startActivity(intent)
            }
            13 -> {
                val dialog = owner as Dialog; val activity = data as KemampuanTesActivity
                // The dialog is dismissed before its activity finishes, and the result is set
                // before finish so the caller receives RESULT_OK.
                dialog.dismiss()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            14 -> {
                val adapter = owner as SaranJurusanKampusAdapter; val saranJurusanKampus = data as SaranJurusanKampus
                                // The whole suggestion item is handed to the adapter's own
                                // onItemClick, which decides what happens next.
                                adapter.onItemClick(saranJurusanKampus)
            }
            15 -> {
                val adapter = owner as KoinHistoryAdapter; val datum = data as Koin
                // The adapter's context must be non-null here; the !! throws otherwise.
                val context = adapter.context!!
                val intent = Intent(context, KoinDetailActivity::class.java)
                intent.putExtra("id", datum.id)
                intent.putExtra("jenis", datum.jenisTransaksi)
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the adapter's context is
                // not an Activity, which Android otherwise refuses.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            16 -> {
                // Unlike kind 13, this sets no result before finishing, so the caller sees
                // whatever result the activity held before.
                val dialog = owner as Dialog; val activity = data as ProgressiveAlamatActivity
                dialog.dismiss()
                activity.finish()
            }
            17 -> {
                // Here owner is the menu label string. Matching is exact and case-sensitive, and a
                // label not listed below does nothing at all: no tracking and no navigation.
                val menu = owner as String; val activity = data as SekolahDetailActivity
                when (menu) {
                    "Data Guru dan Tendik" -> {
                        // Each listed label is tracked under its own text before the matching
                        // screen is opened, and most screens receive the school id under the key
                        // "SEKOLAH_ID", nullable as read from the activity.
                        activity.trackFeature("Data Guru dan Tendik")
                        val sekolahIntent = Intent(activity, SekolahPTKActivity::class.java)
                        sekolahIntent.putExtra("SEKOLAH_ID", activity.schoolId)
                        activity.startActivity(sekolahIntent)
                    }
                    "Data Siswa" -> {
                        activity.trackFeature("Data Siswa")
                        val sekolahIntent = Intent(activity, SekolahSiswaActivity::class.java)
                        sekolahIntent.putExtra("SEKOLAH_ID", activity.schoolId)
                        activity.startActivity(sekolahIntent)
                    }
                    "Fasilitas" -> {
                        activity.trackFeature("Fasilitas")
                        val sekolahIntent = Intent(activity, SekolahSaranaActivity::class.java)
                        sekolahIntent.putExtra("SEKOLAH_ID", activity.schoolId)
                        activity.startActivity(sekolahIntent)
                    }
                    "Nilai UN" -> {
                        activity.trackFeature("Nilai UN")
                        // The level is compared to "SMA" ignoring case, so "sma" or "SMA" opens
                        // the SMA screen, while "SMK", or a null school or level, opens the other
                        // exam screen.
                        if (activity.sekolah?.jenjangsekolah?.equals("SMA", true) == true) {
                            val sekolahIntent = Intent(activity, SekolahUNSMAActivity::class.java)
                            sekolahIntent.putExtra("SEKOLAH_ID", activity.schoolId)
                            activity.startActivity(sekolahIntent)
                        } else {
                            val sekolahIntent = Intent(activity, SekolahUNLainnyaActivity::class.java)
                            sekolahIntent.putExtra("SEKOLAH_ID", activity.schoolId)
                            activity.startActivity(sekolahIntent)
                        }
                    }
                    "DUDI" -> {
                        activity.trackFeature("DUDI")
                        val sekolahIntent = Intent(activity, SekolahDudiActivity::class.java)
                        sekolahIntent.putExtra("SEKOLAH_ID", activity.schoolId)
                        activity.startActivity(sekolahIntent)
                    }
                    "Prestasi" -> {
                        activity.trackFeature("Prestasi")
                        val sekolahIntent = Intent(activity, SekolahPrestasiActivity::class.java)
                        // This screen takes the id under a longer key and gets 0L when schoolId is
                        // null, so it always receives a long, unlike the other menu entries.
                        sekolahIntent.putExtra("com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.prestasi.SekolahId", activity.schoolId ?: 0L)
                        activity.startActivity(sekolahIntent)
                    }
                    "Kerjasama" -> {
                        activity.trackFeature("Kerjasama")
                        val sekolahIntent = Intent(activity, BelreZoActivity::class.java)
                        sekolahIntent.putExtra("SEKOLAH_ID", activity.schoolId)
                        activity.startActivity(sekolahIntent)
                    }
                    "Kompetensi Keahlian (Jurusan)" -> {
                        activity.trackFeature("Kompetensi Keahlian (Jurusan)")
                        val sekolahIntent = Intent(activity, NorteZoActivity::class.java)
                        sekolahIntent.putExtra("SEKOLAH_ID", activity.schoolId)
                        activity.startActivity(sekolahIntent)
                    }
                }
            }
            18 -> {
                val adapter = owner as PertanyaanAdapter; val vh = data as PertanyaanAdapter.PertanyaanViewHolder
                // Same position-at-click-time lookup as the other adapter rows, forwarding the
                // question to the adapter's callback.
                adapter.onItemClickCallback.onPertanyaanClick(adapter.list[vh.bindingAdapterPosition] as Pertanyaan)
            }
            else -> {
                // Any kind not matched above lands here, so an unknown kind paired with other
                // objects fails on these casts.
                val activity = owner as DetailTryoutActivity; val detailTes = data as DetailTes
                val intent = Intent(activity, SyaratDaftarTryoutActivity::class.java)
                // The whole DetailTes object is passed under a fixed key, and the
                // registration-requirements screen must read it back under that same key.
                intent.putExtra("9as8hj", detailTes)
                activity.startActivity(intent)
            }
        }
    }
}
