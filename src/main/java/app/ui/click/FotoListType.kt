/*
 * Gives Gson a runtime generic type for a nullable list of nullable Foto.
 */
package app.ui.click

import com.allevio.mobile.siswa.data.model.Foto
import com.google.gson.reflect.TypeToken
class FotoListType : TypeToken<ArrayList<Foto?>?>()
