/*
 * Captures the ArrayList<Kampus> type for Gson, which erased generics alone cannot give.
 */
package app.kampus2

import com.allevio.mobile.siswa.data.model.Kampus


class KampusListTokenE : com.google.gson.reflect.TypeToken<ArrayList<Kampus>>()
