package calendar

import com.allevio.mobile.siswa.data.model.kalender.AgendaBulanan
import gp.a_2

/**
 * Its type is handed to the JSON parse in AgendaLoadCallback to describe List<AgendaBulanan>.
 */
class AgendaListType : a_2<List<AgendaBulanan>>()
