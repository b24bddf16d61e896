/*
 * Builds the plugin category screen: onCreateView inflates the plugin_categories layout, looks up
 * eighteen required views (seventeen category cards and an import icon), wraps them in a
 * PluginCategoriesBinding and sets up a document-open launcher. onViewCreated then reads that
 * binding and gives each of those views a CategoryClickListener that carries this fragment and its
 * own integer code, so onCreateView must have completed first. openCategory shows
 * PluginListFragment in the main fragment container with the chosen category as an argument.
 * getSafeContext yields a Context or null.
 */
package app.plugins.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.a_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.y_2;

import bindings.PluginCategoriesBinding;
import callbacks.FragmentLauncherCallback;
import com.google.android.material.card.MaterialCardView;
import com.peltavik.pmmpplugins.R;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.Pair;
import views.ViewLookup;

public final class PluginCategoriesFragment extends y_2 {
   public static final int DEFAULT_ARG = 0;

   /**
    * Null until onCreateView succeeds; onViewCreated dereferences it without a check, so that
    * method depends on the framework calling onCreateView first.
    */
   public PluginCategoriesBinding pluginsBinding;
   /**
    * Set in onCreateView from N with an OpenDocument contract, whose String[] input is the list of
    * MIME types the system document picker should offer.
    */
   public ActivityResultLauncher<String[]> importLauncher;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment framework adds the returned view to the
      // container itself; attaching it here as well would insert it twice.
      View view = inflater.inflate(R.layout.plugin_categories, container, false);
      // Id of the view being looked up; reported when it is missing from the layout
      int id;
      // Each lookup assigns id before searching, so a break out of this labeled block leaves id
      // naming the view that was absent. For example, a layout without the economy card skips
      // every later lookup and reaches the exception with id equal to R.id.economy.
      lookup:
      {
         id = R.id.adminTools;
         MaterialCardView adminTools = (MaterialCardView) ViewLookup.findChild(view, id);
         if (adminTools == null) {
            break lookup;
         }
         id = R.id.antiGriefingTools;
         MaterialCardView antiGriefingTools = (MaterialCardView) ViewLookup.findChild(view, id);
         if (antiGriefingTools == null) {
            break lookup;
         }
         id = R.id.apiPlugins;
         MaterialCardView apiPlugins = (MaterialCardView) ViewLookup.findChild(view, id);
         if (apiPlugins == null) {
            break lookup;
         }
         id = R.id.chatRelated;
         MaterialCardView chatRelated = (MaterialCardView) ViewLookup.findChild(view, id);
         if (chatRelated == null) {
            break lookup;
         }
         id = R.id.developerTools;
         MaterialCardView developerTools = (MaterialCardView) ViewLookup.findChild(view, id);
         if (developerTools == null) {
            break lookup;
         }
         id = R.id.economy;
         MaterialCardView economy = (MaterialCardView) ViewLookup.findChild(view, id);
         if (economy == null) {
            break lookup;
         }
         id = R.id.educational;
         MaterialCardView educational = (MaterialCardView) ViewLookup.findChild(view, id);
         if (educational == null) {
            break lookup;
         }
         id = R.id.fun;
         MaterialCardView fun = (MaterialCardView) ViewLookup.findChild(view, id);
         if (fun == null) {
            break lookup;
         }
         id = R.id.general;
         MaterialCardView general = (MaterialCardView) ViewLookup.findChild(view, id);
         if (general == null) {
            break lookup;
         }
         id = R.id.importplugin;
         // The import control is an AppCompatImageView rather than a card, so this is the one
         // lookup cast to a different type; changing its widget type in the layout would make this
         // cast fail with a ClassCastException.
         AppCompatImageView importplugin = (AppCompatImageView) ViewLookup.findChild(view, id);
         if (importplugin == null) {
            break lookup;
         }
         id = R.id.informational;
         MaterialCardView informational = (MaterialCardView) ViewLookup.findChild(view, id);
         if (informational == null) {
            break lookup;
         }
         id = R.id.mechanics;
         MaterialCardView mechanics = (MaterialCardView) ViewLookup.findChild(view, id);
         if (mechanics == null) {
            break lookup;
         }
         id = R.id.minigame;
         MaterialCardView minigame = (MaterialCardView) ViewLookup.findChild(view, id);
         if (minigame == null) {
            break lookup;
         }
         id = R.id.miscellaneous;
         MaterialCardView miscellaneous = (MaterialCardView) ViewLookup.findChild(view, id);
         if (miscellaneous == null) {
            break lookup;
         }
         id = R.id.teleportation;
         MaterialCardView teleportation = (MaterialCardView) ViewLookup.findChild(view, id);
         if (teleportation == null) {
            break lookup;
         }
         id = R.id.vanillaMechanics;
         MaterialCardView vanillaMechanics = (MaterialCardView) ViewLookup.findChild(view, id);
         if (vanillaMechanics == null) {
            break lookup;
         }
         id = R.id.worldEditingAndManagement;
         MaterialCardView worldEditingAndManagement = (MaterialCardView) ViewLookup.findChild(view, id);
         if (worldEditingAndManagement == null) {
            break lookup;
         }
         id = R.id.worldGenerators;
         MaterialCardView worldGenerators = (MaterialCardView) ViewLookup.findChild(view, id);
         if (worldGenerators == null) {
            break lookup;
         }

         // The inflated root is cast to ConstraintLayout, so the layout's top-level element must
         // be of that type or this line throws.
         this.pluginsBinding = new PluginCategoriesBinding((ConstraintLayout) view,
               adminTools, antiGriefingTools, apiPlugins, chatRelated, developerTools,
               economy, educational, fun, general, importplugin,
               informational, mechanics, minigame, miscellaneous, teleportation,
               vanillaMechanics, worldEditingAndManagement, worldGenerators);
         ActivityResultContracts.OpenDocument contract = new ActivityResultContracts.OpenDocument();
         importLauncher = N(new FragmentLauncherCallback(17, this), contract);
         return this.pluginsBinding.root;
      }
      // Reached only through a break above; getResourceName turns the numeric id into its
      // package-qualified resource name so the message identifies which view is missing.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      PluginCategoriesBinding binding = this.pluginsBinding;
      ((MaterialCardView) binding.adminTools).setOnClickListener(new CategoryClickListener(this, 9));
      // Every listener receives this fragment plus a code, and the eighteen codes used here are
      // the distinct values 0 through 17, so the code is the only thing that tells the listeners
      // apart; the import icon takes part in the same scheme with code 8.
      binding.importplugin.setOnClickListener(new CategoryClickListener(this, 8));
      ((MaterialCardView) binding.antiGriefingTools).setOnClickListener(new CategoryClickListener(this, 11));
      binding.apiPlugins.setOnClickListener(new CategoryClickListener(this, 0));
      ((MaterialCardView) binding.chatRelated).setOnClickListener(new CategoryClickListener(this, 12));
      ((MaterialCardView) binding.developerTools).setOnClickListener(new CategoryClickListener(this, 4));
      ((MaterialCardView) binding.economy).setOnClickListener(new CategoryClickListener(this, 15));
      ((MaterialCardView) binding.educational).setOnClickListener(new CategoryClickListener(this, 5));
      ((MaterialCardView) binding.fun).setOnClickListener(new CategoryClickListener(this, 1));
      ((MaterialCardView) binding.general).setOnClickListener(new CategoryClickListener(this, 16));
      ((MaterialCardView) binding.informational).setOnClickListener(new CategoryClickListener(this, 10));
      ((MaterialCardView) binding.mechanics).setOnClickListener(new CategoryClickListener(this, 14));
      ((MaterialCardView) binding.minigame).setOnClickListener(new CategoryClickListener(this, 17));
      ((MaterialCardView) binding.miscellaneous).setOnClickListener(new CategoryClickListener(this, 6));
      ((MaterialCardView) binding.teleportation).setOnClickListener(new CategoryClickListener(this, 13));
      ((MaterialCardView) binding.vanillaMechanics).setOnClickListener(new CategoryClickListener(this, 7));
      ((MaterialCardView) binding.worldEditingAndManagement).setOnClickListener(new CategoryClickListener(this, 2));
      binding.worldGenerators.setOnClickListener(new CategoryClickListener(this, 3));
   }

   /**
    * Returns Q() only when t() is true and null otherwise, so callers must check the result before
    * using it.
    */
   public final Context getSafeContext() {
      Context context;
      if (t()) {
         context = Q();
      } else {
         context = null;
      }

      return context;
   }

   public final void openCategory(String category) {
      FragmentManager manager = this.n();
      a_2 transaction = new a_2(manager);
      transaction.r = true;
      transaction.c();
      // The category string reaches PluginListFragment as a Bundle argument under the key
      // "category", so that fragment must read the same key; the new fragment is placed in the
      // R.id.mainFragment container.
      transaction.j(R.id.mainFragment, PluginListFragment.class, androidx.core.os.BundleKt.bundleOf(new Pair<>("category", category)));
      transaction.e(false);
   }
}
