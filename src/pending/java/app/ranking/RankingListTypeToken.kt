package app.ranking

import com.allevio.mobile.siswa.data.model.RankingKampus
import gp.a_2

/**
 * Subclassing keeps ArrayList<RankingKampus> in the supertype, where it survives erasure at
 * runtime.
 */
class RankingListTypeToken : a_2<ArrayList<RankingKampus>>()
