/*
 * Passes the full List<AgendaBulanan> type to Gson, which type erasure would otherwise lose.
 */
package calendar

import com.allevio.mobile.siswa.data.model.kalender.AgendaBulanan
import com.google.gson.reflect.TypeToken

class AgendaListType : TypeToken<List<AgendaBulanan>>()
