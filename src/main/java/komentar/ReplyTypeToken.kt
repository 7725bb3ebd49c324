/*
 * Gson type token for parsing a single Reply, used by ReplySendCallback.
 */
package komentar

import com.allevio.mobile.siswa.data.model.Reply
import com.google.gson.reflect.TypeToken

class ReplyTypeToken : TypeToken<Reply>()
