package scholarship

import com.allevio.mobile.siswa.data.model.SollatixKampus
import gp.a_2

/**
 * The subclass keeps ArrayList<SollatixKampus?>? as its generic superclass type argument.
 */
class ScholarshipListToken : a_2<ArrayList<SollatixKampus?>?>()
