/*
 * Gson TypeToken capturing ArrayList<Siswa> for deserializing lists of students.
 */
package app.sekolah2

import com.allevio.mobile.siswa.data.model.veltevik.siswa.Siswa
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class SiswaListType : TypeToken<ArrayList<Siswa>>()
