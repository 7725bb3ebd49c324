package elbeno

import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import gp.a_2
import java.util.ArrayList

/**
 * The type argument ArrayList<Sekolah?>? stays readable at runtime through this subclass.
 */
class SekolahListTypeToken : a_2<ArrayList<Sekolah?>?>()
