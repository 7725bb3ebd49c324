/*
 * Counts down a row's remaining time in one-second ticks. Each tick writes the remaining value to
 * tvSisaWaktu with the pattern mm:ss, and 'Waktu habis' appears once the time runs out.
 */
package app.lorlalin.pertanyaan

import android.os.CountDownTimer
import android.widget.TextView
import app.binding.ItemPertanyaanVerticalBinding
import app.util.AppUtils

class SisaWaktuTimer(
    private val binding: ItemPertanyaanVerticalBinding,
    sisaWaktu: Long) : CountDownTimer(sisaWaktu, 1000) {

    override fun onFinish() = with(binding) { (tvSisaWaktu as TextView).text = "Waktu habis" }

    override fun onTick(l: Long) = with(binding) { (tvSisaWaktu as TextView).text = AppUtils.formatDate(l, "mm:ss") }

}
