/*
 * Gson type token keeping ArrayList's element type, Materi.ModulArray, at runtime.
 */
package materi

import com.allevio.mobile.siswa.data.model.melrabex.Materi
import com.google.gson.reflect.TypeToken

class ModulArrayListType : TypeToken<ArrayList<Materi.ModulArray>>()
