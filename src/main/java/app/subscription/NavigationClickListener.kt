/*
 * Handles a click in one of three ways chosen by actionCode. Code 0 goes back from a
 * SubscriptionActivity. Code 1 opens TambahPertanyaan2Activity with the two spinner selections
 * from TambahPertanyaan1Activity. Any other code opens RaporTryoutActivity with the tryout id from
 * a ListTesSBMPTNActivity.
 */
package app.subscription

import android.content.Intent
import android.view.View
import android.widget.Spinner
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.ui.account.rapor.tes.tryout.RaporTryoutActivity
import com.allevio.mobile.siswa.ui.subscription.SubscriptionActivity
import com.allevio.mobile.siswa.ui.lorlalin.tambahpertanyaan.TambahPertanyaan1Activity
import com.allevio.mobile.siswa.ui.lorlalin.tambahpertanyaan.TambahPertanyaan2Activity
import com.allevio.mobile.siswa.ui.tespintar.listtessbmptn.ListTesSBMPTNActivity

/**
 * host must be the activity type that actionCode expects, because every branch casts it; a
 * mismatch throws ClassCastException on click.
 */
class NavigationClickListener(
    private val host: NetworkAwareActivity,
    private val actionCode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (this.actionCode) {
            0 -> {
                (this.host as SubscriptionActivity).onBackPressed()
            }
            1 -> {
                val screenBinding =
                    (this.host as TambahPertanyaan1Activity).binding
                // Both spinners need a selection, because a null selectedItem throws here before
                // the new screen opens.
                val jenjang = (screenBinding.title as Spinner).selectedItem!!.toString()
                val mapel = (screenBinding.subtitle as Spinner).selectedItem!!.toString()
                (this.host as TambahPertanyaan1Activity).startActivity(
                    Intent(
                        this.host as TambahPertanyaan1Activity,
                        TambahPertanyaan2Activity::class.java
                    ).putExtra("jenjang", jenjang).putExtra("mapel", mapel)
                )
            }
            else -> {
                (this.host as ListTesSBMPTNActivity).startActivity(
                    Intent(
                        this.host as ListTesSBMPTNActivity,
                        RaporTryoutActivity::class.java
                    ).putExtra(
                        "TRYOUTID",
                        (this.host as ListTesSBMPTNActivity).tryout.tryoutId
                    )
                )
            }
        }
    }
}
