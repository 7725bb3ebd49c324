package com.allevio.mobile.siswa.ui.dashboard.home.chatbot.history

import com.allevio.mobile.siswa.data.model.chatbot.History
import com.google.gson.reflect.TypeToken
/**
 * Custom class kecil aja buat kasih tau gimana cara parse list riwayat chat.
 * JSON yang datang dari backend kita ubah dulu jadi list riwayat chat.
 */
class HistoryListTypeToken : TypeToken<List<History>>()
