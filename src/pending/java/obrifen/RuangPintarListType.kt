package obrifen

import com.allevio.mobile.siswa.data.model.ruangpintar.ListRuangPintar
import gp.a_2

/**
 * Its type is passed to fromJson so the array is read as a list of ListRuangPintar.
 */
class RuangPintarListType : a_2<List<ListRuangPintar>>() {}
