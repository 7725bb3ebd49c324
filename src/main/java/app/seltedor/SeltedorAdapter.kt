/*
 * Subclasses Gson's TypeToken so the Seltedor? type can be handed to Gson when parsing.
 */
package app.seltedor

import com.allevio.mobile.siswa.data.model.telmevan.Seltedor

class SeltedorAdapter : com.google.gson.reflect.TypeToken<Seltedor?>()
