package app.pelnolia

import com.allevio.mobile.siswa.data.model.PelnoLia


/**
 * Subclassing keeps ArrayList<PelnoLia> as the supertype's type argument, readable at runtime.
 */
class PelnoLiaListToken : com.google.gson.reflect.TypeToken<ArrayList<PelnoLia>>()
