package app.veltevik.prestasi

import app.reflect.TypeCapture
import com.allevio.mobile.siswa.data.model.veltevik.Prestasi

/**
 * A subclass keeps List<Prestasi> as its generic superclass type, so reflection can read it at
 * runtime.
 */
class PrestasiListState : TypeCapture<List<Prestasi>>()
