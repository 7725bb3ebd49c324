/*
 * Gson type token for a list of Institusi; the keyword search reply is parsed with it.
 */
package app.seltedor.institusi

import com.allevio.mobile.siswa.data.model.telmevan.Institusi
import com.google.gson.reflect.TypeToken

class InstitusiListType : TypeToken<ArrayList<Institusi>>()
