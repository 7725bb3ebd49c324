package app.belrino

import com.allevio.mobile.siswa.data.model.BiayaProdi
import gp.a_2

/**
 * Subclass that fixes the type argument ArrayList<BiayaProdi> in its supertype.
 */
class BiayaProdiListType : a_2<ArrayList<BiayaProdi>>()
