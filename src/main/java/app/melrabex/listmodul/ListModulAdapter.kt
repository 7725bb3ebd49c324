/*
 * Binds a list of JSON records to list rows. A record with "namamodul" is shown as a module and
 * any other record as a practice set, and each row's status text comes from that kind's nested
 * progress object. Finished practice sets also show their score on a circle coloured by grade
 * band. A failing JSON lookup is caught, and the row is returned with whatever had been filled in
 * before the failure.
 */
package app.melrabex.listmodul

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import compat.ContextCompatHelper
import com.allevio.mobile.siswa.R
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds a reference to the caller's list, not a copy, so getCount and getItem read whatever the
 * list currently contains.
 */
internal class ListModulAdapter(
    private val context: Context,
    private val dataSet: ArrayList<JSONObject>
) : BaseAdapter() {

    private val inflater: android.view.LayoutInflater
            = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as android.view.LayoutInflater

    override fun getCount(): Int {
        return dataSet.size
    }

    override fun getItem(position: Int): Any {
        return dataSet[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A new row is inflated on every call, so each field starts from the layout defaults and only
     * the branches below change its text, visibility or colour.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // inisialisasi tampilan
        val itemView = inflater.inflate(R.layout.item_list_belajar_pintar, parent, false)

        val namaMapel = itemView.findViewById<View>(R.id.tv_nama_mapel) as TextView
        val jumlahMateri = itemView.findViewById<View>(R.id.tv_jumlah_materi) as TextView
        val progressBar = itemView.findViewById<View>(R.id.pb_materi) as ProgressBar
        val miniDone = itemView.findViewById<View>(R.id.iv_mini_done) as ImageView
        val circleBackground = itemView.findViewById<View>(R.id.iv_circle) as ImageView
        val skor = itemView.findViewById<View>(R.id.tv_skor) as TextView

        // mendefinisikan value dari item
        val detail = getItem(position) as JSONObject
        try {
            // The bar is hidden before any JSON access, so it stays hidden even when a lookup
            // below throws.
            progressBar.visibility = View.GONE

            // If the "kerjaModul" object is missing, the lookup below throws and the status text
            // keeps its layout default.
            if (detail.has("namamodul")) {
                // membuat tampilan data modul
                namaMapel.text = detail.getString("namamodul")

                //load status modul
                //jika sudah ada object statusmodul
                if (detail.getJSONObject("kerjaModul").has("statusmodul")) {
                    //jika statusmodul selesai
                    if( detail.getJSONObject("kerjaModul").getString("statusmodul") == "sudah" ) {
                        // A module counts as done only when "statusmodul" is exactly "sudah"; any
                        // other value shows not done.
                        jumlahMateri.text = context.resources.getString(R.string.selesai_dikerjakan)
                    }
                    else {  //jika statusmodul belum
                        jumlahMateri.text = context.resources.getString(R.string.belum_dikerjakan)
                    }
                }
                else {  //jika belum ada object statusmodul
                    jumlahMateri.text = context.resources.getString(R.string.belum_dikerjakan)
                }
            }
            else {
                // A practice set has no name of its own, so a fixed label is used. It is set
                // before the "kerjaPaketLatihan" lookup, which throws if that object is missing.
                namaMapel.text = context.resources.getString(R.string.latihan_soal)

                //load status paketlatihan

                //jika sudah ada object statuspaketlatihan
                if (detail.getJSONObject("kerjaPaketLatihan").has("statuspaketlatihan")) {
                    //jika statuspaketlatihan selesai
                    if( detail.getJSONObject("kerjaPaketLatihan").getString("statuspaketlatihan") == "selesai" ) {
                        // Practice sets use a different finished value, "selesai", and "nilai" is
                        // read only then; a missing or non-integer score throws before any of the
                        // done styling is applied.
                        val nilai = detail.getJSONObject("kerjaPaketLatihan").getInt("nilai")

                        jumlahMateri.text = context.resources.getString(R.string.selesai_dikerjakan)
                        jumlahMateri.setTextColor(ContextCompatHelper.getColor(context,R.color.dark_mint))
                        miniDone.visibility = View.VISIBLE

                        // Score bands are 80 and above green, 60 to 79 yellow and below 60 red;
                        // for example, 80 gives green, 79 gives yellow and 59 gives red.
                        if(nilai >= 80) circleBackground.setImageResource(R.drawable.shape_circle_green)
                        else if(nilai >= 60) circleBackground.setImageResource(R.drawable.shape_circle_yellow)
                        else circleBackground.setImageResource(R.drawable.shape_circle_red)
                        circleBackground.visibility = View.VISIBLE

                        skor.text = nilai.toString()
                        skor.setTextColor(ContextCompatHelper.getColor(context, R.color.pure_white))
                        skor.visibility = View.VISIBLE
                    }
                    else {  //jika statuspaketlatihan belum
                        jumlahMateri.text = context.resources.getString(R.string.belum_dikerjakan)
                    }
                }
                else {  //jika belum ada object statuspaketlatihan
                    jumlahMateri.text = context.resources.getString(R.string.belum_dikerjakan)
                }
            }

        } catch (error: JSONException) {
            error.printStackTrace()
        }

        return itemView
    }
}
