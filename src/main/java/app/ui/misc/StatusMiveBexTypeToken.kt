package app.ui.misc

import com.allevio.mobile.siswa.data.model.mivebex.StatusMiveBex
import com.google.gson.reflect.TypeToken
/**
 * Subclassing keeps the ArrayList<StatusMiveBex> type argument, which erasure would otherwise
 * drop.
 */
class StatusMiveBexTypeToken : TypeToken<ArrayList<StatusMiveBex>>()
