package app.major.detail

import com.allevio.mobile.siswa.data.model.GrafikDataKampus
import gp.a_2

/**
 * Its getType() result lets the ratio response be parsed into ArrayList<GrafikDataKampus>.
 */
class RatioListToken : a_2<ArrayList<GrafikDataKampus>>()
