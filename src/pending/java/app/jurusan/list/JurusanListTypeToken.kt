package app.jurusan.list

import com.allevio.mobile.siswa.data.model.Jurusan

import gp.a_2

/**
 * Subclassing keeps ArrayList<Jurusan> in the superclass signature at runtime.
 */
class JurusanListTypeToken : a_2<ArrayList<Jurusan>>()
