package app.seltedor.list

import com.google.gson.reflect.TypeToken
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor

/**
 * Target type for decoding the by-institution Seltedor list in InstitusiCallback.
 */
class PopulerSeltedorTypeToken : TypeToken<List<Seltedor>>()
