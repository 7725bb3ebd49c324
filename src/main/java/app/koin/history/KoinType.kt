package app.koin.history

import com.allevio.mobile.siswa.data.model.Koin
import com.google.gson.reflect.TypeToken

/**
 * Its type argument is a single nullable Koin, unlike PelbelioListType's list.
 */
class KoinType : TypeToken<Koin?>()
