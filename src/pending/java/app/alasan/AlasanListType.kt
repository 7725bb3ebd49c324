package app.alasan

import app.json.TypeCapture
import com.allevio.mobile.siswa.data.model.AlasanMemilihJurusan

/**
 * Captures the generic type List<AlasanMemilihJurusan> at runtime.
 */
class AlasanListType : TypeCapture<List<AlasanMemilihJurusan>>()
