/*
 * Alias the code extends: androidx.recyclerview.widget.DiffUtil.Callback under an invented name, whose list
 * sizes the code gives as getOldSize() and getNewSize().
 */
package diff;

import androidx.recyclerview.widget.DiffUtil;

public abstract class Utf8Encoder extends DiffUtil.Callback {
    public abstract int getOldSize();

    public abstract int getNewSize();

    @Override
    public int getOldListSize() {
        return getOldSize();
    }

    @Override
    public int getNewListSize() {
        return getNewSize();
    }
}
