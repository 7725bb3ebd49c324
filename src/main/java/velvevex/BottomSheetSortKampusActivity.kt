package velvevex

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.ActivityBottomSheetSortKampusBinding

/**
 * Plainest form of the sort sheet VelveVexFragment opens for a result (no file holds it). Its sort
 * options and its result are in no file (the fragment's result handler is empty in the first
 * commit), so it offers none.
 */
class BottomSheetSortKampusActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityBottomSheetSortKampusBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
