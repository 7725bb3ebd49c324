package app.kampus.model

import com.allevio.mobile.siswa.data.model.dratero.KegiatanKampus

/**
 * Subclassing keeps ArrayList<KegiatanKampus> as the superclass's type argument at runtime.
 */
class KegiatanKampusListType : gp.a_2<ArrayList<KegiatanKampus>>()
