package app.belrino

import com.allevio.mobile.siswa.data.model.Prodi
import gp.a_2

/**
 * Subclass that fixes the type argument ArrayList<Prodi> in its supertype.
 */
class ProdiListType : a_2<ArrayList<Prodi>>()
