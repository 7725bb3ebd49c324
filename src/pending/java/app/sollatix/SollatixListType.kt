package app.sollatix

import com.allevio.mobile.siswa.data.model.Sollatix
import gp.a_2

/**
 * Subclassed so its type keeps the ArrayList<Sollatix> argument for Gson.
 */
class SollatixListType : a_2<ArrayList<Sollatix>>()
