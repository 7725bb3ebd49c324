package solnotia.listeners

import com.allevio.mobile.siswa.data.model.melrabex.LatihanMelraBex
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * The subclass keeps the generic ArrayList<LatihanMelraBex?> type for Gson at runtime.
 */
class LatihanListTypeToken : TypeToken<ArrayList<LatihanMelraBex?>?>()
