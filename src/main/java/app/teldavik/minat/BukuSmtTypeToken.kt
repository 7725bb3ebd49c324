/*
 * Captures BukuSmt as the Gson target type for BukuSmtCallback's parsing.
 */
package app.teldavik.minat

import com.allevio.mobile.siswa.data.model.BukuSmt
import com.google.gson.reflect.TypeToken

class BukuSmtTypeToken : TypeToken<BukuSmt>()
