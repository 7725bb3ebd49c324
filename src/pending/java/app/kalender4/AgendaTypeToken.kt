/*
 * Subclasses gp.a_2 with Agenda as its type argument, fixed in a named class.
 */
package app.kalender4

import com.allevio.mobile.siswa.data.model.kalender.Agenda

class AgendaTypeToken : gp.a_2<Agenda>()
