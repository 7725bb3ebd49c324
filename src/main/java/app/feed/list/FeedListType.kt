/*
 * Gson type token for ArrayList<Feed>, keeping the element type past erasure.
 */
package app.feed.list

import com.allevio.mobile.siswa.data.model.Feed
import com.google.gson.reflect.TypeToken
class FeedListType : TypeToken<ArrayList<Feed>>()
