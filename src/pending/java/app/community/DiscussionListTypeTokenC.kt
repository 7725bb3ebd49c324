package app.community

import com.allevio.mobile.siswa.data.model.Diskusi
import gp.a_2

/**
 * A concrete subclass records ArrayList<Diskusi> in its superclass signature at runtime.
 */
class DiscussionListTypeTokenC : a_2<ArrayList<Diskusi>>()
