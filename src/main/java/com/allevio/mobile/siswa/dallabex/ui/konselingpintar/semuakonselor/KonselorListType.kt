/*
 * Supplies a Gson type token so a JSON array parses into an ArrayList of Konselor.
 */
package com.allevio.mobile.siswa.dallabex.ui.konselingpintar.semuakonselor

import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.google.gson.reflect.TypeToken

class KonselorListType: TypeToken<ArrayList<Konselor>>()
