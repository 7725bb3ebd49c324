package app.click3

import com.allevio.mobile.siswa.data.model.Reply
import gp.a_2

/**
 * Parameterised with a single Reply, unlike LivePreviewListToken, which wraps an ArrayList.
 */
class ReplyListToken : a_2<Reply>()
