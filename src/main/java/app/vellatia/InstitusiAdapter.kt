package app.vellatia

import com.allevio.mobile.siswa.data.model.telmevan.Institusi
import com.google.gson.reflect.TypeToken

/**
 * Adds nothing of its own. Every member comes from TypeToken, with Institusi as the item type.
 */
class InstitusiAdapter : TypeToken<Institusi>()
