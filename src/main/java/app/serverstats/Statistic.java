/*
 * One name/value row of server statistics, compared by both fields.
 */
package app.serverstats;

import com.google.android.gms.internal.ads.q51;

public final class Statistic
{
    public final String property;
    /**
     * Only value is mutable; changing it changes equals and hashCode, so a Statistic must not be
     * altered while held as a key in a hash-based collection.
     */
    public String value;

    public Statistic(String property, String value) {
        q51.j(property, "property");
        q51.j(value, "value");
        this.property = property;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Statistic)) {
            return false;
        }
        Statistic statistic = (Statistic)o;
        if (!q51.b(this.property, statistic.property)) {
            return false;
        }
        if (!q51.b(this.value, statistic.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Property "a" (hash 97) with value "b" (hash 98) gives 97*31 + 98 = 3105.
        return this.value.hashCode() + this.property.hashCode() * 31;
    }

    @Override
    public final String toString() {
        String value = this.value;
        final StringBuilder sb = new StringBuilder("Statistic(property=");
        sb.append(this.property);
        sb.append(", value=");
        sb.append(value);
        sb.append(")");
        return sb.toString();
    }
}
