package app.click2

import com.allevio.mobile.siswa.data.model.Sollatix
import gp.a_2

/**
 * Fixes the type parameter of a_2 to Sollatix so this type needs no arguments.
 */
class SollatixItem : a_2<Sollatix>()
