package app.feed.list

import com.allevio.mobile.siswa.data.model.Feed
import gp.a_2

/**
 * FeedListCallback reads its type as the target list type for parsing.
 */
class FeedListType : a_2<ArrayList<Feed>>()
