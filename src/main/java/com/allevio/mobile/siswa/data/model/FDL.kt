package com.allevio.mobile.siswa.data.model

/** Query parameters of a shared link. */
class FDL {
    class Parameter(val key: String, val value: String)
}
