/*
 * Debounces SearchView typing: each change cancels the pending job and launches a new one that
 * waits 500 ms, so only text left unchanged for 500 ms reaches onQueryChanged.
 */
package app.core2

import androidx.appcompat.widget.SearchView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebouncingQueryTextListener(
    private val coroutineScope: CoroutineScope,
    private val onQueryChanged: (String) -> Unit
) : SearchView.OnQueryTextListener {
    private var searchJob: Job? = null

    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        searchJob?.cancel()
        searchJob = coroutineScope.launch {
            // A null text still cancels the earlier job but delivers nothing.
            newText?.let {
                delay(500)
                onQueryChanged(it)
            }
        }
        return false
    }
}
