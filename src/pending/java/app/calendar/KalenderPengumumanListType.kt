package app.calendar

import app.json.TypeCapture
import com.allevio.mobile.siswa.data.model.kelompok.KalenderPengumuman

/**
 * Captures the generic type ArrayList<KalenderPengumuman> at runtime for parsing JSON results.
 */
class KalenderPengumumanListType : TypeCapture<ArrayList<KalenderPengumuman>>()
