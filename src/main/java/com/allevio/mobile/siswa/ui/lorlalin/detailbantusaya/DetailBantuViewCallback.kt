package com.allevio.mobile.siswa.ui.lorlalin.detailbantusaya

/** Result of reading the question again (app.seltedor.ScreenActionListener 27): the screen shows it. */
typealias DetailBantuViewCallback = DetailBantuSayaView
