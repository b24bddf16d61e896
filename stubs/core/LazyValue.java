/* Alias the code names: Kotlin's kotlin.Lazy (a view model's lazily resolved owner), the same as lazy.LazyValue. */
package core;

public interface LazyValue<T> extends lazy.LazyValue<T> {
}
