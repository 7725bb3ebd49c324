package komentar

import com.allevio.mobile.siswa.data.model.Reply

/**
 * Used in ReplySendCallback as the Gson target type for one Reply.
 */
class ReplyTypeToken : gp.a_2<Reply>()
