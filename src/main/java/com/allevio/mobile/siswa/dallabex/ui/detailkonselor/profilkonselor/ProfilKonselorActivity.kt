/*
 * Shows a counselor's profile from a Konselor object passed as a Parcelable extra by start().
 * onCreate inflates the layout, applies window insets, sets up the toolbar, then reads the extra
 * and hands it to bindData. Each text field shows "-" when its value is null or empty. If no
 * counselor arrives, the screen shows an error and closes itself after about a second.
 */
package com.allevio.mobile.siswa.dallabex.ui.detailkonselor.profilkonselor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base.NetworkAwareActivity as BaseActivity
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.allevio.mobile.siswa.dallabex.databinding.ActivityProfilKonselorBinding
import app.ui.EdgeToEdgeHelper as WindowInsetsHelper
import om.SessionManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ProfilKonselorActivity : BaseActivity() {
    /**
     * Assigned in onCreate before bindData runs, and bindData reads it, so that order must stay.
     */
    private lateinit var binding: ActivityProfilKonselorBinding

    private fun bindData(data: Konselor?) {
        if (data == null) {
            displayFailure("Terjadi kesalahan, konselor tidak ditemukan")

            // Close the screen shortly after showing the error
            lifecycleScope.launch {
                SessionManager.waitMillis(1000)
                finish()
            }

            // Returning here leaves every text view untouched when there is no data.
            return
        }

        with(binding) {
            if (!data.deskripsi.isNullOrEmpty()) {
                tvDeskripsi.text = data.deskripsi
            } else {
                tvDeskripsi.text = "-"
            }

            if (!data.tentang.isNullOrEmpty()) {
                tvTentang.text = data.tentang
            } else {
                tvTentang.text = "-"
            }

            if (!data.pengalaman.isNullOrEmpty()) {
                tvPengalaman.text = data.pengalaman
            } else {
                tvPengalaman.text = "-"
            }

            if (!data.penghargaan.isNullOrEmpty()) {
                tvPenghargaan.text = data.penghargaan
            } else {
                tvPenghargaan.text = "-"
            }

            // Each education entry becomes "pendidikan (tahun)" followed by a newline. For
            // example, entries S1/2015 and S2/2018 give "S1 (2015)\nS2 (2018)\n", ending with a
            // trailing newline.
            var sb = StringBuilder()
            if (!data.riwayatPendidikanArray.isNullOrEmpty()) {
                data.riwayatPendidikanArray?.forEach {
                    sb.append(
                        String.format("%s (%s)\n", it.pendidikan, it.tahun)
                    )
                }
            } else {
                sb.append("-")
            }
            tvRiwayatPendidikan.text = sb.toString()

        }
    }

    private fun setupToolbar() {
        enableToolbarBackButton()
        setToolbarTitle("Profil Konselor")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfilKonselorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        WindowInsetsHelper.apply(this, binding.root)

        setupToolbar()

        // Yields null when the key is missing, which sends bindData down its error path.
        val data = intent.getParcelableExtra<Konselor>(KONSELOR_KEY)
        bindData(data)
    }

    companion object {
        /**
         * The same key is written by start and read in onCreate.
         */
        private const val KONSELOR_KEY = "konselor"

        @JvmStatic
        fun start(context: Context, data: Konselor?) {
            val intent = Intent(context, ProfilKonselorActivity::class.java)
            intent.putExtra(KONSELOR_KEY, data)
            context.startActivity(intent)
        }
    }
}
