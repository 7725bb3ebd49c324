package app.community

import com.allevio.mobile.siswa.data.model.Diskusi

/**
 * Type token for parsing a list of [Diskusi].
 */
class DiscussionListRefreshType : gp.a_2<ArrayList<Diskusi>>()
