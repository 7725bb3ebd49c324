/*
 * Gives Gson the type List<Galeri> for parsing JSON arrays.
 */
package app.galeri

import com.allevio.mobile.siswa.data.model.telmevan.Galeri
import com.google.gson.reflect.TypeToken

class GaleriListType : TypeToken<List<Galeri>>()
