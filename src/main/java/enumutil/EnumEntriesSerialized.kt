/*
 * Serialization proxy that stores only the enum's class. readResolve rebuilds an EnumEntriesList
 * from that class's constants.
 */
package enumutil

import java.io.Serializable

class EnumEntriesSerialized<E : Enum<E>>(entries: Array<E>) : Serializable {
    private val enumClass: Class<E> = @Suppress("UNCHECKED_CAST") (entries.javaClass.componentType!! as Class<E>)

    private fun readResolve(): Any = EnumEntriesList(enumClass.enumConstants)

    private companion object {
        private const val serialVersionUID: Long = 0
    }
}
