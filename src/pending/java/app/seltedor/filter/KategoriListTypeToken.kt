package app.seltedor.filter

import com.allevio.mobile.siswa.data.model.telmevan.Kategori

import gp.a_2

/**
 * Subclassing keeps List<Kategori?>? in the superclass signature at runtime.
 */
class KategoriListTypeToken : a_2<List<Kategori?>?>()
