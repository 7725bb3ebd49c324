/*
 * Gives Gson the generic ArrayList of Feed type for parsing feed arrays.
 */
package app.feed

import com.allevio.mobile.siswa.data.model.Feed
import java.util.ArrayList

class FeedListTypeToken : com.google.gson.reflect.TypeToken<ArrayList<Feed>>()
