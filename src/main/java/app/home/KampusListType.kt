/*
 * Captures the generic type ArrayList<Kampus> so Gson can deserialize a JSON array into that list.
 */
package app.home

import com.allevio.mobile.siswa.data.model.Kampus

class KampusListType : com.google.gson.reflect.TypeToken<ArrayList<Kampus>>()
