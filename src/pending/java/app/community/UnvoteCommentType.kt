package app.community

import com.allevio.mobile.siswa.data.model.Comment

/**
 * Type token for parsing the [Comment] returned by an unvote request.
 */
class UnvoteCommentType : gp.a_2<Comment>()
