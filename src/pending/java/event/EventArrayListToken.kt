package event

import com.allevio.mobile.siswa.data.model.telmevan.Event
import gp.a_2

import java.util.ArrayList

/**
 * The subclass keeps ArrayList<Event?>? as its type argument. loadPopularEvents parses with it.
 */
class EventArrayListToken : a_2<ArrayList<Event?>?>()
