package app.teldavik.minat

import com.allevio.mobile.siswa.data.model.mivebex.StatusMiveBex
import com.google.gson.reflect.TypeToken

/**
 * Subclass keeps the element type so Gson builds StatusMiveBex items, not maps.
 */
class StatusMiveBexListTypeToken : TypeToken<ArrayList<StatusMiveBex>>()
