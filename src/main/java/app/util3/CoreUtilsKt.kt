package app.util3

import android.util.Base64
import com.allevio.mobile.siswa.data.model.CustomFilter
import filter.FilterItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun List<FilterItem>.namaListToJson(): JSONArray {
    val array = JSONArray()
    for (item in this) array.put(item.nama)
    return array
}

/** The names of the picked (marked) items of a filter list that may be absent (none: an empty array). */
fun List<FilterItem>?.toJsonArray(): JSONArray = orEmpty().filterSelected().namaListToJson()

/**
 * Throws NoSuchElementException on an empty map. Which entry counts as first follows the map's
 * iteration order.
 */
fun <K, V> Map<K, V>.firstEntryAsMap(): Map<K, V> = entries.iterator().next().let { Collections.singletonMap(it.key, it.value) }

suspend fun <T> withCoroutineContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

/**
 * Returns the wrapper class for a primitive class, or the class itself.
 */

val <T> Class<T>.boxedClass: Class<*> get() {
    // Int::class.java is the primitive int; javaObjectType gives the boxed Integer.
    if (this == Int::class.java) return Int::class.javaObjectType
    if (this == Float::class.java) return Float::class.javaObjectType
    if (this == Byte::class.java) return Byte::class.javaObjectType
    if (this == Double::class.java) return Double::class.javaObjectType
    if (this == Long::class.java) return Long::class.javaObjectType
    if (this == Char::class.java) return Char::class.javaObjectType
    if (this == Boolean::class.java) return Boolean::class.javaObjectType
    if (this == Short::class.java) return Short::class.javaObjectType
    if (this == Void.TYPE) return Void::class.java
    return this
}

/**
 * Maps an index from 0 to 5 to its 1-based value; any other index maps to 1.
 */
fun Int.nextIndexValue(): Int {
    val values = intArrayOf(1, 2, 3, 4, 5, 6)
    for (value in values) {
        if (value - 1 == this) return value
    }
    return 1
}

/**
 * Creates a scope for this context, adding a [Job] if it has none.
 */

fun CoroutineContext.newDispatchedScope() : CoroutineScope = CoroutineScope(if (this[Job] == null) this + Job() else this)


/**
 * Examples: base-master.apk gives "", base-xxhdpi.apk gives config.xxhdpi, feature-master_2.apk
 * gives feature, feature-xxhdpi.apk gives feature.config.xxhdpi.
 */
val File.splitConfigName: String
    get() {
        // Throws IllegalArgumentException for any name not ending in .apk.
        require(name.endsWith(".apk")) { "Non-apk found in splits directory." }
        // Strips the .apk extension together with an optional _<digits> suffix before it.
        val splitSuffixRegex = Regex("(_\\d+)?\\.apk")
        val splitNameSanitized = name.replaceFirst(splitSuffixRegex, "")
        return when(splitNameSanitized) {
            "base-master",
            "base-main" -> ""
            else -> {
                if (splitNameSanitized.startsWith("base-")) {
                    splitNameSanitized.replace("base-", "config.")
                }
                else {
                    splitNameSanitized
                        .replace("-", ".config.")
                        .replace(".config.master", "")
                        .replace(".config.main", "")
                }
            }
        }
    }
@Throws(IOException::class, NoSuchAlgorithmException::class)
fun List<File>.computeSha256Digest(): String {
    val md = MessageDigest.getInstance("SHA256")
    val buffer = ByteArray(8192)

    // All files feed one digest in list order, so reordering changes the result. An empty list
    // hashes empty input.
    for (file in this) {
        file.inputStream().use { inputStream ->
            while (true) {
                val bytesRead = inputStream.read(buffer)
                // A read of 0 bytes is skipped; only -1 ends the file.
                if (bytesRead > 0) md.update(buffer, 0, bytesRead)
                if (bytesRead == -1) {
                    break
                }
            }
        }
    }

    // URL-safe alphabet with no padding or line breaks: a 32-byte digest becomes 43 characters.
    return Base64.encodeToString(md.digest(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}

infix fun Throwable.addSuppressedException(exception: Throwable) {
    // A throwable cannot suppress itself
    if (this !== exception) {
        this.addSuppressed(exception)
    }
}
fun<T> arrayListOfElements(vararg elements: T) : ArrayList<T> {
    if(elements.isEmpty()) return arrayListOf()
    return ArrayList(elements.asList())
}
/**
 * States 2, 3 and 7 count as active.
 */
fun isActiveState(state: Int) : Boolean {
    return state == 2
            || state == 7
            || state == 3
}
/**
 * Checks whether the state [to] may follow this state.
 */
@JvmName("canTransition")
inline fun Int.canTransition(to: Int) : Boolean {
    // Allowed moves: from 5 to anything but 5; from 6 to anything but 5 or 6; from 4 to anything
    // but 4; from 3 to 2, 7, 1 or 8; from 2 to 1 or 8. All others are refused.
    var currentState = this
    if(currentState == 5) {
        if(to != 5) return true
        currentState = 5
    }
    if(currentState == 6) {
        if(to != 6 && to != 5) return true
        currentState = 6
    }
    if(currentState == 4 && to != 4) return true
    if(currentState == 3 && (to == 2 || to == 7
                || to == 1 || to == 8)) return true

    if(currentState == 2 && (to == 1 || to == 8)) return true
    return false
}
/**
 * Flags are reset before the list is cleared, so other holders of the same items also see them
 * deselected.
 */
fun MutableList<FilterItem>.deselectAll() {
    for (item in this) {
        item.isSelected = false
    }
    this.clear()
}

/** The same for a selection's lists held as read-only types (app.seltedor.filter.FilterSelection). */
@JvmName("deselectAllOf")
fun List<FilterItem?>?.deselectAll() {
    (this as? MutableList<FilterItem?>)?.let { list -> list.forEach { it?.isSelected = false }; list.clear() }
}

fun ArrayList<String>.stringsToFilters() : ArrayList<CustomFilter> {
    val result = ArrayList<CustomFilter>()
    for (s in this) {
        result.add(CustomFilter(s, ""))
    }
    return result
}
/**
 * Returns an index range of the specified [Collection].
 */
fun Collection<*>.indices(): IntRange = 0..size - 1
inline val List<*>.lastIndex: Int get() = size - 1
fun CoroutineScope.launchCoroutine(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job = launch(context, block = block)
fun<T> singletonList(o: T) : List<T> {
    return Collections.singletonList(o)
}

/**
 * Returns a hash map capacity for the given expected size.
 */
fun defaultLinkedHashCapacity(size: Int): Int {
    // Negative sizes pass through unchanged; 2 gives 3; 12 gives 12/0.75+1 = 17; 2^30 and above
    // give Integer.MAX_VALUE.
    return if (size < 0) size
    else if (size < 3) size + 1
    else if (size < (1 shl 30)) (size/.75f + 1.0f).toInt()
    else Integer.MAX_VALUE
}
/**
 * Returns an empty list for no elements, a single-element list for one element,
 * and the list itself otherwise.
 */
fun <T> List<T>.optimizeReadOnlyList(): List<T> {
    return when (size) {
        0 -> emptyList()
        1 -> singletonList(this[0])
        else -> this
    }
}
fun List<FilterItem>.filterSelected(): ArrayList<FilterItem> {
    val newList = ArrayList<FilterItem>()
    for (item in this) {
        if(item.isSelected) newList.add(item)
    }

    return newList
}

/**
 * Runs [block] and blocks the current thread until it completes.
 */
inline fun runBlocking(crossinline block: suspend CoroutineScope.() -> Unit) {
    kotlinx.coroutines.runBlocking { block() }
}

fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

inline fun<reified E:Throwable> E.stackTraceToString() : String {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    this.printStackTrace(pw)
    pw.flush()
    return sw.toString()
}

/**
 * Creates a new read-only pair with string values.
 */
fun String.toPair(second: String) : Pair<String, String> {
    // The receiver becomes first and the argument second: "a".toPair("b") is ("a", "b").
    return Pair(this, second)
}
fun List<FilterItem>.idListToJson(): JSONArray {
    val array = JSONArray()
    for (item in this) array.put(item.id)
    return array
}

fun<K, V> pairToMap(pair: Pair<K, V>): Map<K, V> = Collections.singletonMap(pair.first, pair.second)
fun<T> newMutableList(vararg elements: T): ArrayList<T> {
    return if (elements.isEmpty()) ArrayList()
    else ArrayList(elements.asList())
}
/**
 * Returns a new read-only list of given elements.
 */
fun <T> listOfElements(vararg elements: T): List<T> = if (elements.isNotEmpty()) elements.asList() else emptyList()
