/*
 * Gson type token for deserializing a JSON array into a Sollatix list.
 */
package app.sollatix.bookmark

import com.allevio.mobile.siswa.data.model.Sollatix
import com.google.gson.reflect.TypeToken

class SollatixListToken : TypeToken<ArrayList<Sollatix>>()
