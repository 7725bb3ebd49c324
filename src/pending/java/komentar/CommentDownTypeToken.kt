package komentar

import com.allevio.mobile.siswa.data.model.Comment

/**
 * Used in VoteDownCallback as the Gson target type for one Comment.
 */
class CommentDownTypeToken : gp.a_2<Comment>()
