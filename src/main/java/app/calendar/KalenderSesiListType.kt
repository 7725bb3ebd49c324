package app.calendar

import com.google.gson.reflect.TypeToken
import com.allevio.mobile.siswa.data.model.kelompok.KalenderSesi

/**
 * Captures the generic type ArrayList<KalenderSesi> at runtime for parsing JSON results.
 */
class KalenderSesiListType : TypeToken<ArrayList<KalenderSesi>>()
