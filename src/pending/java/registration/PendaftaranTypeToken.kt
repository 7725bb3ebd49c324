package registration

import com.allevio.mobile.siswa.data.model.telmevan.Pendaftaran
import gp.a_2

/**
 * Its type is passed with the response text in DaftarSeltedorCallback to parse a Pendaftaran.
 */
class PendaftaranTypeToken : a_2<Pendaftaran?>()
