/*
 * Captures ArrayList<Fakultas> as a Gson type token, so a generic list can be deserialized with
 * its element type kept.
 */
package app.jurusan.ui

import com.allevio.mobile.siswa.data.model.Fakultas

class FakultasListType : com.google.gson.reflect.TypeToken<ArrayList<Fakultas>>()
