package photo

import com.allevio.mobile.siswa.data.model.Foto
import gp.a_2

import java.util.ArrayList

/**
 * The subclass keeps ArrayList<Foto?>? as its generic superclass type argument.
 */
class PhotoListToken : a_2<ArrayList<Foto?>?>()
