/*
 * Gson type token with the same list type; the popular list reply is parsed with it.
 */
package app.seltedor.institusi

import com.allevio.mobile.siswa.data.model.telmevan.Institusi
import com.google.gson.reflect.TypeToken

class InstitusiListTypeAlt : TypeToken<ArrayList<Institusi>>()
