/*
 * Responds to a tap on a subject. If the stored class id is 0, it builds a class picker dialog and
 * wires its button to ClassSelectClickListener; the dialog's spinner lists a hint followed by the
 * classes for the user's jenjang. Otherwise it packs the subject into a MapelProgress and opens
 * ListMateriActivity.
 */
package app.home

import android.content.Intent
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import app.binding.DialogKelasBinding
import app.kelas.KelasRepository
import logging.AppLogger
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Mapel
import com.allevio.mobile.siswa.data.model.melrabex.MapelProgress
import com.allevio.mobile.siswa.ui.melrabex.listmateri.ListMateriActivity

class MapelClickListener(private val belajarFragment: MelraBexFragment) : MapelAdapter.OnMapelClickListener {
    override fun onMapelClick(mapel: Mapel) {
        AppLogger.instance.info("click:")
        val userPreferenceManager = belajarFragment.userPreferenceManager

        if (userPreferenceManager.getKelasId().toLong() == 0L) {
            // Kelas ID Belum Diatur
            val dialogView =
                LayoutInflater.from(belajarFragment.activity).inflate(R.layout.dialog_kelas, null, false)
            // Id of the view being looked up, reported if that view is missing
            var missingId = R.id.btn_next
            // missingId names the first of btn_next and spKelas that is absent, and the throw
            // below reports it.
            val btnNext = dialogView.findViewById<AppCompatButton>(R.id.btn_next)
            if (btnNext != null) {
                missingId = R.id.spKelas
                val spKelas = dialogView.findViewById<Spinner>(R.id.spKelas)
                if (spKelas != null) {
                    // The dialog root must be a LinearLayout, or the cast throws.
                    val dialogKelasBinding =
                        DialogKelasBinding(dialogView as LinearLayout, btnNext, spKelas, 1)

                    val dialogKelas = AlertDialog.Builder(belajarFragment.activity)
                        .setView(dialogKelasBinding.root)
                        .create()
                    val kelases = KelasRepository.getKelasList(
                        belajarFragment.activity, belajarFragment.userPreferenceManager.getJenjang()
                    )

                    // The hint goes at index 0 and the classes follow in repository order. This is
                    // the offset that ClassSelectClickListener relies on when it subtracts 1 from
                    // the selected position.
                    val kelasArray = ArrayList<String>()
                    kelasArray.add(0, "Pilih Kelas")
                    for (kelas in kelases) {
                        kelasArray.add(kelas.placeholder)
                    }
                    val spinner = ArrayAdapter(
                        belajarFragment.requireActivity(),
                        R.layout.item_spinner,
                        kelasArray,
                    )

                    (dialogKelasBinding.spKelas as Spinner).adapter = spinner

                    (dialogKelasBinding.btnNext as AppCompatButton).setOnClickListener(
                        ClassSelectClickListener(
                            dialogKelasBinding,
                            belajarFragment,
                            kelases,
                            dialogKelas,
                        ),
                    )

                    // Returning here skips the NullPointerException, which is reached only when a
                    // lookup failed.
                    dialogKelas.show()
                    return
                }
            }
            throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(missingId))
        } else {
            // User Sudah Mengatur Kelas ID, Langsung Ke ListMateriActivity
            val mapelProgress = MapelProgress()
            // Only the id, name and icon come from the tapped Mapel; jumlahmateri is always 0 on
            // this path.
            mapelProgress.mapelid = mapel!!.mapelId.toLong()
            mapelProgress.namamapel = mapel.namaMapel
            mapelProgress.icon = mapel.icon
            mapelProgress.jumlahmateri = 0L

            val intent = Intent(belajarFragment.activity, ListMateriActivity::class.java)
            // The grade label comes from the namaKelas preference and falls back to an empty
            // string. kelas_id is taken from the tapped Mapel, not from the stored class id that
            // was checked above.
            intent.putExtra("grade", belajarFragment.userPreferenceManager.preferences.getString("namaKelas", ""))
            intent.putExtra("mapel", mapelProgress)
            intent.putExtra("kelas_id", mapel.kelasId.toLong())
            belajarFragment.startActivity(intent)
        }
    }
}
