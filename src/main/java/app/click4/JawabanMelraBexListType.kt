package app.click4

import com.allevio.mobile.siswa.data.model.melrabex.JawabanMelraBex
import com.google.gson.reflect.TypeToken

/**
 * This subclass keeps the full generic type, so Gson can deserialize JSON into
 * ArrayList<JawabanMelraBex>.
 */
class JawabanMelraBexListType: TypeToken<ArrayList<JawabanMelraBex>>()
