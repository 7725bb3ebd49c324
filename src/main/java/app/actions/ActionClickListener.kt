/*
 * Turns a click into one fixed action on a delegate, chosen by the id given at construction. Each
 * numbered case casts the delegate to the type it expects, so a mismatched id and delegate fails
 * with ClassCastException only when the click happens. Other ids are passed on together with the
 * clicked view.
 */
package app.actions

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView

import app.binding.ConfirmCustomDialogBinding
import app.dialogs.DialogButtonClickListener
import app.handlers.ClickTarget

import com.allevio.mobile.siswa.ui.lorlalin.detailbantusaya.DetailBantuSayaActivity
import com.allevio.mobile.siswa.ui.lorlalin.tambahpertanyaan.UploadLorlaLinAdapter
import com.allevio.mobile.siswa.ui.lorlalin.ulasteman.UlasTemanActivity
import com.allevio.mobile.siswa.ui.tespintar.listtespintar.ListTesPintarActivity
import com.allevio.mobile.siswa.ui.tespintar.daldelio.DaldelioTesPintarActivity
import com.allevio.mobile.siswa.ui.tespintar.daldelio.listpembahasan.ListDaldelioTesActivity
import com.allevio.mobile.siswa.ui.tespintar.tes.KerjaTesPintarActivity

import com.pritanor.android.extras.e_2

// The id selects which action is run on the delegate when clicked
class ActionClickListener(val delegate: Any, val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                with(delegate as DetailBantuSayaActivity) {
                    val intent = Intent(
                        this@with, UlasTemanActivity::class.java
                    ).putExtra("pertanyaan", pertanyaan)
                    // The activity's question is forwarded under the extra key "pertanyaan".
                    startActivity(intent)
                }
            }
            1 -> {
                with(delegate as UploadLorlaLinAdapter) {
                    // Only redraws rows from the adapter's current data; nothing is added or
                    // removed here.
                    notifyDataSetChanged()
                }
            }
            2 -> {
                with(delegate as ListTesPintarActivity) {
                    // Clearing first makes the reload start from an empty list, using the
                    // activity's current category and level.
                    clearList()
                    loadList(category, params.level)
                }
            }
            3 -> {
                with(delegate as DaldelioTesPintarActivity) {
                    val inprogress = isInProgress
                    val token = tryoutId
                    val kelompokId = kelompokMapelId
                    val mapelId = this.mapelId
                    Intent(this, ListDaldelioTesActivity::class.java).run {
                        putExtra("isInProgress", inprogress)
                        putExtra("tryoutId", token)
                        putExtra("kelompokMapelId", kelompokId)
                        putExtra("mapelId", mapelId)
                        // Request code 1 marks this launch, so the result returns to this
                        // activity's onActivityResult with requestCode 1.
                        startActivityForResult(this, 1)
                    }
                }
            }
            4 -> {
                with(delegate as KerjaTesPintarActivity) {
                    AlertDialog.Builder(this@with).run {
                        ConfirmCustomDialogBinding.inflateConfirmCustom(
                            this@with.layoutInflater
                        ).run {
                            // The binding's generically named fields are cast to concrete view
                            // types; a field holding another type throws here.
                            setView(headerProvider as CardView)
                            (bodyProvider as TextView).text = "Ada Kendala?"
                            (titleProvider as TextView).text =
                                "Sobat memiliki kendala teknis saat mengerjakan soal ini? Solahkan tekan tombol bantuan."
                            val closeButton = listProvider as AppCompatButton
                            closeButton.text = "TUTUP"
                            val helpButton = footerProvider as AppCompatButton
                            helpButton.text = "BANTUAN"
                            closeButton.setOnClickListener(
                                DialogButtonClickListener(
                                    this@with, 4
                                )
                            )
                            // Unlike the close button's dialog listener with id 4, the help button
                            // uses a separate ActionClickListener class with id 5, not this one.
                            helpButton.setOnClickListener(
                                app.jalbevex.callbacks.ActionClickListener(
                                    this@with, 5
                                )
                            )
                            // The dialog is stored in the activity's alertDialog before it is
                            // shown, so the activity keeps a reference to it.
                            create().also { alertDialog = it }.show()
                        }
                    }
                }
            }
            else -> {
                // Ids outside 0 to 4 land here, where the delegate must be a ClickTarget.
                e_2.b(delegate as ClickTarget, v)
            }
        }

    }
}
