package app.loan.simulation

import com.allevio.mobile.siswa.data.model.danapintar.HasilSimulasiPinjaman
import gp.a_2

/**
 * Its type is handed to Gson so the result array parses as HasilSimulasiPinjaman items.
 */
class HasilSimulasiListType : a_2<List<HasilSimulasiPinjaman>>()
