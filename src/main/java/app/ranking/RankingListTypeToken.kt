/*
 * Captures the generic ArrayList<RankingKampus> type so Gson can deserialize such lists.
 */
package app.ranking

import com.allevio.mobile.siswa.data.model.RankingKampus


class RankingListTypeToken : com.google.gson.reflect.TypeToken<ArrayList<RankingKampus>>()
