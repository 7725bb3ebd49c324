package app.adapter

import android.content.Context

/**
 * The school lists' companion: it carries the screen (context) and its [RelatedSekolahListener],
 * the contract every school-list screen implements for its adapter.
 */
class RelatedSekolahLoader(val context: Context, val listener: RelatedSekolahListener) {

    /** A school-list screen; the empty-state hooks default to nothing. */
    interface RelatedSekolahListener {
        fun onEmptyState() {}
        fun onEmpty() {}
    }
}
