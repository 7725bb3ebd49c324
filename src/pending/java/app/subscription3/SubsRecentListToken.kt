package app.subscription3

import com.allevio.mobile.siswa.data.model.SubsRecent
import gp.a_2

/**
 * Subclassing keeps SubsRecent? as a generic supertype argument, readable at runtime.
 */
class SubsRecentListToken internal constructor() : a_2<SubsRecent?>() {}
