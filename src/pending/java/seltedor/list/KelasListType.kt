package seltedor.list

import com.allevio.mobile.siswa.data.model.telmevan.Kelas

import gp.a_2

/**
 * KelasCallback passes its type to fromJson to read the array as a list of Kelas.
 */
class KelasListType : a_2<List<Kelas>>()
