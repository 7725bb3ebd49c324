/*
 * Gson TypeToken that keeps the ArrayList<SaranMapel> element type for deserialization.
 */
package app.valretia

import com.allevio.mobile.siswa.data.model.mivebex.solderen.SaranMapel
import com.google.gson.reflect.TypeToken

class SubjectSuggestionListType : TypeToken<ArrayList<SaranMapel>>()
