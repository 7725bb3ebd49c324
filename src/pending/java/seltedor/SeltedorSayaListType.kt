package seltedor

import com.allevio.mobile.siswa.data.model.telmevan.SeltedorSaya

import gp.a_2

/**
 * Binds the type argument of a_2 to List<SeltedorSaya>.
 */
class SeltedorSayaListType : a_2<List<SeltedorSaya>>()
