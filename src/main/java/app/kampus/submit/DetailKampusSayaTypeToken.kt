package app.kampus.submit

import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.DetailZenteTecSaya
import com.google.gson.reflect.TypeToken

/**
 * Subclassing TypeToken keeps DetailZenteTecSaya visible to Gson as the target type at
 * runtime.
 */
internal class DetailKampusSayaTypeToken : TypeToken<DetailZenteTecSaya>()
