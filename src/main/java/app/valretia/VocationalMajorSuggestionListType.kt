/*
 * Gson TypeToken that keeps the ArrayList<SaranJurusanSmk> element type for deserialization.
 */
package app.valretia

import com.allevio.mobile.siswa.data.model.mivebex.solderen.SaranJurusanSmk
import com.google.gson.reflect.TypeToken

class VocationalMajorSuggestionListType : TypeToken<ArrayList<SaranJurusanSmk>>()
