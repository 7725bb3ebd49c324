package constraints

import androidx.work.Logger

/**
 * Log tag of the work constraints tracker.
 */
private val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
