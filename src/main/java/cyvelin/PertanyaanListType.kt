/*
 * Captures the full generic type ArrayList<Pertanyaan> so Gson can parse a JSON array into it.
 */
package cyvelin

import com.allevio.mobile.siswa.data.model.Pertanyaan
import com.google.gson.reflect.TypeToken

class PertanyaanListType : TypeToken<ArrayList<Pertanyaan>>()
