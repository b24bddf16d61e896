/*
 * Implements an immutable coroutine context as a chain of nodes, where each node pairs one element
 * with a left context and the innermost left is a single Element. Lookup, removal, folding and
 * size all walk leftwards from the newest element. Equality and hashing ignore order, so two
 * chains holding the same elements by key compare equal.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext constructor(val element: Element, val left: CoroutineContext) : CoroutineContext, Serializable {
    /**
     * Checks the newest element first, then moves left; the first non-chain context answers the
     * remaining lookup itself.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var current: CombinedContext = this

        while (true) {
            val found = current.element.get(key)
            if (found != null) {
                return found
            }

            val next = current.left
            if (next !is CombinedContext) return next.get(key)

            current = next
        }
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        var result: CoroutineContext = this.element

        // If this node's element holds the key, the whole node collapses to its left context.
        if (result.get(key) != null) return this.left

        val newLeft = this.left.minusKey(key)

        // An unchanged left returns this, with no allocation. An empty left leaves the bare
        // element; for example, (A, B) minus A's key gives just B.
        if (newLeft === this.left) {
            result = this
        } else if (newLeft !== EmptyCoroutineContext) {
            result = CombinedContext(this.element, newLeft)
        }

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is CombinedContext) return false

            // Equal sizes plus finding each element by key in other shows both chains hold the
            // same elements, whatever their order.
            if (other.size() != this.size()) return false

            // Every element of this chain must be found in the other context
            var current: CombinedContext = this
            while (true) {
                val currentElement = current.element

                if (other.get(currentElement.key) != currentElement) return false

                val next = current.left

                if (next is CombinedContext) {
                    current = next
                } else {
                    // The tail of a chain is assumed to be a single Element.
                    next as Element
                    if (other.get(next.key) != next) return false
                    break
                }
            }
        }

        return true
    }

    /**
     * The recursive sum over every element gives the same hash for any order, which matches
     * equals.
     */
    override fun hashCode(): Int = this.left.hashCode() + this.element.hashCode()

    /**
     * The left side folds first, so operation sees elements from oldest to newest.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(this.left.fold(initial, operation), this.element)

    fun size(): Int {
        // Starts at 2 to count this node's element and the final tail element; for example, a
        // chain holding C, B and A has two nodes and gives 3.
        var result = 2
        var current: CombinedContext = this

        while (true) {
            current = current.left as? CombinedContext ?: return result
            result++
        }
    }

    /**
     * Elements print oldest first, for example "[A, B]".
     */
    override fun toString(): String =
        "[" + fold("") { acc, item -> if (acc.isEmpty()) item.toString() else "$acc, $item" } + "]"
}
