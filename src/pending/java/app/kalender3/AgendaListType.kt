package app.kalender3

import com.allevio.mobile.siswa.data.model.kalender.Agenda
import gp.a_2

/**
 * Declared as a subclass so the type argument List<Agenda?>? stays readable at runtime.
 */
class AgendaListType : a_2<List<Agenda?>?>()
