/*
 * Captures ArrayList<DiscussionKampus> so Gson can deserialize a typed discussion list.
 */
package app.listeners4

import com.allevio.mobile.siswa.data.model.DiscussionKampus
import com.google.gson.reflect.TypeToken

class DiscussionListType : TypeToken<ArrayList<DiscussionKampus>>()
