package app.jurusan.ui

import app.reflect.TypeHolder
import com.allevio.mobile.siswa.data.model.Fakultas

/**
 * Records ArrayList<Fakultas> as the superclass type argument, which survives erasure.
 */
class FakultasListType : TypeHolder<ArrayList<Fakultas>>()
