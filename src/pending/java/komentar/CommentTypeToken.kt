package komentar

import com.allevio.mobile.siswa.data.model.Comment

/**
 * Used in VoteUpCallback as the Gson target type for one Comment.
 */
class CommentTypeToken : gp.a_2<Comment>()
