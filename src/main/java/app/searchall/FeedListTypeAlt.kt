/*
 * Carries ArrayList<Feed> for Gson, the same type that FeedListType carries.
 */
package app.searchall

import com.allevio.mobile.siswa.data.model.Feed
import com.google.gson.reflect.TypeToken

class FeedListTypeAlt : TypeToken<ArrayList<Feed>>()
