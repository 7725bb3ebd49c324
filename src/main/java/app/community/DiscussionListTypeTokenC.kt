/*
 * Gson type token capturing ArrayList<Diskusi> so its generic element type survives.
 */
package app.community

import com.allevio.mobile.siswa.data.model.Diskusi
import com.google.gson.reflect.TypeToken

class DiscussionListTypeTokenC : TypeToken<ArrayList<Diskusi>>()
