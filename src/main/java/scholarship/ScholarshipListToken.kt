package scholarship

import com.allevio.mobile.siswa.data.model.SollatixKampus
import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps ArrayList<SollatixKampus?>? as its generic superclass type argument.
 */
class ScholarshipListToken : TypeToken<ArrayList<SollatixKampus?>?>()
