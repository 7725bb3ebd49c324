/*
 * Renders each Result<DetailZenteTec> on the campus detail screen. Loading turns on the loading
 * state. Success logs an analytics event, loads the logo and cover images, fills the fee,
 * study-program count, pager tabs, about text, alumni and promotion sections, and wires the
 * detail, register and share buttons. Failure ends loading, sets the section titles, disables
 * registration and shows the error message. On success, loading is ended only later by
 * DetailNameUpdateLambda, once the logo load calls back.
 */
package app.valdator

import androidx.core.view.isVisible
import app.click4.ClickDispatcher as ResultActionListener
import app.analytics.AnalyticsTracker
import app.clicks.ClickDispatcher as ResultClickListener
import app.core2.ImageLoaderUtils
import app.listeners.ActivityClickListener
import result.Result
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.DetailZenteTec
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.detail.DetailPendaftarKampusActivity

class DetailStateHandler(val activity: DetailPendaftarKampusActivity) : Function1<Result<DetailZenteTec>, Unit> {
    override fun invoke(result: Result<DetailZenteTec>) {
        activity.run {
            when (result) {
                is Result.Loading -> {
                    setLoading(true)
                }

                is Result.Success -> {
                    // Null name or id is sent as an empty string so the payload always has both
                    // keys.
                    AnalyticsTracker.getInstance(application).trackEventWithPayload(
                        "univForm detail",
                        hashMapOf<String, Any>(
                            "university name" to (result.data.universityName ?: ""),
                            "university id" to (result.data.universityId ?: "")
                        )
                    )

                    with(bind) {
                        // The loader calls back into DetailNameUpdateLambda, which ends loading
                        // and fills in the university name.
                        ImageLoaderUtils.loadImageWithCallback(
                            logoKampusPendaftarKampus,
                            result.data.univImage ?: "",
                            DetailNameUpdateLambda(activity, this, result)
                        )
                        ImageLoaderUtils.loadImage(backgroundDetailPendaftarKampus, result.data.coverUnivImage ?: "", false)

                        biayaText.text = result.data.biayaPendaftaran
                        jumlahProdiText.text = getString(R.string.jumlah_prodi, result.data.jumlahProdi)

                        // Four tab texts in a fixed order: program, alumni profile, facilities and
                        // benefit. Null fields become empty strings.
                        setupPager(
                            listOf(
                                result.data.program ?: "",
                                result.data.profilAlumni ?: "",
                                result.data.fasilitas ?: "",
                                result.data.benefit ?: ""
                            )
                        )
                        tentangText.text = result.data.tentang

                        detailButton.setOnClickListener(ActivityClickListener(activity, 17))

                        // Only the first alumni entry is displayed, and its fields are filled only
                        // when the list has at least one entry.
                        layoutPelbelioAlumniDetailPendaftarKampus.isVisible = result.data.pelbelioAlumni != null

                        if (!result.data.pelbelioAlumni.isNullOrEmpty()) {
                            ImageLoaderUtils.loadImage(fotoAlumniPendaftarKampus, result.data.pelbelioAlumni?.get(0)?.foto ?: "", false)
                            pelbelioDeskripsi.text = result.data.pelbelioAlumni?.get(0)?.deskripsi
                            pelbelioNama.text = result.data.pelbelioAlumni?.get(0)?.nama
                        }

                        // Only the first promotion is displayed, with the same non-empty check as
                        // the alumni section.
                        layoutPromosiDetailZenteTec.isVisible = result.data.promosiKampus != null

                        if (!result.data.promosiKampus.isNullOrEmpty()) {
                            promosiHarga.text = result.data.promosiKampus?.get(0)?.harga
                            promosiDeskripsi.text = result.data.promosiKampus?.get(0)?.deskripsi
                            promosiNama.text = result.data.promosiKampus?.get(0)?.namapromosi
                        }

                        // Registration opens only after a successful load. The Failure branch
                        // turns it off again.
                        daftarButton.isEnabled = true
                        daftarButton.setOnClickListener(ResultClickListener(17, activity, result))

                        shareIcon.setOnClickListener(ResultActionListener(15, activity, result))
                    }
                }

                is Result.Failure -> {
                    setLoading(false)
                    // Runs here because the logo callback that normally sets the section titles
                    // never runs on failure.
                    activity.setSectionTitles()
                    bind.daftarButton.isEnabled = false
                    displayFailure(result.error.message)
                }
            }
        }
    }
}
