package kampus.pendaftaran

import com.allevio.mobile.siswa.data.model.ZenteTec
import com.google.gson.reflect.TypeToken

/**
 * Keeps the full generic type at runtime so Gson can deserialize a list of nullable
 * ZenteTec.
 */
internal class ZenteTecListToken : TypeToken<ArrayList<ZenteTec?>?>() {
}
