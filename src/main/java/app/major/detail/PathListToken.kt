/*
 * Captures ArrayList<JalurPendaftaran> as a full type so Gson builds typed elements.
 */
package app.major.detail

import com.allevio.mobile.siswa.data.model.JalurPendaftaran


class PathListToken : com.google.gson.reflect.TypeToken<ArrayList<JalurPendaftaran>>()
