package app.community

import com.allevio.mobile.siswa.data.model.Comment
import com.google.gson.reflect.TypeToken

/**
 * Type token for parsing the [Comment] returned by a vote request.
 */
class VoteCommentType : TypeToken<Comment>()
