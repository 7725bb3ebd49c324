/*
 * Opens the next screen when a list row is tapped. Every row except the last is read as a module
 * and opens the reading screen with its "modulid". The last row opens the test cover screen. Each
 * element must be a JSONObject, because the cast happens before the try.
 */
package app.melrabex.listmodul

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.allevio.mobile.siswa.data.model.melrabex.Materi
import com.allevio.mobile.siswa.ui.melrabex.bacamateri.BacaMateriActivity
import com.allevio.mobile.siswa.ui.melrabex.latihan.cover.CoverTesActivity
import com.allevio.mobile.siswa.ui.melrabex.listmodul.ListModulActivity
import org.json.JSONException
import org.json.JSONObject

internal class ListModulItemClickListener(
        private val listModul: ArrayList<*>,
        private val activity: ListModulActivity
    ) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val detail = listModul[position] as JSONObject
        try {

            // Only the last position leads to the test cover. A missing or non-numeric "modulid"
            // throws, and then no screen is started.
            if (position != listModul.size - 1) {
                val modulid = detail.getLong("modulid")

                //pindah ke activity detail
                val intent = Intent(activity, BacaMateriActivity::class.java)
                intent.putExtra("modulid", modulid)



                activity.startActivity(intent)
            }
            else {
                // The test cover gets a placeholder module with an empty name and icon and zero
                // counts.
                val modulArray = Materi().ModulArray()
                    modulArray.iconmodul = ""
                    modulArray.namamodul = ""
                    modulArray.jumlahsoal = 0
                    modulArray.waktupengerjaan = 0

                val intent = Intent(activity, CoverTesActivity::class.java)
                intent.putExtra("modulArray",modulArray)

                activity.startActivity(intent)
            }

        } catch (error: JSONException) {
            error.printStackTrace()
        }
    }
}
