package app.click4

import com.allevio.mobile.siswa.data.model.melrabex.MateriMelraBex
import com.google.gson.reflect.TypeToken

/**
 * This subclass keeps the full generic type, so Gson can deserialize JSON into
 * ArrayList<MateriMelraBex>.
 */
class MateriMelraBexListType: TypeToken<ArrayList<MateriMelraBex>>()
