package app.binding

import android.view.View
import android.view.ViewGroup

/**
 * Row binding; bindingType tells which layout filled the fields (9: a profile-completion step
 * row, item_progressive_registration, for ProgressiveDataAdapter).
 */
class DiskusiBeritaBinding(
    @JvmField val root: ViewGroup,
    @JvmField val ivCheckItemCekVerifikasi: View,
    @JvmField val ivGotoCekVerifikasi: View,
    @JvmField val numberItemCekVerifikasi: View,
    @JvmField val tvDeskripsiCekVerifikasi: View,
    @JvmField val tvSelesaiCekVerifikasi: View,
    @JvmField val bindingType: Int
)
