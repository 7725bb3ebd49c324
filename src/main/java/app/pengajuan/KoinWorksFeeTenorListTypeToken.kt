/*
 * Captures ArrayList<KoinWorksFeeTenor> as a generic type that Gson can deserialize into.
 */
package app.pengajuan

import com.allevio.mobile.siswa.data.model.KoinWorksFeeTenor
import com.google.gson.reflect.TypeToken

class KoinWorksFeeTenorListTypeToken : TypeToken<ArrayList<KoinWorksFeeTenor>>()
