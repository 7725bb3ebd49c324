package sl

/** Receives a result or data change (the success side of a listener). */
interface Disposable {
    fun onDataChanged(o: Any?)
}
