/*
 * Holds the views of the plugin categories layout as final fields that the constructor sets once:
 * the root, seventeen category cards and the import icon. No view is looked up here; the caller
 * passes every view in. The root is read through getRoot or a, which return the same object.
 */
package bindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;

/** View binding of res/layout/plugin_categories.xml: one card per plugin category and the import icon. */
public final class PluginCategoriesBinding {
    /**
     * The top view of the layout; getRoot and a both return this field.
     */
    public final ConstraintLayout root;
    public final MaterialCardView adminTools;
    public final MaterialCardView antiGriefingTools;
    public final MaterialCardView apiPlugins;
    public final MaterialCardView chatRelated;
    public final MaterialCardView developerTools;
    public final MaterialCardView economy;
    public final MaterialCardView educational;
    public final MaterialCardView fun;
    public final MaterialCardView general;
    /**
     * This is the only bound view that is an image view rather than a card. Code that loops over
     * the category cards needs to handle it apart.
     */
    public final AppCompatImageView importplugin;
    public final MaterialCardView informational;
    public final MaterialCardView mechanics;
    public final MaterialCardView minigame;
    public final MaterialCardView miscellaneous;
    public final MaterialCardView teleportation;
    public final MaterialCardView vanillaMechanics;
    public final MaterialCardView worldEditingAndManagement;
    public final MaterialCardView worldGenerators;

    /**
     * The parameters come root first, then in alphabetical order, the same order as the fields.
     * Each is stored just as it is passed, with no null check. Two cards swapped at the call site
     * still compile, because they share a type, and the wrong card then gets bound.
     */
    public PluginCategoriesBinding(ConstraintLayout root,
            MaterialCardView adminTools,
            MaterialCardView antiGriefingTools,
            MaterialCardView apiPlugins,
            MaterialCardView chatRelated,
            MaterialCardView developerTools,
            MaterialCardView economy,
            MaterialCardView educational,
            MaterialCardView fun,
            MaterialCardView general,
            AppCompatImageView importplugin,
            MaterialCardView informational,
            MaterialCardView mechanics,
            MaterialCardView minigame,
            MaterialCardView miscellaneous,
            MaterialCardView teleportation,
            MaterialCardView vanillaMechanics,
            MaterialCardView worldEditingAndManagement,
            MaterialCardView worldGenerators) {
        this.root = root;
        this.adminTools = adminTools;
        this.antiGriefingTools = antiGriefingTools;
        this.apiPlugins = apiPlugins;
        this.chatRelated = chatRelated;
        this.developerTools = developerTools;
        this.economy = economy;
        this.educational = educational;
        this.fun = fun;
        this.general = general;
        this.importplugin = importplugin;
        this.informational = informational;
        this.mechanics = mechanics;
        this.minigame = minigame;
        this.miscellaneous = miscellaneous;
        this.teleportation = teleportation;
        this.vanillaMechanics = vanillaMechanics;
        this.worldEditingAndManagement = worldEditingAndManagement;
        this.worldGenerators = worldGenerators;
    }

    /**
     * Returns the same object as a(), so callers may use either one.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    /** The root, under the name the code reads it by. */
    public ConstraintLayout a() {
        return root;
    }
}
