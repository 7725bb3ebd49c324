package app.vellatia

import com.allevio.mobile.siswa.data.model.telmevan.Institusi
import gp.a_2

/**
 * Adds nothing of its own. Every member comes from a_2, with Institusi as the item type.
 */
class InstitusiAdapter : a_2<Institusi>()
