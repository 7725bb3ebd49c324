package bravitec

import com.allevio.mobile.siswa.data.model.BraviTecVideo
import gp.a_2

/**
 * Captures a nullable list of nullable elements as the runtime type argument.
 */
class BraviTecVideoListTypeToken : a_2<ArrayList<BraviTecVideo?>?>()
