package obrifen

import com.allevio.mobile.siswa.data.model.ruangpintar.ListRuangPintar

/**
 * Matches placeholder rows without an id, which are shown as loading items.
 */
object NullIdFilter : (ListRuangPintar) -> Boolean {
    /**
     * True for every row whose id is null, whatever its other fields hold.
     */
    override fun invoke(rp: ListRuangPintar): Boolean {
        return rp.ruangPintarId == null
    }

}
