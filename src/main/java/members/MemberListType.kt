/*
 * Captures ArrayList<KelompokAnggota> as a Gson TypeToken so a JSON array can be parsed into a
 * typed member list.
 */
package members

import com.allevio.mobile.siswa.data.model.kelompok.KelompokAnggota
import com.google.gson.reflect.TypeToken

class MemberListType : TypeToken<ArrayList<KelompokAnggota>>()
