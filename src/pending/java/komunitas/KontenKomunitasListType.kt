package komunitas

import com.allevio.mobile.siswa.data.model.KontenKomunitas

import gp.a_2

/**
 * Binds the type argument of a_2 to ArrayList<KontenKomunitas>.
 */
class KontenKomunitasListType : a_2<ArrayList<KontenKomunitas>>()
