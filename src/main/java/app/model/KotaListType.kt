package app.model

import com.allevio.mobile.siswa.data.model.Kota
import com.google.gson.reflect.TypeToken

/**
 * Captures the generic type of a list of Kota.
 */
class KotaListType : TypeToken<ArrayList<Kota>>()
