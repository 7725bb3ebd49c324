package com.allevio.mobile.siswa.ui.telmevan.miniquiz.tes

/** What SubmitAnswerCallback reads of its owner (MiniquizTesPresenter): the screen to tell. */
interface SubmitAnswerView {
    val view: MiniquizTesPresenter.MiniquizTesView
}
