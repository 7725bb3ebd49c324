/*
 * Gson type token that deserializes a JSON array into ArrayList<Event?>, used by
 * loadPopularEvents.
 */
package event

import com.allevio.mobile.siswa.data.model.telmevan.Event
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class EventArrayListToken : TypeToken<ArrayList<Event?>?>()
