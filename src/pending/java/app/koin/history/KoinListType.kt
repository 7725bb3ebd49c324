package app.koin.history

import com.allevio.mobile.siswa.data.model.Koin
import gp.a_2

/**
 * Its type argument is a single nullable Koin, unlike PelbelioListType's list.
 */
class KoinListType : a_2<Koin?>()
