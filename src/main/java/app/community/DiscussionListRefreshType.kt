package app.community

import com.allevio.mobile.siswa.data.model.Diskusi
import com.google.gson.reflect.TypeToken

/**
 * Type token for parsing a list of [Diskusi].
 */
class DiscussionListRefreshType : TypeToken<ArrayList<Diskusi>>()
