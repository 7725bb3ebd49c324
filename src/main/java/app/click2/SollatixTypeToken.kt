package app.click2

import com.allevio.mobile.siswa.data.model.Sollatix
import com.google.gson.reflect.TypeToken

/**
 * Fixes the type parameter of TypeToken to Sollatix so this type needs no arguments.
 */
class SollatixTypeToken : TypeToken<Sollatix>()
