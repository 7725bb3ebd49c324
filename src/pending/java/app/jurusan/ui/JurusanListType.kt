package app.jurusan.ui

import app.reflect.TypeHolder
import com.allevio.mobile.siswa.data.model.Jurusan

/**
 * Subclassing fixes ArrayList<Jurusan> in the superclass signature, where it survives erasure.
 */
class JurusanListType : TypeHolder<ArrayList<Jurusan>>()
