/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: Glide's ArrayPool. */
package app.pool;

public interface ByteArrayPool {
    Object get(int size, Class type);

    void put(Object array);
}
