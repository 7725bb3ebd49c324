/*
 * Captures ArrayList<KelompokAnggota> as a Gson TypeToken for parsing member lists.
 */
package members

import com.allevio.mobile.siswa.data.model.kelompok.KelompokAnggota
import com.google.gson.reflect.TypeToken

class MemberItemListType : TypeToken<ArrayList<KelompokAnggota>>() {
}
