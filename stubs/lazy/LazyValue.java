/* Alias the code names: Kotlin's kotlin.Lazy (here a view model's lazily resolved owner) under an invented name. */
package lazy;

import kotlin.Lazy;

public interface LazyValue<T> extends Lazy<T> {
    /** The given lazy value under this name. */
    static <T> LazyValue<T> of(Lazy<T> lazy) {
        return new LazyValue<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
