package app.binding

import android.view.View

/**
 * Row binding; layoutType tells which layout filled the fields (7: an announcement row,
 * item_semua_pengumuman, for announcement.AnnouncementAdapter: tvHari is its tvBulan view).
 */
class CourseFragmentBinding(
    @JvmField val rootView: View,
    @JvmField val tvHari: View,
    @JvmField val tvJudul: View,
    @JvmField val tvTanggal: View,
    @JvmField val layoutType: Int
)
