/*
 * Subclass that fixes ArrayList<VideoGuru?>? as the type argument of a_2.
 */
package app.listeners.awarding

import com.allevio.mobile.siswa.data.model.VideoGuru
import gp.a_2

class VideoGuruListType : a_2<ArrayList<VideoGuru?>?>()
