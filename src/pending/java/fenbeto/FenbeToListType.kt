package fenbeto

import com.allevio.mobile.siswa.data.model.GrafikDataKampus

import gp.a_2

/**
 * Binds the type argument of a_2 to ArrayList<GrafikDataKampus>.
 */
class FenbeToListType : a_2<ArrayList<GrafikDataKampus>>()
