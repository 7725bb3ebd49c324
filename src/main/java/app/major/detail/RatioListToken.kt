/*
 * Captures ArrayList<GrafikDataKampus> as a full type so Gson builds typed elements.
 */
package app.major.detail

import com.allevio.mobile.siswa.data.model.GrafikDataKampus


class RatioListToken : com.google.gson.reflect.TypeToken<ArrayList<GrafikDataKampus>>()
