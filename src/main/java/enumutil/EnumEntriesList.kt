/*
 * Exposes an enum's entries array as a read-only List. Lookups go by ordinal, so no scan of the
 * array is needed. Serialization writes an EnumEntriesSerialized proxy, which rebuilds the list
 * from the enum class on reading.
 */
package enumutil

import java.io.Serializable

class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(),
    Serializable {
    override val size: Int get() = entries.size

    override fun get(index: Int): T {
        // Throw an IndexOutOfBoundsException when index is out of bounds
        return entries.getOrElse(index) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    override fun contains(element: T): Boolean {
        // Enums are non-nullable, so T is also non-nullable
        val ordinal = element.ordinal
        // The element's ordinal picks the one slot to check, and the equality test rejects it when
        // that slot holds another constant.
        return ordinal in entries.indices && entries[ordinal] == element
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (ordinal in entries.indices && entries[ordinal] == element) ordinal else -1
    }

    /**
     * indexOf checks only the ordinal slot, so lastIndexOf returns the same position.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)

    private fun writeReplace(): Any = EnumEntriesSerialized(entries)
}
