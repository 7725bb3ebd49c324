/*
 * Captures the type SubsRecent? so that Gson can deserialize a JSON object into it.
 */
package app.subscription3

import com.allevio.mobile.siswa.data.model.SubsRecent
import com.google.gson.reflect.TypeToken

class SubsRecentToken internal constructor() : TypeToken<SubsRecent?>() {}
