package app.typetokens.leaderboard

import com.allevio.mobile.siswa.data.model.rapor.LeaderboardSiswa
import gp.a_2

/**
 * Declared as a subclass so the type argument ArrayList<LeaderboardSiswa?>? stays readable at
 * runtime.
 */
class LeaderboardSiswaListType : a_2<ArrayList<LeaderboardSiswa?>?>()
