/* Alias the code casts to: kotlinx.coroutines.CoroutineScope under its short name. */
package y9;

import kotlinx.coroutines.CoroutineScope;

public interface s_2 extends CoroutineScope {
}
