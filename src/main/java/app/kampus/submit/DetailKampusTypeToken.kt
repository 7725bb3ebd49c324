/*
 * Lets Gson see DetailZenteTec as the target type at runtime.
 */
package app.kampus.submit

import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.DetailZenteTec
import com.google.gson.reflect.TypeToken

internal class DetailKampusTypeToken : TypeToken<DetailZenteTec>()
