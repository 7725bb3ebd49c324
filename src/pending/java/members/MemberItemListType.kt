package members

import com.allevio.mobile.siswa.data.model.kelompok.KelompokAnggota
import typeinfo.GenericTypeHolder

/**
 * Describes the same generic type as MemberListType, ArrayList<KelompokAnggota>, for reading
 * member lists.
 */
class MemberItemListType : GenericTypeHolder<ArrayList<KelompokAnggota>>() {
}
