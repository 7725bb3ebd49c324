package com.allevio.mobile.siswa.ui.tespintar.daldelio.listpembahasan

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.allevio.mobile.siswa.R
import java.io.Serializable

/**
 * The tryout's practice list for review (extras isInProgress, tryoutId, kelompokMapelId, mapelId);
 * a chosen row returns its "indexLatihan" to the caller (app.click5.ItemClickListener).
 */
class ListDaldelioTesActivity : AppCompatActivity() {

    var filter: Serializable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_daldelio_tes)
    }
}
