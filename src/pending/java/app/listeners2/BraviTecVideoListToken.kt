package app.listeners2

import com.allevio.mobile.siswa.data.model.BraviTecVideo

/**
 * Naming ArrayList<BraviTecVideo> in the supertype keeps the element type readable at runtime.
 */
class BraviTecVideoListToken : gp.a_2<ArrayList<BraviTecVideo>>() {
}
