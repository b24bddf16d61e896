/* Alias the code extends: Kotlin's kotlin.collections.AbstractCollection under an invented name. */
package collections;

public abstract class CollectionBase<E> extends kotlin.collections.AbstractCollection<E> {
}
