/*
 * Captures List<Agenda> as a Gson TypeToken for AgendaLoadCallback's parsing.
 */
package app.kalender3

import com.allevio.mobile.siswa.data.model.kalender.Agenda
import com.google.gson.reflect.TypeToken

class AgendaListType : TypeToken<List<Agenda?>?>()
