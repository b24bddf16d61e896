/*
 * Click handler bound to one fixed category index that either opens a category listing on the
 * fragment or starts a file import. onClick switches on the index: indices 0 to 7, 9 to 16 and
 * every other value pass a category-filtered plugin list URL to the fragment's openCategory, while
 * index 8 launches the fragment's import launcher. The listener never inspects the clicked view,
 * so the index given at construction alone decides the action.
 */
package app.plugins.ui;

import android.content.ActivityNotFoundException;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.internal.ads.q51;

public final class CategoryClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; values outside 0 to 16, such as -1 or 17, fall to the default branch
     * and open the Minigame category rather than failing.
     */
    public final int categoryIndex;


    @Override
    public final void onClick(View v) {
        PluginCategoriesFragment fragment0;
        // Each category URL differs only in its category query value, with spaces percent-encoded
        // as %20, so API plugins is sent as API%20plugins; a new category needs its own case with
        // a matching index.
        switch (categoryIndex) {
        case 0:
            int default_arg = PluginCategoriesFragment.DEFAULT_ARG;
            fragment0 = this.fragment;
            q51.j(fragment0, "this$0");
            fragment0.openCategory("https://poggit.pmmp.io/plugins.min.json?category=API%20plugins");
                break;
        case 1:
            default_arg = PluginCategoriesFragment.DEFAULT_ARG;
            fragment0 = this.fragment;
            q51.j(fragment0, "this$0");
            fragment0.openCategory("https://poggit.pmmp.io/plugins.min.json?category=Fun");
                break;
        case 2:
            default_arg = PluginCategoriesFragment.DEFAULT_ARG;
            fragment0 = this.fragment;
            q51.j(fragment0, "this$0");
            fragment0.openCategory(
                "https://poggit.pmmp.io/plugins.min.json?category=World%20Editing%20and%20Management");
                break;
        case 3:
            default_arg = PluginCategoriesFragment.DEFAULT_ARG;
            fragment0 = this.fragment;
            q51.j(fragment0, "this$0");
            fragment0.openCategory("https://poggit.pmmp.io/plugins.min.json?category=World%20Generators");
                break;
        case 4:
            default_arg = PluginCategoriesFragment.DEFAULT_ARG;
            fragment0 = this.fragment;
            q51.j(fragment0, "this$0");
            fragment0.openCategory("https://poggit.pmmp.io/plugins.min.json?category=Developer%20Tools");
                break;
        case 5:
            default_arg = PluginCategoriesFragment.DEFAULT_ARG;
            fragment0 = this.fragment;
            q51.j(fragment0, "this$0");
            fragment0.openCategory("https://poggit.pmmp.io/plugins.min.json?category=Educational");
                break;
        case 6:
            default_arg = PluginCategoriesFragment.DEFAULT_ARG;
            fragment0 = this.fragment;
            q51.j(fragment0, "this$0");
            fragment0.openCategory("https://poggit.pmmp.io/plugins.min.json?category=Miscellaneous");
                break;
        case 7:
            default_arg = PluginCategoriesFragment.DEFAULT_ARG;
            fragment0 = this.fragment;
            q51.j(fragment0, "this$0");
            fragment0.openCategory("https://poggit.pmmp.io/plugins.min.json?category=Vanilla%20Mechanics");
                break;

        case 8:
            default_arg = PluginCategoriesFragment.DEFAULT_ARG;
            fragment0 = this.fragment;
            q51.j(fragment0, "this$0");
            // An ActivityNotFoundException from launch is swallowed, so the click then has no
            // visible effect.
            try {
                ActivityResultLauncher<String[]> launcher = fragment0.importLauncher;
                q51.g(launcher);
                launcher.launch(new String[] { "*/*" });
            } catch (ActivityNotFoundException e) {
                // no app available to pick a file
            }
                break;
        case 9:
            default_arg = PluginCategoriesFragment.DEFAULT_ARG;
            fragment0 = this.fragment;
            q51.j(fragment0, "this$0");
            fragment0.openCategory("https://poggit.pmmp.io/plugins.min.json?category=Admin%20Tools");
                break;
        case 10:
            default_arg = PluginCategoriesFragment.DEFAULT_ARG;
            fragment0 = this.fragment;
            q51.j(fragment0, "this$0");
            fragment0.openCategory("https://poggit.pmmp.io/plugins.min.json?category=Informational");
                break;
        case 11:
            default_arg = PluginCategoriesFragment.DEFAULT_ARG;
            fragment0 = this.fragment;
            q51.j(fragment0, "this$0");
            // Here the hyphen is percent-encoded as %2D, which decodes to Anti-Griefing Tools;
            // case 12 sends its hyphen unencoded.
            fragment0.openCategory("https://poggit.pmmp.io/plugins.min.json?category=Anti%2DGriefing%20Tools");
                break;
        case 12:
            default_arg = PluginCategoriesFragment.DEFAULT_ARG;
            fragment0 = this.fragment;
            q51.j(fragment0, "this$0");
            fragment0.openCategory("https://poggit.pmmp.io/plugins.min.json?category=Chat-Related");
                break;
        case 13:
            default_arg = PluginCategoriesFragment.DEFAULT_ARG;
            fragment0 = this.fragment;
            q51.j(fragment0, "this$0");
            fragment0.openCategory("https://poggit.pmmp.io/plugins.min.json?category=Teleportation");
                break;
        case 14:
            default_arg = PluginCategoriesFragment.DEFAULT_ARG;
            fragment0 = this.fragment;
            q51.j(fragment0, "this$0");
            fragment0.openCategory("https://poggit.pmmp.io/plugins.min.json?category=Mechanics");
                break;
        case 15:
            default_arg = PluginCategoriesFragment.DEFAULT_ARG;
            fragment0 = this.fragment;
            q51.j(fragment0, "this$0");
            fragment0.openCategory("https://poggit.pmmp.io/plugins.min.json?category=Economy");
                break;
        case 16:
            default_arg = PluginCategoriesFragment.DEFAULT_ARG;
            fragment0 = this.fragment;
            q51.j(fragment0, "this$0");
            fragment0.openCategory("https://poggit.pmmp.io/plugins.min.json?category=General");
                break;
        // Catch-all for any index not listed above, negative ones included.
        default:
            default_arg = PluginCategoriesFragment.DEFAULT_ARG;
            fragment0 = this.fragment;
            q51.j(fragment0, "this$0");
            fragment0.openCategory("https://poggit.pmmp.io/plugins.min.json?category=Minigame");
        }
    }

    /**
     * Target of every branch; the listener keeps this reference for its own lifetime.
     */
    public final PluginCategoriesFragment fragment;

    /**
     * Pairs the fragment with the index that picks the branch; callers must pass the index that
     * matches the view the listener is attached to.
     */
    public CategoryClickListener(PluginCategoriesFragment fragment, int categoryIndex) {
        this.categoryIndex = categoryIndex;
        this.fragment = fragment;
    }
}
