package app.lorvolio

import com.allevio.mobile.siswa.data.model.telmevan.Event
import gp.a_2

/**
 * Subclassing keeps Event as the supertype's type argument, readable at runtime.
 */
class EventTypeToken : a_2<Event>()
