package app.model

import com.allevio.mobile.siswa.data.model.Kota
import gp.a_2

/**
 * Captures the generic type of a list of Kota.
 */
class KotaListType : a_2<ArrayList<Kota>>()
