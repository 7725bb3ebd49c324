/*
 * Gson type token for List<Event?>, used when parsing date-filtered event results.
 */
package event

import com.allevio.mobile.siswa.data.model.telmevan.Event
import com.google.gson.reflect.TypeToken

class EventListRefreshToken : TypeToken<List<Event?>?>()
