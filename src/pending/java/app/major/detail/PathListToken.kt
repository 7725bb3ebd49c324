package app.major.detail

import com.allevio.mobile.siswa.data.model.JalurPendaftaran
import gp.a_2

/**
 * Its getType() result lets the path response be parsed into ArrayList<JalurPendaftaran>.
 */
class PathListToken : a_2<ArrayList<JalurPendaftaran>>()
