/*
 * Captures the type List<Miniquiz> so Gson can deserialize JSON arrays into it.
 */
package app.quiz

import com.allevio.mobile.siswa.data.model.telmevan.Miniquiz
import com.google.gson.reflect.TypeToken

class MiniquizListTypeToken : TypeToken<List<Miniquiz>>() {
}
