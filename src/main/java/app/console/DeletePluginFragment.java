/*
 * Screen that lists installed plugins and lets the user pick one to delete. The constructor sets
 * up a PluginViewModel that is created lazily. onCreateView asks that view model to load plugins.
 * It then either binds an ArrayAdapter of the plugin list to the ListView or shows a no-plugins
 * message. The adapter is kept in a Ref.ObjectRef shared with PluginDeleteListener, so the
 * listener works on the same adapter the list shows.
 */
package app.console;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.h1_2;

import app.tasks.PluginFileFilter;
import app.viewmodel.PluginViewModel;

import com.google.android.gms.internal.ads.q51;
import com.peltavik.pmmpplugins.R;

import coroutines.Helpers;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.Lazy;
import lazy.LazyValue;

import java.util.List;

public final class DeletePluginFragment extends androidx.fragment.app.y_2 {
    public static final int DEFAULT_FLAG;
    /** PluginDeleteListener's name for DEFAULT_FLAG. */
    public static final int STABLE = 0;
    /**
     * Set in onCreateView and set back to null in B, so every use checks it for null first.
     */
    public ListView pluginList;
    /**
     * Resolved on the first getViewModel call, not in the constructor.
     */
    public final Lazy viewModel;

    static {
        DEFAULT_FLAG = 0;
    }

    public DeletePluginFragment() {
        // One lazy owner feeds the store, extras and factory lambdas, each built with type 0.
        h1_2 producer = new h1_2(1, this);
        LazyValue owner = Helpers.lazy(new ViewModelSupplier(producer, 0));
        viewModel = com.bumptech.glide.d_2.p(this, Reflection.getOrCreateKotlinClass(PluginViewModel.class),
                new ViewModelStoreSupplier(owner, 0), new ExtrasLambda(owner, 0),
                new ViewModelFactoryLambda(this, owner, 0));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.buttons1, container, false);
        this.pluginList = (ListView) view.findViewById(R.id.plugin);
        AppCompatActivity compatActivity = (AppCompatActivity) l();
        q51.g(compatActivity);
        ActionBar actionBar = compatActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
        TextView showMsg = (TextView) view.findViewById(R.id.nopls);
        Activity activity = (AppCompatActivity) l();
        q51.g(activity);
        activity.setTitle(p(R.string.deletepl));
        // Any saved state is cleared before the list is rebuilt from the view model.
        if (savedInstanceState != null) {
            savedInstanceState.clear();
        }
        getViewModel().loadPlugins();
        // A missing plugins directory makes list() return null, which skips this message; only a
        // directory that exists and lists no matching files shows it here.
        String[] pluginFiles = getViewModel().pluginsDir.list(new PluginFileFilter(3));
        if (pluginFiles != null && pluginFiles.length == 0) {
            showNoPluginsMessage(showMsg);
        }
        Object currentPlugins = getViewModel().plugins.getValue();
        Object plugins = null;
        // With no plugins value yet, the message is shown instead of a list.
        if (currentPlugins != null) {
            Ref.ObjectRef adapterRef = new Ref.ObjectRef();
            Context context;
            // Without a context no ArrayAdapter is made, so adapterRef.element stays null and the
            // ListView is given a null adapter.
            if (t()) {
                context = Q();
            } else {
                context = null;
            }
            if (context != null) {
                AppCompatActivity hostActivity = (AppCompatActivity) context;
                plugins = getViewModel().plugins.getValue();
                q51.g(plugins);
                List list = (List) plugins;
                adapterRef.element = new ArrayAdapter<>(hostActivity, R.layout.deletepluginitem, R.id.nameplugin, list);
            }
            ListView listView = this.pluginList;
            if (listView != null) {
                listView.setAdapter((ListAdapter) adapterRef.element);
            }
            AdapterView clickableList = this.pluginList;
            if (clickableList != null) {
                clickableList.setOnItemClickListener(new PluginDeleteListener(this, adapterRef, showMsg));
            }
        } else {
            showNoPluginsMessage(showMsg);
        }
        return view;
    }

    /**
     * Drops the ListView reference, so the null checks in this class skip the view afterwards.
     */
    @Override
    public final void B() {
        pluginList = null;
        T = true;
    }

    /**
     * Hides the list with visibility 8 (View.GONE) when it exists, then puts the no-plugins text
     * into the given view.
     */
    public final void showNoPluginsMessage(TextView textView) {
        View listView = this.pluginList;
        if (listView != null) {
            listView.setVisibility(8);
        }
        textView.setText(p(R.string.noplsinstalled));
    }

    /**
     * Every call goes through the Lazy, and the first call builds the PluginViewModel.
     */
    public final PluginViewModel getViewModel() {
        return (PluginViewModel) viewModel.getValue();
    }
}
