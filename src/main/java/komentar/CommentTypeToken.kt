/*
 * Gson type token for parsing one Comment from an upvote response.
 */
package komentar

import com.allevio.mobile.siswa.data.model.Comment
import com.google.gson.reflect.TypeToken

class CommentTypeToken : TypeToken<Comment>()
