/*
 * Gson TypeToken capturing the generic List<Alumni> type.
 */
package app.alumni

import com.allevio.mobile.siswa.data.model.Alumni
import com.google.gson.reflect.TypeToken

class AlumniWildcardListType : TypeToken<List<Alumni>>()
