/*
 * Supplies the generic type ArrayList<Feed?> so that Gson can parse a feed list.
 */
package feedcomment

import com.allevio.mobile.siswa.data.model.Feed
import com.google.gson.reflect.TypeToken
internal class FeedListTypeToken : TypeToken<ArrayList<Feed?>?>()
