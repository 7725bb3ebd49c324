/*
 * Captures ArrayList<LeaderboardSiswa> as a Gson TypeToken for deserializing JSON arrays.
 */
package app.typetokens.leaderboard

import com.allevio.mobile.siswa.data.model.rapor.LeaderboardSiswa
import com.google.gson.reflect.TypeToken

class LeaderboardSiswaListType : TypeToken<ArrayList<LeaderboardSiswa?>?>()
