/*
 * Gson target type that SearchCallback uses to decode a Seltedor list.
 */
package app.seltedor.list

import com.google.gson.reflect.TypeToken
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor

class SeltedorListTypeToken : TypeToken<List<Seltedor>>()
