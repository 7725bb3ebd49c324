package app.jurusan.dashboard

import com.allevio.mobile.siswa.data.model.JurusanUmum

import gp.a_2

/**
 * Subclassing keeps ArrayList<JurusanUmum> in the superclass signature at runtime.
 */
class JurusanUmumListTypeToken : a_2<ArrayList<JurusanUmum>>()
