package com.allevio.mobile.siswa.ui.beasiswapintar.discussion

import com.allevio.mobile.siswa.data.model.Comment
import gp.a_2

/**
 * Binds a_2 to Comment and adds no behaviour of its own.
 */
class CommentLoadCallback : a_2<Comment>()
