/*
 * Gson type token that keeps ArrayList<SiswaRiasec> readable for generic deserialization.
 */
package dratero.ui

import com.allevio.mobile.siswa.data.model.dratero.SiswaRiasec
import java.util.ArrayList

class SiswaRiasecListType : com.google.gson.reflect.TypeToken<ArrayList<SiswaRiasec>>()
