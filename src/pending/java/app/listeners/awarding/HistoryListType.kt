/*
 * Subclass that fixes ArrayList<History?>? as the type argument of a_2.
 */
package app.listeners.awarding

import com.allevio.mobile.siswa.data.model.History
import gp.a_2

class HistoryListType : a_2<ArrayList<History?>?>()
