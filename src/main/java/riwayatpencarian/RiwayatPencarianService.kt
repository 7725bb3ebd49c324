/*
 * Sends the search-history commands through the session: one lists a user's entries of one type,
 * and the other deletes one entry of that user by its id.
 */
package riwayatpencarian

import app.appevents.RemoteServiceBase
import com.allevio.mobile.siswa.dallabex.data.command

/** The user's search history of one kind (e.g. KONSELOR). */
class RiwayatPencarianService(session: Any) : RemoteServiceBase(session) {
    fun getHistory(userId: Long, tipe: String) =
        command("/ksl.riwayatpencarian/get-riwayat-pencarians", "userId" to userId, "tipe" to tipe)

    fun deleteHistory(userId: Long, riwayatPencarianId: Long) =
        command("/ksl.riwayatpencarian/delete-riwayat-pencarian", "userId" to userId, "riwayatPencarianId" to riwayatPencarianId)
}
