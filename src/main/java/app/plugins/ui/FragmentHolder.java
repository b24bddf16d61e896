/*
 * Fixed reference to the list fragment, reached through the adapter from row clicks.
 */
package app.plugins.ui;

public final class FragmentHolder {
	public final PluginListFragment host;

	public FragmentHolder(PluginListFragment host) {
		this.host = host;
	}
}
