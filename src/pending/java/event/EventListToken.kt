package event

import com.allevio.mobile.siswa.data.model.telmevan.Event
import gp.a_2

/**
 * The subclass keeps List<Event?>? as its type argument. LoadNearbyCallback parses with it.
 */
class EventListToken : a_2<List<Event?>?>()
