/*
 * Gson type token for List<Event?>, used when parsing nearby event results.
 */
package event

import com.allevio.mobile.siswa.data.model.telmevan.Event
import com.google.gson.reflect.TypeToken

class EventListToken : TypeToken<List<Event?>?>()
