package filter

/** Told which filter chip the user picked. */
interface FilterSelectListener {
    fun onFilterSelected(filterItem: FilterItem)
}
