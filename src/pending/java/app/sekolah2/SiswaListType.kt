package app.sekolah2

import com.allevio.mobile.siswa.data.model.veltevik.siswa.Siswa
import gp.a_2
import java.util.ArrayList

/**
 * Empty subclass; its ArrayList<Siswa> type argument stays readable through getGenericSuperclass.
 */
class SiswaListType : a_2<ArrayList<Siswa>>()
