package app.solderen

import com.allevio.mobile.siswa.data.model.mivebex.solderen.SoalSolderen
import gp.a_2
import java.util.ArrayList

/**
 * Empty subclass; its ArrayList<SoalSolderen> type argument stays readable through
 * getGenericSuperclass.
 */
class SolderenQuestionListType : a_2<ArrayList<SoalSolderen>>()
