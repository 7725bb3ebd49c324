/*
 * Turns a payment-result broadcast into a launch of HasilPembayaranOvoActivity from the
 * DetailPembayaranOvoActivity it was built with. It parses the JSON string under the "data" extra,
 * copies ten fields into the new Intent under the same keys, dismisses the activity's dialog and
 * starts the result screen. Malformed data instead dismisses the dialog and shows a toast.
 */
package app.ovo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.allevio.mobile.siswa.ui.pembayaran.ovo.DetailPembayaranOvoActivity
import com.allevio.mobile.siswa.ui.pembayaran.ovo.HasilPembayaranOvoActivity
import org.json.JSONException
import org.json.JSONObject

class OvoPaymentReceiver(private val activity: DetailPembayaranOvoActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        var bundle: Bundle?
        try {
            val string: String?
            bundle = intent.extras
            string = bundle!!.getString("data")
            val jSONObject =JSONObject(string)
            Log.d("bc-terima", jSONObject.toString())
            val i = Intent(activity, HasilPembayaranOvoActivity::class.java)
            // Each getter throws JSONException if its key is absent or holds an incompatible
            // value. That jumps to the catch before the dialog is dismissed or the activity
            // started, so no result screen is launched with partial data.
            i.putExtra("actionStatus", jSONObject.getBoolean("actionStatus"))
            i.putExtra("transactionType", jSONObject.getString("transactionType"))
            i.putExtra("phone", jSONObject.getString("phone"))
            i.putExtra("actionMessage", jSONObject.getString("actionMessage"))
            i.putExtra("paymentId", jSONObject.getLong("paymentId"))
            i.putExtra("statusPayment", jSONObject.getString("statusPayment"))
            i.putExtra("channel", jSONObject.getString("channel"))
            i.putExtra("tanggal", jSONObject.getLong("tanggal"))
            i.putExtra("grossAmount", jSONObject.getInt("grossAmount"))
            i.putExtra("transactionId", jSONObject.getLong("transactionId"))
            activity.dialog!!.dismiss()
            activity.startActivity(i)
        } catch (e: JSONException) {
            e.printStackTrace()
            // Uses ?. here, so a null dialog still lets the error toast show.
            activity.dialog?.dismiss()
            Toast.makeText(activity, "Data pembayaran tidak valid", Toast.LENGTH_LONG).show()
        }
    }
}
