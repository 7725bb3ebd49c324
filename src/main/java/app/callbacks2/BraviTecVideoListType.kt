/*
 * Captures the generic type ArrayList<BraviTecVideo> so Gson can deserialize video lists.
 */
package app.callbacks2

import com.allevio.mobile.siswa.data.model.BraviTecVideo

class BraviTecVideoListType : com.google.gson.reflect.TypeToken<ArrayList<BraviTecVideo>>()
