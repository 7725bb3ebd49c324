/*
 * Gson type token for reading a nullable list of SaranJurusanSmk.
 */
package app.home

import com.google.gson.reflect.TypeToken
import com.allevio.mobile.siswa.data.model.mivebex.solderen.SaranJurusanSmk

class SaranJurusanSmkListType : TypeToken<ArrayList<SaranJurusanSmk?>?>()
