/*
 * Gson type token that keeps ArrayList<Kampus> readable for generic deserialization.
 */
package dratero.ui

import com.allevio.mobile.siswa.data.model.Kampus
import java.util.ArrayList

class KampusListTypeToken : com.google.gson.reflect.TypeToken<ArrayList<Kampus>>()
