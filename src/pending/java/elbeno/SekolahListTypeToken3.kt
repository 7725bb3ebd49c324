package elbeno

import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import gp.a_2
import java.util.ArrayList

/**
 * Declares the same ArrayList<Sekolah?>? type argument as SekolahListTypeToken.
 */
class SekolahListTypeToken3 : a_2<ArrayList<Sekolah?>?>()
