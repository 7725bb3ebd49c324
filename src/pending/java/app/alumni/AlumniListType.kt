/*
 * Subclass of a_2 with ArrayList<Alumni> as its type argument.
 */
package app.alumni

import com.allevio.mobile.siswa.data.model.Alumni
import gp.a_2

class AlumniListType : a_2<ArrayList<Alumni>>()
