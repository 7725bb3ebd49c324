package app.ui.click

import android.app.Activity
import android.content.Intent
import android.view.View
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil.daftar.filter.SekolahJalbevexFilterActivity
import filter.VelteVikFilterManager

/**
 * A when(kind) click listener that no file of the first commit holds, written from its one call site:
 * 28 the zonasi results filter's apply. Every option goes back as FILTER_DATA, the picked ones marked, which
 * SekolahJalbevexHasilActivity's launcher reads on RESULT_OK, with the request code its caller put.
 */
class ApplyFilterClick(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            28 -> (target as SekolahJalbevexFilterActivity).run {
                val key = "com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil.daftar.filter.FilterRequestCode"
                val resultIntent = Intent()
                val (status, jenjang) = listOf(statusAdapter!!, jenjangAdapter!!).map { it.filters.toMutableList() }
                resultIntent.putExtra("FILTER_DATA", VelteVikFilterManager(statusList = status, jenjangList = jenjang))
                resultIntent.putExtra(key, intent.getIntExtra(key, -1))
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
    }
}
