package app.solderen

import com.allevio.mobile.siswa.data.model.mivebex.solderen.SoalSolderen
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * Empty subclass; its ArrayList<SoalSolderen> type argument stays readable through
 * getGenericSuperclass.
 */
class SolderenQuestionListType : TypeToken<ArrayList<SoalSolderen>>()
