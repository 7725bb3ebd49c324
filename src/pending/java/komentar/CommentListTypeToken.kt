package komentar

import com.allevio.mobile.siswa.data.model.Comment
import java.util.ArrayList

/**
 * Its type parameter is ArrayList<Comment> rather than a single Comment.
 */
class CommentListTypeToken : gp.a_2<ArrayList<Comment>>()
