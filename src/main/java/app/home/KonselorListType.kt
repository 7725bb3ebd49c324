/*
 * Gson type token carrying the generic type ArrayList<Konselor> for deserialization.
 */
package app.home

import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.google.gson.reflect.TypeToken

class KonselorListType : TypeToken<ArrayList<Konselor>>()
