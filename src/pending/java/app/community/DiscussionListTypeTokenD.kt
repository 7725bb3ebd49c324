package app.community

import com.allevio.mobile.siswa.data.model.Diskusi
import gp.a_2

/**
 * Subclassed so the ArrayList<Diskusi> argument survives erasure in its superclass.
 */
class DiscussionListTypeTokenD : a_2<ArrayList<Diskusi>>()
