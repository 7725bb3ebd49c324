package app.listeners

import app.json.TypeCapture
import com.allevio.mobile.siswa.data.model.Feed

/**
 * Captures the generic type ArrayList<Feed> at runtime.
 */
class FeedListType : TypeCapture<ArrayList<Feed>>()
