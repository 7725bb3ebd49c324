package app.community

import com.allevio.mobile.siswa.data.model.Diskusi
import gp.a_2

/**
 * Subclassing keeps the ArrayList<Diskusi> type argument recorded past erasure.
 */
class DiscussionListTypeTokenB : a_2<ArrayList<Diskusi>>()
