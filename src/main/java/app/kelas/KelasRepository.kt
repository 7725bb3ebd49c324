package app.kelas

import android.content.Context
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Mapel
import com.allevio.mobile.siswa.data.model.melrabex.Kelas

/**
 * The bundled class and subject tables: raw/datakelas (jenjang;kelasid;namakelas;placeholder, as
 * KelasLoader reads it) and raw/datamapel (statusSekolahId;jenjang;kelasId;namaKelas;mapelId;
 * namaMapel;namaPendek;icon). A missing context gives empty lists.
 */
object KelasRepository {
    private fun rows(context: Context?, raw: Int): List<List<String>> =
        context?.resources?.openRawResource(raw)?.bufferedReader()?.use { r ->
            r.readLines().filter { it.isNotBlank() }.map { it.split(";") }
        } ?: emptyList()

    /** The classes of a school level, e.g. "SMA" gives classes 10 to 12. */
    fun getKelasList(context: Context?, jenjang: String?): ArrayList<Kelas> =
        rows(context, R.raw.datakelas).filter { it[0] == jenjang }
            .mapTo(ArrayList()) { Kelas(it[0], it[1].toLong(), it[2], it[3]) }

    /** The subjects offered for a school status id. */
    fun getKelas(context: Context?, status: String): ArrayList<Mapel> =
        rows(context, R.raw.datamapel).filter { it[0] == status }.mapTo(ArrayList()) {
            Mapel().apply {
                jenjang = it[1]; kelasId = it[2]; namaKelas = it[3]; mapelId = it[4]
                namaMapel = it[5]; namaPendek = it[6]; icon = it[7]
            }
        }
}
