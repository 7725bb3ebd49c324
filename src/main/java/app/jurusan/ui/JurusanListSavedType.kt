/*
 * Captures ArrayList<Jurusan> as a Gson type token for deserializing generic lists.
 */
package app.jurusan.ui


import com.allevio.mobile.siswa.data.model.Jurusan

class JurusanListSavedType : com.google.gson.reflect.TypeToken<ArrayList<Jurusan>>()
