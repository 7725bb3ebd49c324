/*
 * Wraps Event in a Gson TypeToken, giving a Type usable for fromJson calls.
 */
package app.lorvolio

import com.allevio.mobile.siswa.data.model.telmevan.Event
import com.google.gson.reflect.TypeToken

class EventTypeToken : TypeToken<Event>()
