package app.community

import com.allevio.mobile.siswa.data.model.Diskusi
import gp.a_2

/**
 * A subclass, so ArrayList<Diskusi> stays readable from its generic superclass.
 */
class DiscussionListTypeTokenA : a_2<ArrayList<Diskusi>>()
