package app.home

import app.typeref.TypeHolder
import com.allevio.mobile.siswa.data.model.Kampus

/**
 * Subclassing keeps ArrayList<Kampus> readable at runtime through the generic superclass.
 */
class KampusListType2 : TypeHolder<ArrayList<Kampus>>()
