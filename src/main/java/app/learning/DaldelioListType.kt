/*
 * Gson type token for reading an ArrayList of DaldelioBelajar.
 */
package app.learning

import com.allevio.mobile.siswa.data.model.melrabex.DaldelioBelajar
import com.google.gson.reflect.TypeToken

class DaldelioListType : TypeToken<ArrayList<DaldelioBelajar>>()
