/*
 * Supplies Gson the full ArrayList<Konselor> type, which a plain class literal would erase.
 */
package app.chatbot

import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.google.gson.reflect.TypeToken

class KonselorListToken : TypeToken<ArrayList<Konselor>>()
