package app.kampus2

import com.allevio.mobile.siswa.data.model.Kampus
import gp.a_2

/**
 * Subclassing keeps ArrayList<Kampus> as the supertype's type argument, readable at runtime.
 */
class KampusListTokenC : a_2<ArrayList<Kampus>>()
