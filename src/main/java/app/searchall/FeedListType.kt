/*
 * Carries the full generic type ArrayList<Feed> so Gson can deserialize JSON arrays.
 */
package app.searchall

import com.allevio.mobile.siswa.data.model.Feed
import com.google.gson.reflect.TypeToken

class FeedListType : TypeToken<ArrayList<Feed>>()
