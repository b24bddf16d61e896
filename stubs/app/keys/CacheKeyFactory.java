/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: a cache key factory (its class is not identified). */
package app.keys;

import app.compat.ObjectPool;
import app.model.KeyPairHolder;

public class CacheKeyFactory {
    public CacheKeyFactory(KeyPairHolder keys, ObjectPool pool) {
    }
}
