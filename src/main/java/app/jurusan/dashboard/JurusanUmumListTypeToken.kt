/*
 * Captures the generic type ArrayList of JurusanUmum, so that Gson can deserialize a JSON array
 * into that list despite type erasure.
 */
package app.jurusan.dashboard

import com.allevio.mobile.siswa.data.model.JurusanUmum



class JurusanUmumListTypeToken : com.google.gson.reflect.TypeToken<ArrayList<JurusanUmum>>()
