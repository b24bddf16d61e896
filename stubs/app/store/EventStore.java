/* Compile-only stand-in for a datatransport internal that PreferenceCallbacks.execute2/dispatch (no caller) name. */
package app.store;

import android.database.sqlite.SQLiteDatabase;

public abstract class EventStore {
    public static String inClause(Iterable<?> ids) {
        StringBuilder clause = new StringBuilder("(");
        for (Object id : ids) {
            clause.append(clause.length() > 1 ? "," : "").append(id);
        }
        return clause.append(")").toString();
    }

    public abstract SQLiteDatabase database();

    public abstract void record(Object droppedEventRecord);
}
