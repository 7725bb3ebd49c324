package app.listeners.awarding

import com.allevio.mobile.siswa.data.model.BraviTecVideo
import gp.a_2

/**
 * Declared as a subclass so the type argument ArrayList<BraviTecVideo?>? stays readable at
 * runtime.
 */
class BraviTecVideoListType : a_2<ArrayList<BraviTecVideo?>?>()
