package app.calendar

import com.allevio.mobile.siswa.data.model.kelompok.KalenderPengumuman
import com.google.gson.reflect.TypeToken

/**
 * Captures the generic type ArrayList<KalenderPengumuman> at runtime for parsing JSON results.
 */
class KalenderPengumumanListType : TypeToken<ArrayList<KalenderPengumuman>>()
