/*
 * Inflates the plugin detail layout and resolves each of its views once, so callers read final
 * fields instead of calling findViewById again. inflate is the only way in: it inflates
 * R.layout.plugin and passes the result to the private constructor, which looks up every id under
 * that root. getRoot hands back the same view, for a caller to attach or return.
 */
package com.peltavik.pmmpplugins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.material.chip.ChipGroup;
import com.peltavik.pmmpplugins.R;

/** View binding of res/layout/plugin.xml, the plugin detail screen. */
public final class PluginBinding {
    public final View root;
    public final WebView pluginFullDescription;
    public final TextView pluginDescription;
    public final ImageView pluginIconPreview;
    public final RatingBar pluginScore;
    public final TextView pluginDownloads;
    public final TextView pluginDev;
    public final TextView pluginVer;
    public final TextView pluginName;
    public final TextView pluginApiRange;
    public final Button downloadPlugin;
    public final ChipGroup tagsGroup;
    public final Spinner versionSpinner;

    /**
     * Each lookup searches the whole subtree under root. A field ends up null if the layout has no
     * view with that id, because findViewById returns null then.
     */
    private PluginBinding(View root) {
        this.root = root;
        this.pluginFullDescription = root.findViewById(R.id.pluginFullDescription);
        this.pluginDescription = root.findViewById(R.id.pluginDescription);
        this.pluginIconPreview = root.findViewById(R.id.pluginIconPreview);
        this.pluginScore = root.findViewById(R.id.pluginScore);
        this.pluginDownloads = root.findViewById(R.id.pluginDownloads);
        this.pluginDev = root.findViewById(R.id.pluginDev);
        this.pluginVer = root.findViewById(R.id.pluginVer);
        this.pluginName = root.findViewById(R.id.pluginName);
        this.pluginApiRange = root.findViewById(R.id.pluginApiRange);
        this.downloadPlugin = root.findViewById(R.id.downloadPlugin);
        this.tagsGroup = root.findViewById(R.id.tagsGroup);
        this.versionSpinner = root.findViewById(R.id.versionSpinner);
    }

    public View getRoot() {
        return root;
    }

    /**
     * With attachToParent true and a non-null parent, LayoutInflater.inflate returns the parent
     * rather than the layout's top view. root and getRoot then refer to the parent, and the
     * lookups still succeed because they search its whole subtree.
     */
    public static PluginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PluginBinding(inflater.inflate(R.layout.plugin, parent, attachToParent));
    }
}
