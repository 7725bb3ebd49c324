/*
 * Carries the ArrayList<Pinjaman> type so Gson can read JSON arrays.
 */
package app.loan

import com.allevio.mobile.siswa.data.model.Pinjaman
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class PinjamanListToken : TypeToken<ArrayList<Pinjaman>>()
