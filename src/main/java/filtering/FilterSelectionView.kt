package filtering

import filter.FilterItem

/** A list screen told which single filter the user picked. */
interface FilterSelectionView {
    fun onFilterSelected(filter: FilterItem)
}
