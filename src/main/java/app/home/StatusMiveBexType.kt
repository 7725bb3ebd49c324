package app.home

import com.allevio.mobile.siswa.data.model.mivebex.StatusMiveBex
import com.google.gson.reflect.TypeToken

/**
 * Gives Gson the full ArrayList<StatusMiveBex> type, which erasure would otherwise drop.
 */
internal class StatusMiveBexType : TypeToken<ArrayList<StatusMiveBex>>()
