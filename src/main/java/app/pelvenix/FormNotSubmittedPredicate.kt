package app.pelvenix

import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.ListZenteTecSaya

/**
 * Matches items that have no registration form id.
 */
object FormNotSubmittedPredicate : (ListZenteTecSaya) -> Boolean {

    /**
     * The adapter renders these items as shimmer placeholders.
     */
    override fun invoke(registration: ListZenteTecSaya): Boolean {
        return registration.formPendaftaranId == null
    }
}
