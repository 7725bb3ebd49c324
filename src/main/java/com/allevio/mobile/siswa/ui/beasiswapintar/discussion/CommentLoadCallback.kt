package com.allevio.mobile.siswa.ui.beasiswapintar.discussion

import com.allevio.mobile.siswa.data.model.Comment
import com.google.gson.reflect.TypeToken

/**
 * Binds TypeToken to Comment and adds no behaviour of its own.
 */
class CommentLoadCallback : TypeToken<Comment>()
