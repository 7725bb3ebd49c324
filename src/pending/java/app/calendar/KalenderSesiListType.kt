package app.calendar

import app.json.TypeCapture
import com.allevio.mobile.siswa.data.model.kelompok.KalenderSesi

/**
 * Captures the generic type ArrayList<KalenderSesi> at runtime for parsing JSON results.
 */
class KalenderSesiListType : TypeCapture<ArrayList<KalenderSesi>>()
