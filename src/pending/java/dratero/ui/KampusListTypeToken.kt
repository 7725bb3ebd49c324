package dratero.ui

import com.allevio.mobile.siswa.data.model.Kampus
import java.util.ArrayList

/**
 * This subclass keeps ArrayList<Kampus> in its generic superclass, readable at run time.
 */
class KampusListTypeToken : gp.a_2<ArrayList<Kampus>>()
