package app.kemampuan

/** MinatBakatPresenter2's name for the Minat Pintar status service (requestMinatStatus). */
typealias KemampuanApi = app.status.StatusApi
