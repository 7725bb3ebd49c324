package app.alasan

import com.allevio.mobile.siswa.data.model.AlasanMemilihJurusan

/**
 * Captures the generic type List<AlasanMemilihJurusan> at runtime.
 */
class AlasanListType : com.google.gson.reflect.TypeToken<List<AlasanMemilihJurusan>>()
