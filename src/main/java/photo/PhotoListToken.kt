/*
 * Gson type token that deserializes JSON into ArrayList<Foto?>.
 */
package photo

import com.allevio.mobile.siswa.data.model.Foto
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class PhotoListToken : TypeToken<ArrayList<Foto?>?>()
