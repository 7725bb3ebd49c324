/*
 * Counts down sisaWaktu milliseconds in one-second steps. It writes the time left with pattern
 * "mm:ss" into the row's label, then "Waktu habis" when time runs out.
 */
package com.allevio.mobile.siswa.ui.lorlalin

import android.os.CountDownTimer
import app.binding.ItemPertanyaanHorizontalBinding
import app.util.AppUtils

class SisaWaktuTimer(private val binding: ItemPertanyaanHorizontalBinding, sisaWaktu: Long) : CountDownTimer(sisaWaktu, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        binding.tvSisaWaktu.text = AppUtils.formatDate(millisUntilFinished, "mm:ss")
    }

    override fun onFinish() {
        binding.tvSisaWaktu.text = "Waktu habis"
    }
}
