package velvevex

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.ActivityBottomSheetSortKampusBinding

/**
 * Plainest form of the sort sheet VelveVexFragment opens for a result (no file holds it): the one
 * order the campus request takes, its `descending` flag, handed back under "descending". The
 * fragment's result handler is empty in the first commit, so the list keeps its order.
 */
class BottomSheetSortKampusActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityBottomSheetSortKampusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvUrutanNaik.setOnClickListener { sort(false) }
        binding.tvUrutanTurun.setOnClickListener { sort(true) }
    }

    fun sort(descending: Boolean) {
        setResult(RESULT_OK, Intent().putExtra("descending", descending))
        finish()
    }
}
