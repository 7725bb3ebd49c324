package members

import com.allevio.mobile.siswa.data.model.kelompok.KelompokAnggota
import typeinfo.GenericTypeHolder

/**
 * Keeps the full generic type ArrayList<KelompokAnggota> for reading a JSON member list.
 */
class MemberListType : GenericTypeHolder<ArrayList<KelompokAnggota>>()
