/*
 * Captures the generic type ArrayList<Kompetensi> so Gson can parse a JSON array into it.
 */
package nortezo

import com.allevio.mobile.siswa.data.model.veltevik.kompetensi.Kompetensi
import com.google.gson.reflect.TypeToken

class KompetensiListType: TypeToken<ArrayList<Kompetensi>>()
