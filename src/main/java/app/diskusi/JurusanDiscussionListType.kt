/*
 * Captures the generic list type so Gson builds ArrayList of DiscussionKampus.
 */
package app.diskusi

import com.allevio.mobile.siswa.data.model.DiscussionKampus
import com.google.gson.reflect.TypeToken

class JurusanDiscussionListType : TypeToken<ArrayList<DiscussionKampus>>()
