package app.feed3

import com.allevio.mobile.siswa.data.model.Feed
import com.google.gson.reflect.TypeToken
// Carries the generic list type for parsing the feed response
class FeedListType : TypeToken<ArrayList<Feed>>()
