/*
 * Captures the generic type ArrayList of Fakultas, so that Gson can deserialize a JSON array into
 * that list despite type erasure.
 */
package app.jurusan.list

import com.allevio.mobile.siswa.data.model.Fakultas



class FakultasListTypeToken : com.google.gson.reflect.TypeToken<ArrayList<Fakultas>>()
