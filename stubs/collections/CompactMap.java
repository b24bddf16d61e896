/* Alias for androidx.collection.ArrayMap, only so the unused library copies com.bumptech.glide.g_2 and h_2 compile. */
package collections;

import androidx.collection.ArrayMap;

public class CompactMap<K, V> extends ArrayMap<K, V> {
}
