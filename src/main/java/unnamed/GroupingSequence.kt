/*
 * Lazy wrapper: each iterator() call builds a new lc7 over the source's iterator and keySelector.
 */
package unnamed

class GroupingSequence<T, K>(
    private val source: wc7<T>,
    private val keySelector: yi6<T, K>,
) : wc7<T> {
    override fun iterator(): Iterator<T> = lc7(source.iterator(), keySelector)
}
