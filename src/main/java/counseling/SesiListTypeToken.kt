/*
 * Subclassing TypeToken keeps the generic ArrayList<Sesi> type at runtime, so Gson can parse a
 * list of Sesi.
 */
package counseling

import com.allevio.mobile.siswa.data.model.dallabex.Sesi

import com.google.gson.reflect.TypeToken

class SesiListTypeToken : TypeToken<ArrayList<Sesi>>()
