package com.allevio.mobile.siswa.data.model

/** One discussion topic menu: its name, the topic type the search screen filters by, and its icon. */
data class Menu(
    var id: Long = 0L,
    var name: String? = null,
    var type: String? = null,
    var icon: String? = null
)
