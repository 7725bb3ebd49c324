package bravitec

import com.allevio.mobile.siswa.data.model.BraviTecVideo
import gp.a_2

/**
 * Same list type, with neither the list nor its elements nullable.
 */
class BraviTecVideoListTypeTokenAlt : a_2<ArrayList<BraviTecVideo>>()
