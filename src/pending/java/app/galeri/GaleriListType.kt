package app.galeri

import com.allevio.mobile.siswa.data.model.telmevan.Galeri
import gp.a_2

/**
 * Subclass that fixes List<Galeri>; GaleriPresenter passes its type when parsing.
 */
class GaleriListType : a_2<List<Galeri>>()
