/*
 * Gives Gson the type ArrayList<Prodi> for parsing JSON arrays.
 */
package app.belrino

import com.allevio.mobile.siswa.data.model.Prodi


class ProdiListType : com.google.gson.reflect.TypeToken<ArrayList<Prodi>>()
