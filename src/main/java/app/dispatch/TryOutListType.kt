/*
 * Supplies Gson the full ArrayList<TryOut> type for parsing try-out JSON arrays.
 */
package app.dispatch

import com.allevio.mobile.siswa.data.model.TryOut
import com.google.gson.reflect.TypeToken

class TryOutListType : TypeToken<ArrayList<TryOut>>()
