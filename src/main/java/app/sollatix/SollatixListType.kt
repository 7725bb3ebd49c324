package app.sollatix

import com.allevio.mobile.siswa.data.model.Sollatix
import com.google.gson.reflect.TypeToken

/**
 * Subclassed so its type keeps the ArrayList<Sollatix> argument for Gson.
 */
class SollatixListType : TypeToken<ArrayList<Sollatix>>()
