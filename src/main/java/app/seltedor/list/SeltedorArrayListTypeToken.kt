/*
 * Gson target type that loadPopuler uses to decode into an ArrayList of Seltedor.
 */
package app.seltedor.list

import com.google.gson.reflect.TypeToken
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor

class SeltedorArrayListTypeToken : TypeToken<ArrayList<Seltedor>>()
