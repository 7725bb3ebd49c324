/*
 * Orders HasilMiveBex values by skor ascending, returning a negative result when the first scores
 * lower.
 */
package mivebex

import com.allevio.mobile.siswa.data.model.mivebex.HasilMiveBex

object SkorComparator : (HasilMiveBex, HasilMiveBex) -> Int {
    override fun invoke(p1: HasilMiveBex, p2: HasilMiveBex) =
        p1.skor.compareTo(p2.skor)
}
