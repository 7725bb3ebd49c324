package seltedor

import com.allevio.mobile.siswa.data.model.telmevan.SeltedorSaya

import com.google.gson.reflect.TypeToken

/**
 * Binds the type argument of TypeToken to List<SeltedorSaya>.
 */
class SeltedorSayaListType : TypeToken<List<SeltedorSaya>>()
