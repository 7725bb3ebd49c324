/*
 * Carries the full generic type ArrayList<LatihanMelraBex> so Gson can deserialize JSON arrays.
 */
package app.daldelio

import com.allevio.mobile.siswa.data.model.melrabex.LatihanMelraBex
import com.google.gson.reflect.TypeToken

class LatihanListType : TypeToken<ArrayList<LatihanMelraBex>>()
