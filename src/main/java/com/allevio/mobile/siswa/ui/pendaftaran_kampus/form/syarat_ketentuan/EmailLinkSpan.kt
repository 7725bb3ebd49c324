/*
 * A clickable span that opens a chooser of apps handling mailto intents, prefilled with a
 * recipient and a subject. It draws its text in dark blue with no underline.
 */
package com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.syarat_ketentuan

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.allevio.mobile.siswa.R

class EmailLinkSpan(private val activity: SyaratKetentuanActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:") // Hanya aplikasi email yang menangani ini
            putExtra(Intent.EXTRA_EMAIL, arrayOf("partnership@company.example"))
            putExtra(Intent.EXTRA_SUBJECT, "Pengajuan Cashback")
        }
        val chooser = Intent.createChooser(intent, "Pilih Aplikasi Email")
        activity.startActivity(chooser)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super first applies the default link styling; the two lines below then override the
        // underline and the color.
        super.updateDrawState(ds)
        ds.isUnderlineText = false // Menghapus garis bawah
        ds.color = ContextCompat.getColor(activity, R.color.dark_blue)
    }
}
