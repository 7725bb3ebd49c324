/*
 * Captures List<Kelas> as a runtime Type for Gson deserialization.
 */
package seltedor.list

import com.allevio.mobile.siswa.data.model.telmevan.Kelas

import com.google.gson.reflect.TypeToken

class KelasListType : TypeToken<List<Kelas>>()
