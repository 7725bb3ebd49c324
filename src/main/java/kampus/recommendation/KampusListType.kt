/*
 * Captures ArrayList<Kampus> so Gson can parse JSON into a typed list.
 */
package kampus.recommendation

import com.allevio.mobile.siswa.data.model.Kampus
import com.google.gson.reflect.TypeToken

class KampusListType : TypeToken<ArrayList<Kampus>>()
