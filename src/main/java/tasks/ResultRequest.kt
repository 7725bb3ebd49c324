package tasks

/** The dispatchers' task result (isSuccessful, result, exception): the Play services Task. */
typealias ResultRequest = com.google.android.gms.tasks.Task<*>
