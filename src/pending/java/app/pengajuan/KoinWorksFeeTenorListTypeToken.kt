package app.pengajuan

import com.allevio.mobile.siswa.data.model.KoinWorksFeeTenor

/**
 * Subclassing pins ArrayList<KoinWorksFeeTenor> into the superclass signature, where erasure
 * cannot drop it.
 */
class KoinWorksFeeTenorListTypeToken : gp.a_2<ArrayList<KoinWorksFeeTenor>>()
