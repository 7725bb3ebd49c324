/*
 * Holds the generic type ArrayList<KegiatanKampus> so Gson can deserialize a JSON array into that
 * list type.
 */
package app.kampus.model

import com.allevio.mobile.siswa.data.model.dratero.KegiatanKampus

class KegiatanKampusListType : com.google.gson.reflect.TypeToken<ArrayList<KegiatanKampus>>()
