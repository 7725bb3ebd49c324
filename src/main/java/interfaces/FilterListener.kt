package interfaces

/** Told that the user changed a filter selection. */
interface FilterListener {
    fun onFilterSelected()
}
