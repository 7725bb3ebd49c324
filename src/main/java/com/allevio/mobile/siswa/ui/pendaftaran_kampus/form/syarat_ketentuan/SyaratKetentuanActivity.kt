/*
 * Shows terms and privacy text as four numbered lists, each built by splitting a string resource
 * on newlines so that each line becomes one item. Lines of the first list get an email link span
 * over a fixed character range. The other three lists share a touch listener that swallows all
 * touches, while the first list keeps normal touch handling so its links can be tapped. The close
 * button finishes the activity.
 */
package com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.syarat_ketentuan

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.numbering.NumberingAdapter
import com.allevio.mobile.siswa.R
import app.binding.ActivitySyaratKetentuanBinding

class SyaratKetentuanActivity : AppCompatActivity() {

    // Intercepts every touch, so the list itself does not react to touches
    private class RecyclerTouchListener : RecyclerView.OnItemTouchListener {
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

        }

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // Returning true sends every gesture to the empty onTouchEvent, so item views never
            // get the touch. The listener holds no state, so one instance is shared by all three
            // lists.
            return true
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySyaratKetentuanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val touchListener = RecyclerTouchListener()


        binding.closeSyaratKetentuan.setOnClickListener {
            finish()
        }


        val syaratKetentuan = getString(R.string.syarat_ketentuan).split("\n")
        binding.rvSyaratKetentuan.setAdapter(NumberingAdapter(syaratKetentuan, 5) { numberedView, line ->
            // Terapkan text span
            val spannableString = SpannableStringBuilder(line)
            // Covers characters 126 through 149 of each line; setSpan throws if a line is shorter
            // than 150 characters.
            spannableString.setSpan(EmailLinkSpan(this@SyaratKetentuanActivity), 126, 150, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            numberedView.setText(spannableString, TextView.BufferType.SPANNABLE)
            // LinkMovementMethod is what routes taps on the span to EmailLinkSpan.onClick.
            numberedView.movementMethod = LinkMovementMethod.getInstance()
            numberedView.setLinksClickable(true)
        })
        binding.rvKebijakanPrivasi.addOnItemTouchListener(touchListener)
        val kebijakanPrivasi = getString(R.string.kebijakan_privasi).split("\n")
        binding.rvKebijakanPrivasi.setAdapter(NumberingAdapter(kebijakanPrivasi))

        binding.rvPenggunaanInformasi.addOnItemTouchListener(touchListener)
        val penggunaanInformasi = getString(R.string.penggunaan_informasi).split("\n")
        binding.rvPenggunaanInformasi.setAdapter(NumberingAdapter(penggunaanInformasi))


        binding.rvPengungkapanInformasiPengguna.addOnItemTouchListener(touchListener)
        val pengungkapanInformasiPengguna = getString(R.string.pengungkapan_informasi_pengguna).split("\n")
        binding.rvPengungkapanInformasiPengguna.setAdapter(NumberingAdapter(pengungkapanInformasiPengguna))
    }
}
