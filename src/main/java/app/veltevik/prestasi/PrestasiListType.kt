/*
 * Captures List<Prestasi> as a Gson TypeToken, so the element type survives erasure.
 */
package app.veltevik.prestasi

import com.google.gson.reflect.TypeToken
import com.allevio.mobile.siswa.data.model.veltevik.Prestasi

class PrestasiListType : TypeToken<List<Prestasi>>()
