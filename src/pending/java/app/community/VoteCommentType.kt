package app.community

import com.allevio.mobile.siswa.data.model.Comment

/**
 * Type token for parsing the [Comment] returned by a vote request.
 */
class VoteCommentType : gp.a_2<Comment>()
