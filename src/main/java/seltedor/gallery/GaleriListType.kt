/*
 * Captures List<Galeri> so Gson can parse a JSON array into gallery items.
 */
package seltedor.gallery

import com.allevio.mobile.siswa.data.model.telmevan.Galeri
import com.google.gson.reflect.TypeToken

class GaleriListType : TypeToken<List<Galeri>>()
