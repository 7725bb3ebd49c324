/*
 * Forwards a row click to the adapter's item callback, passing the item at the position captured
 * when the listener was made.
 */
package app.home

import android.view.View

class ItemClickListener(
    private val adapter: MiveBexAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val onItemClickCallback = adapter.onItemClickCallback
        onItemClickCallback.onItemClick(adapter.items[position])
    }
}
