package cyvelin

import com.allevio.mobile.siswa.data.model.Pertanyaan
import reflect.GenericTypeHolder

/**
 * Keeps ArrayList<Pertanyaan> readable at runtime so Gson can build the typed list.
 */
class PertanyaanListType : GenericTypeHolder<ArrayList<Pertanyaan>>()
