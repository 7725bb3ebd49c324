/*
 * Gives Gson the full ArrayList<Sekolah> type, which NearbySchoolPresenter uses to parse school
 * arrays.
 */
package app.home

import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.google.gson.reflect.TypeToken

class SekolahListType : TypeToken<ArrayList<Sekolah>>()
