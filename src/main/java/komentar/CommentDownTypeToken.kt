/*
 * Gson type token for parsing one Comment from a downvote response.
 */
package komentar

import com.allevio.mobile.siswa.data.model.Comment
import com.google.gson.reflect.TypeToken

class CommentDownTypeToken : TypeToken<Comment>()
