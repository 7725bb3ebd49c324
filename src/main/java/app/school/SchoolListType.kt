/*
 * Gson TypeToken that keeps the ArrayList<Sekolah> element type at runtime for parsing.
 */
package app.school

import com.allevio.mobile.siswa.data.model.veltevik.Sekolah

class SchoolListType: com.google.gson.reflect.TypeToken<ArrayList<Sekolah>>()
