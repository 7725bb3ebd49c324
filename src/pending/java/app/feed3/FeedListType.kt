package app.feed3

import com.allevio.mobile.siswa.data.model.Feed
import gp.a_2

// Carries the generic list type for parsing the feed response
class FeedListType : a_2<ArrayList<Feed>>()
