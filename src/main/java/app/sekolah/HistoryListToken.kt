/*
 * Carries the ArrayList<History> type so Gson can read history arrays.
 */
package app.sekolah

import com.allevio.mobile.siswa.data.model.History
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class HistoryListToken : TypeToken<ArrayList<History>>() {
}
