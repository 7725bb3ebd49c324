/*
 * Holds the generic ArrayList<Feed?> type so Gson can parse feed arrays.
 */
package app.feed2

import com.allevio.mobile.siswa.data.model.Feed
import com.google.gson.reflect.TypeToken
class FeedListTypeToken : TypeToken<ArrayList<Feed?>?>()
