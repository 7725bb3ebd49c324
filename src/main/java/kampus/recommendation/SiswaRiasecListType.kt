/*
 * Captures ArrayList<SiswaRiasec> so Gson can parse JSON into a typed list.
 */
package kampus.recommendation

import com.allevio.mobile.siswa.data.model.dratero.SiswaRiasec
import com.google.gson.reflect.TypeToken

class SiswaRiasecListType : TypeToken<ArrayList<SiswaRiasec>>()
