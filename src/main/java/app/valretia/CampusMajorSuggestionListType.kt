/*
 * Gson TypeToken that keeps the ArrayList<SaranJurusanKampus> element type for deserialization.
 */
package app.valretia

import com.allevio.mobile.siswa.data.model.mivebex.solderen.SaranJurusanKampus
import com.google.gson.reflect.TypeToken

class CampusMajorSuggestionListType : TypeToken<ArrayList<SaranJurusanKampus>>()
