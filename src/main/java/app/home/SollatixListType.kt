package app.home

import com.allevio.mobile.siswa.data.model.Sollatix
import com.google.gson.reflect.TypeToken

/**
 * Keeps ArrayList<Sollatix> past type erasure so Gson builds Sollatix elements.
 */
class SollatixListType : TypeToken<ArrayList<Sollatix>>()
