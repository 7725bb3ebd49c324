package app.seltedor.filter

import com.allevio.mobile.siswa.data.model.telmevan.Lokasi

import gp.a_2

/**
 * Subclassing keeps List<Lokasi?>? in the superclass signature at runtime.
 */
class LokasiListTypeToken : a_2<List<Lokasi?>?>()
