package app.pertanyaan

import com.allevio.mobile.siswa.data.model.SoalTerbaru
import gp.a_2
import java.util.ArrayList

/**
 * Empty subclass; its ArrayList<SoalTerbaru> type argument stays readable through
 * getGenericSuperclass.
 */
class SoalTerbaruListType : a_2<ArrayList<SoalTerbaru>>()
