/*
 * Gson type token whose type is Reply, used to parse JSON into that model.
 */
package app.click3

import com.allevio.mobile.siswa.data.model.Reply
import com.google.gson.reflect.TypeToken

class ReplyTypeToken : TypeToken<Reply>()
