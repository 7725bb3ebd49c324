package app.alumni

import com.allevio.mobile.siswa.data.model.Alumni
import gp.a_2

/**
 * Like AlumniListType, but with List<Alumni> as the type argument.
 */
class AlumniWildcardListType : a_2<List<Alumni>>()
