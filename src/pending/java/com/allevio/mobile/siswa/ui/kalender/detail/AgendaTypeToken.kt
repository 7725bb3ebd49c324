package com.allevio.mobile.siswa.ui.kalender.detail

import com.allevio.mobile.siswa.data.model.kalender.Agenda
import gp.a_2

/**
 * Gives the target type when agenda JSON is parsed.
 */
class AgendaTypeToken : a_2<Agenda>()
