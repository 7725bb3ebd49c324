/*
 * Adapts a two-argument lambda into a Comparator, returning whatever the lambda gives for each
 * pair.
 */
package app.home

class FunctionComparator(
    private val function: (Any?, Any?) -> Int,
) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = function(a, b)
}
