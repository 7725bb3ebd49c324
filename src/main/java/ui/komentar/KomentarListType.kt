/*
 * Subclassing TypeToken keeps the full ArrayList<Komentar> type available to Gson at runtime.
 */
package ui.komentar

import com.allevio.mobile.siswa.data.model.Komentar
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class KomentarListType : TypeToken<ArrayList<Komentar>>()
