package app.pengajuan

import com.allevio.mobile.siswa.data.model.Kampus

/**
 * The concrete type argument is kept in this class's generic superclass signature, so reflection
 * can still read it after erasure.
 */
class KampusListTypeToken : gp.a_2<ArrayList<Kampus?>?>()
