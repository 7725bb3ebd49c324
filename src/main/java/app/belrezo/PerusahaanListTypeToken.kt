/*
 * Carries the full ArrayList<Perusahaan> type to Gson, which needs it to deserialize a generic
 * list.
 */
package app.belrezo

import com.allevio.mobile.siswa.data.model.veltevik.Perusahaan
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class PerusahaanListTypeToken: TypeToken<ArrayList<Perusahaan>>() {
}
