package widget

/** A row that hands its own tap to [listener] (clicks.ClickDispatcher kind 7). */
interface ItemHost {
    val listener: Listener?

    interface Listener {
        fun onItemClick(host: ItemHost)
    }
}
