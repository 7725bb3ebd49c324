/*
 * Gson TypeToken capturing ArrayList<SoalTerbaru> so that list JSON keeps its element type.
 */
package app.pertanyaan

import com.allevio.mobile.siswa.data.model.SoalTerbaru
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class SoalTerbaruListType : TypeToken<ArrayList<SoalTerbaru>>()
