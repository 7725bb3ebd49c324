package app.seltedor.list

import app.json.TypeToken
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor

/**
 * Target type for decoding search results in SearchCallback.
 */
class SeltedorListTypeToken : TypeToken<List<Seltedor>>()
