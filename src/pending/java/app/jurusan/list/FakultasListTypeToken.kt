package app.jurusan.list

import com.allevio.mobile.siswa.data.model.Fakultas

import gp.a_2

/**
 * Subclassing keeps ArrayList<Fakultas> in the superclass signature at runtime.
 */
class FakultasListTypeToken : a_2<ArrayList<Fakultas>>()
