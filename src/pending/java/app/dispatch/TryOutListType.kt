package app.dispatch

import com.allevio.mobile.siswa.data.model.TryOut
import gp.a_2

/**
 * Subclassing keeps ArrayList<TryOut> in the class signature; its type is used when parsing in
 * RaporPresenter.
 */
class TryOutListType : a_2<ArrayList<TryOut>>()
