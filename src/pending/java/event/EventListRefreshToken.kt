package event

import com.allevio.mobile.siswa.data.model.telmevan.Event
import gp.a_2

/**
 * Same type as EventListToken. LoadByDateCallback parses with it.
 */
class EventListRefreshToken : a_2<List<Event?>?>()
