/*
 * Gson type token that keeps ArrayList<VideoGuru>'s element type available at runtime.
 */
package app.listeners2

import com.allevio.mobile.siswa.data.model.VideoGuru

class VideoGuruListToken : com.google.gson.reflect.TypeToken<ArrayList<VideoGuru>>() {
}
