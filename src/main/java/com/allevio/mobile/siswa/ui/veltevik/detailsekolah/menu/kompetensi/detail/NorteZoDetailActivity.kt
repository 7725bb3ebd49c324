/*
 * Shows one competence of a school: it reads the school and competence ids from the intent,
 * creates the presenter in onCreate and asks it for the detail on every onResume, so returning to
 * the screen reloads the data. The presenter answers through showLoading and showKompetensi; the
 * favorite button toggles the like and, on a successful reply, refreshDetail reloads the same
 * detail.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi.detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.base.NetworkAwareActivity
import binding.SekolahKompetensiDetailBinding
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.kompetensi.Kompetensi
import app.core2.setupTransparentStatusBar
import app.core2.animateFade as fadeVisibility

/**
 * NorteZoDetailActivity is the screen implementation for sekolah-pintar feature set.
 */
class NorteZoDetailActivity : NetworkAwareActivity(), KompetensiDetailPresenter.KompetensiDetailView {
    private lateinit var binding: SekolahKompetensiDetailBinding
    private var sekolahId: Long? = null
    var kompetensiId: Long? = null

    var presenter: KompetensiDetailPresenter? = null

    private companion object {
        const val DEFAULT_ID: Long = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = SekolahKompetensiDetailBinding.inflate(layoutInflater)
        this.binding = binding

        // Content starts hidden and the loading layout visible until the first response arrives.
        binding.layoutIsiKompetensiDetailVelteVik.visibility = View.GONE

        (binding.layoutLoadingKompetensiDetailVelteVik.root as View).visibility = View.VISIBLE

        setContentView(binding.root)

        binding.llFavorite.setOnClickListener {
            // Does nothing until a detail response has filled presenter.kompetensi, so the like
            // toggle targets the competence currently shown.
            presenter?.let { safePresenter ->
                safePresenter.kompetensi?.let { safeKompetensi ->
                    showLoading(true)
                    safePresenter.toggleFavorite(safeKompetensi)
                }
            }
        }

        setupTransparentStatusBar(binding.root)

        binding.backDetailKompetensi.setOnClickListener {
            finish()
        }

        // Missing extras fall back to DEFAULT_ID, 0, which is then sent in the request as is.
        sekolahId = intent.getLongExtra("SEKOLAH_ID", DEFAULT_ID)
        kompetensiId = intent.getLongExtra("KOMPETENSI_ID", DEFAULT_ID)

        presenter = KompetensiDetailPresenter(this, this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate.
        presenter?.let { safePresenter ->
            safePresenter.getKompetensiDetailData(
                kompetensiId ?: DEFAULT_ID,
                sekolahId ?: DEFAULT_ID
            )
        }
    }

    /**
     * The loading text is reset on each call, whether loading is being shown or hidden.
     */
    override fun showLoading(show: Boolean) {
        (binding.layoutLoadingKompetensiDetailVelteVik.config as TextView).text =
            getString(R.string.loading_placeholder)
        // The content fades in the opposite direction once the loading view has finished
        (binding.layoutLoadingKompetensiDetailVelteVik.root as View).fadeVisibility({
            binding.layoutIsiKompetensiDetailVelteVik.fadeVisibility(visible = !show)
        }, show)
    }

    override fun refreshDetail() {
        presenter?.getKompetensiDetailData(kompetensiId ?: DEFAULT_ID, sekolahId ?: DEFAULT_ID)
    }

    override fun showKompetensi(kompetensi: Kompetensi?) {
        kompetensi?.let {
            binding.tvTitleKompetensi.text = kompetensi.nama

            // A null kecocokan counts as 0; for example 2 gives 0.316, and any value above 4 or
            // below 0 gives 1.0.
            val kecocokanVal: Float = when (kompetensi.kecocokan ?: 0) {
                0 -> 0.22f
                1 -> 0.266f
                2 -> 0.316f
                3 -> 0.366f
                4 -> 0.400f
                else -> 1.0f
            }

            // The rating animation plays from the start up to kecocokanVal of its progress, so a
            // kecocokan of 0 stops at 0.22.
            binding.lvRatingKecocokanKomptensi.setMinAndMaxProgress(0.0f, kecocokanVal)
            binding.lvRatingKecocokanKomptensi.playAnimation()

            binding.tvAkreditasi.text = "Akreditasi: ${kompetensi.akreditasi}"
            // Both a null and an empty description show a dash.
            if (kompetensi.deskripsi.orEmpty().isNotEmpty()) {
                binding.tvDesc.text = kompetensi.deskripsi
            } else binding.tvDesc.text = "-"

            // The job-prospect section is hidden for every competence.
            binding.layoutProspekKerja.visibility = View.GONE

            // The label switches between the unfav and fav strings together with the two icons.
            if (kompetensi.like) {
                binding.ivFavorite.visibility = View.VISIBLE
                binding.ivNotFavorite.visibility = View.GONE
                binding.tvFavoriteTextKompetensiKeahlian.text = getString(R.string.sekolah_action_kompentensi_unfav)
            } else {
                binding.ivNotFavorite.visibility = View.VISIBLE
                binding.ivFavorite.visibility = View.GONE
                binding.tvFavoriteTextKompetensiKeahlian.text = getString(R.string.sekolah_action_kompentensi_fav)
            }

            binding.btnBelajarSekarangDetailKompetensi.setOnClickListener {
            }
        } ?: kotlin.run {
            // A null competence shows an error and closes the screen instead of leaving an empty
            // layout.
            displayFailure("Kompetensi gagal ditampilkan\nSilahkan coba lagi nanti")
            finish()
        }
    }
}
