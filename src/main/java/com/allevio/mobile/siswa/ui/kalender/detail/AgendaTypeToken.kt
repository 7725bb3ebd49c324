/*
 * Supplies the Agenda type Gson needs when the agenda callbacks parse replies.
 */
package com.allevio.mobile.siswa.ui.kalender.detail

import com.allevio.mobile.siswa.data.model.kalender.Agenda
import com.google.gson.reflect.TypeToken

class AgendaTypeToken : TypeToken<Agenda>()
