package com.allevio.mobile.siswa.ui.pembayaran.ovo

/** Holds the OVO payment screen for the checkout answer (app.clicks2.ClickActionListener kind 16 sends it). */
class DetailPembayaranOvoPresenter {
    lateinit var view: DetailPembayaranOvoActivity
}
