package app.chatbot

import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import gp.a_2

/**
 * Subclassing keeps ArrayList<Konselor> as the supertype's type argument, readable at runtime.
 */
class KonselorListToken : a_2<ArrayList<Konselor>>()
