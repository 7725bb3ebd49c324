package com.allevio.mobile.siswa.ui.account.hapusakun.batal

/** Holds the screen for the answer to cancelling the deletion request. */
class BatalHapusAkunPresenter {
    lateinit var view: BatalHapusAkunActivity
}
