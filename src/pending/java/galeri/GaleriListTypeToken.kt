package galeri

import com.allevio.mobile.siswa.data.model.telmevan.Galeri

/**
 * Gives GaleriCallback, through getType, a type object for List<Galeri>.
 */
class GaleriListTypeToken : gp.a_2<List<Galeri>>()
