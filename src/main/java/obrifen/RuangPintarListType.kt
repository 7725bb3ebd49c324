/*
 * Carries the List<ListRuangPintar> type so Gson can parse JSON arrays into it.
 */
package obrifen

import com.allevio.mobile.siswa.data.model.ruangpintar.ListRuangPintar
import com.google.gson.reflect.TypeToken

class RuangPintarListType : TypeToken<List<ListRuangPintar>>() {}
