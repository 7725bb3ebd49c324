package app.seltedor.list

import app.json.TypeToken
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor

/**
 * Target type for the popular list in loadPopuler, decoded as an ArrayList.
 */
class SeltedorArrayListTypeToken : TypeToken<ArrayList<Seltedor>>()
