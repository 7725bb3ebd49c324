/*
 * Gson type token that keeps the ArrayList<Comment> element type for parsing comment lists.
 */
package komentar

import com.allevio.mobile.siswa.data.model.Comment
import java.util.ArrayList
import com.google.gson.reflect.TypeToken

class CommentListTypeToken : TypeToken<ArrayList<Comment>>()
