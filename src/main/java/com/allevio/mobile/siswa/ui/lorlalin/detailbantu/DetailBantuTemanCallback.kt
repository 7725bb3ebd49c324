package com.allevio.mobile.siswa.ui.lorlalin.detailbantu

/** Result of deleting the question (ui.clicks.ItemClickListener 0): as after giving it back, the screen closes. */
typealias DetailBantuTemanCallback = CancelCallback
