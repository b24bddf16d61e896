/*
 * Holds one ServerConfigFragment reference and has no other state or behaviour.
 */
package app.console;

public final class FragmentHolder {
    public final ServerConfigFragment fragment;

    public FragmentHolder(ServerConfigFragment fragment) {
        this.fragment = fragment;
    }
}
