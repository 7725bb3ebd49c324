package app.jurusan.ui

import app.reflect.TypeHolder
import com.allevio.mobile.siswa.data.model.Jurusan

/**
 * Same type argument as JurusanListType, but a distinct class.
 */
class JurusanListSavedType : TypeHolder<ArrayList<Jurusan>>()
