/*
 * Captures the generic type ArrayList of Jurusan, so that Gson can deserialize a JSON array into
 * that list despite type erasure.
 */
package app.jurusan.list

import com.allevio.mobile.siswa.data.model.Jurusan



class JurusanListTypeToken : com.google.gson.reflect.TypeToken<ArrayList<Jurusan>>()
