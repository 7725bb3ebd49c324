/*
 * Reads a raw text resource line by line and splits each line on semicolons into four fields,
 * which it stores in a JSONObject. A second pass turns those objects into typed Kelas models and
 * hands the finished list to the view. Errors in either pass are printed and swallowed, so the
 * view always receives whatever rows succeeded.
 */
package app.kelas

import android.content.Context
import app.base.MvpView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.melrabex.Kelas
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONException
import org.json.JSONObject

class KelasLoader constructor(val context: Context, val view: KelasView) {
    fun loadKelas() {
        var bufferedReader: BufferedReader? = null
        var tmp = ""
        var kelas: Kelas
        var kelasObject: JSONObject
        val listKelasobject = ArrayList<JSONObject>()
        val listKelas = ArrayList<Kelas>()

        try {
            bufferedReader =
                    BufferedReader(
                            InputStreamReader(context.resources.openRawResource(R.raw.datakelas))
                    )

            // Any line with fewer than four fields throws an index error, caught by the generic
            // Exception handler; that ends the whole loop but keeps rows already added.
            while (bufferedReader.ready()) {
                tmp = bufferedReader.readLine()
                // For example, "a;7;b;c" becomes four fields, with "7" later parsed as the
                // kelasid.
                val tmpArray: Array<String> = tmp.split(";".toRegex()).toTypedArray()

                kelasObject = JSONObject()
                kelasObject.put("jenjangpendidikan", tmpArray[0])
                kelasObject.put("kelasid", tmpArray[1])
                kelasObject.put("namakelas", tmpArray[2])
                kelasObject.put("placeholder", tmpArray[3])

                listKelasobject.add(kelasObject)
            }

            bufferedReader.close()
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // The reader stays null if opening the resource failed, so the safe call skips
                // closing.
                bufferedReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        for (obj in listKelasobject) {
            try {
                kelas = Kelas()
                kelas.setJenjangpendidikan(obj.getString("jenjangpendidikan"))
                // A non-numeric kelasid throws JSONException, which skips only this row.
                kelas.setKelasid(obj.getLong("kelasid"))
                kelas.setNamakelas(obj.getString("namakelas"))
                kelas.setPlaceholder(obj.getString("placeholder"))

                listKelas.add(kelas)
            } catch (exception: JSONException) {
                exception.printStackTrace()
            }
        }
        // Called even when nothing parsed, in which case it passes an empty list.
        view.showKelas(listKelas)
    }

    interface KelasView : MvpView {
        fun showKelas(kelasList: ArrayList<Kelas>)
    }
}
