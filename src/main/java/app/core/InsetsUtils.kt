/*
 * Small static helpers: a guard that passes two values through, joining strings with a
 * StringBuilder, and indexing an ArrayList counted from its end.
 */
package app.core

import java.util.ArrayList

class InsetsUtils {

    companion object {
        // Only 1 and 2 are accepted.
        @JvmStatic
        fun checkValue(i2: Int): Int {
            when (i2) {
                1 -> {
                    return 1
                }

                2 -> {
                    return 2
                }

                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun concatenate(s: String, s2: String): String {
            return StringBuilder(s).append(s2).toString()
        }

        @JvmStatic
        fun appendClassName(cls: Class<*>, sb: StringBuilder, str: String): String {
            // Appends to the caller's builder, so the result includes anything sb already held,
            // and sb keeps the added text afterwards.
            sb.append(cls.name)
            sb.append(str)
            return sb.toString()
        }

        @JvmStatic
        fun getFromEnd(arrayList: ArrayList<*>, i: Int): Any? {
            // Counts back from the end. With size 5, i = 1 gives index 4 (the last item) and i = 5
            // gives index 0; i = 0 or i above 5 throws IndexOutOfBoundsException.
            return arrayList.get(arrayList.size - i)
        }

        @JvmStatic
        fun appendAll(sb: StringBuilder, str: String?, str2: String?, str3: String?): String {
            // A null argument is written as the text null, not skipped.
            sb.append(str)
            sb.append(str2)
            sb.append(str3)
            return sb.toString()
        }
    }

}
