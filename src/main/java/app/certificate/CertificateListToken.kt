/*
 * Gson type token for deserializing a JSON array into a nullable Sertifikat list.
 */
package app.certificate

import com.allevio.mobile.siswa.data.model.Sertifikat
import com.google.gson.reflect.TypeToken

class CertificateListToken : TypeToken<ArrayList<Sertifikat?>?>()
