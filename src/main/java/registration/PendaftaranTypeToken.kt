package registration

import com.allevio.mobile.siswa.data.model.telmevan.Pendaftaran


/**
 * Its type is passed with the response text in DaftarSeltedorCallback to parse a Pendaftaran.
 */
class PendaftaranTypeToken : com.google.gson.reflect.TypeToken<Pendaftaran?>()
