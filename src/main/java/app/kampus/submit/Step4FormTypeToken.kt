/*
 * Lets Gson see FormZenteTec4 as the target type at runtime.
 */
package app.kampus.submit

import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.FormZenteTec4
import com.google.gson.reflect.TypeToken

internal class Step4FormTypeToken : TypeToken<FormZenteTec4>()
