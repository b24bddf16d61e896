/*
 * Screen showing live server statistics: a line chart, a list of name/value rows and a button for
 * the port check. The constructor styles the chart data set and sets up a lazily obtained
 * StatsViewModel; A inflates the layout and builds the binding, J configures the chart, starts a
 * ServerStatsCollector with the chart and statsList, attaches a StatsAdapter over that same list
 * and registers a LogLineWriter with PhpConsole, and B drops the binding and that registration.
 * statsList is the one store shared by the collector, the adapter and PortCheckContinuation.
 */
package app.serverstats;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.h1_2;
import androidx.fragment.app.y_2;
import kotlin.Lazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.internal.ads.q51;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.peltavik.pmmpplugins.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

import chart.ChartAxis;
import chart.ChartDescription;
import chartdata.LineSeries;
import chartutil.ChartUtils;
import app.ui.click.ClickDispatcher;
import app.console.LogLineWriter;
import app.console.ExtrasLambda;
import app.console.PhpConsole;
import app.console.ViewModelFactoryLambda;
import app.console.ViewModelStoreSupplier;
import app.console.ViewModelSupplier;
import core.LazyValue;
import databinding.ViewHolderRef;
import support.ViewBindings;
import app.viewmodel.StatsViewModel;

public final class StatsFragment extends y_2
{
    public static final int INITIAL_STATE;
    /**
     * Replaced in J each time the view is created.
     */
    public StatsAdapter statsAdapter;
    public float scrollOffset;
    /**
     * Set in A and cleared in B, so it is null outside the view's lifetime; each use in J checks
     * it first.
     */
    public ViewHolderRef binding;
    public final LineSeries chartDataSet;
    /**
     * Final and created once, so every adapter built in J and every collector receive the same
     * instance, and rows gathered before the view is recreated are kept.
     */
    public final ArrayList statsList;
    public final Lazy<StatsViewModel> viewModel;

    static {
        INITIAL_STATE = 0;
    }

    /** The rows, under the name the port check reads them by. */
    public final java.util.List<Statistic> getStatItems() {
        return statsList;
    }

    public StatsFragment() {
        // The data set starts with no entries; its color list is reduced to one color, values are
        // not drawn on the points and the area under the line is filled.
        final LineSeries chartDataSet = new LineSeries(new ArrayList());
        if (chartDataSet.colors == null) {
            chartDataSet.colors = new ArrayList();
        }
        chartDataSet.colors.clear();
        chartDataSet.colors.add(Integer.valueOf(-65281));
        chartDataSet.lineWidth = ChartUtils.dpToPx(5.0f);
        chartDataSet.drawValues = false;
        chartDataSet.drawFilled = true;
        this.chartDataSet = chartDataSet;
        this.statsList = new ArrayList();
        final h1_2 ownerProducer = new h1_2(2, this);
        // The view-model owner is itself resolved lazily and shared by the store, extras and
        // factory suppliers passed below.
        final LazyValue lazyOwner = ViewBindings.lazy(new ViewModelSupplier(ownerProducer, 1));
        this.viewModel = com.bumptech.glide.d_2.p(this, Reflection.getOrCreateKotlinClass(StatsViewModel.class), new ViewModelStoreSupplier(lazyOwner, 1), new ExtrasLambda(lazyOwner, 1), new ViewModelFactoryLambda(this, lazyOwner, 1));
    }

    @Override
    public final View A(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        q51.j(layoutInflater, "inflater");
        final View inflate = layoutInflater.inflate(R.layout.stats_list, viewGroup, false);
        // id is updated before each lookup so the exception at the end names the first view that
        // was not found.
        int id = R.id.checkPort;
        final MaterialButton materialButton = (MaterialButton)ViewBindings.findView(inflate, R.id.checkPort);
        if (materialButton != null) {
            id = R.id.lineChart;
            final LineChart lineChart = (LineChart)ViewBindings.findView(inflate, R.id.lineChart);
            if (lineChart != null) {
                id = R.id.materialCardView6;
                final MaterialCardView materialCardView = (MaterialCardView)ViewBindings.findView(inflate, R.id.materialCardView6);
                if (materialCardView != null) {
                    id = R.id.stats_list;
                    final RecyclerView recyclerView = (RecyclerView)ViewBindings.findView(inflate, R.id.stats_list);
                    if (recyclerView != null) {
                        id = R.id.statsLoading;
                        final CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator)ViewBindings.findView(inflate, R.id.statsLoading);
                        if (circularProgressIndicator != null) {
                            // Reached only when all five views were found.
                            this.binding = new ViewHolderRef((ConstraintLayout)inflate, materialButton, lineChart, materialCardView, recyclerView, circularProgressIndicator, 10);
                            this.O().setTitle(this.p(R.string.statistics));
                            final ViewHolderRef binding = this.binding;
                            q51.g(binding);
                            // Both branches return the same root layout.
                            switch (binding.bindingId) {
                                default: {
                                    final ConstraintLayout constraintLayout = (ConstraintLayout)binding.root;
                                    q51.i(constraintLayout, "binding!!.root");
                                    return constraintLayout;
                                }
                                case 9: {
                                    final ConstraintLayout constraintLayout2 = (ConstraintLayout)binding.root;
                                    q51.i(constraintLayout2, "binding!!.root");
                                    return constraintLayout2;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown when any required view lookup returned null, naming that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void B() {
        // Dropped so the destroyed view hierarchy is not kept; anything reading binding afterwards
        // sees null.
        this.binding = null;
        this.T = true;
        // The console stops reporting to this fragment with its view gone; J registers it again.
        if (PhpConsole.runtime instanceof LogLineWriter && ((LogLineWriter) PhpConsole.runtime).fragment == this) {
            // Cleared only while the registered writer belongs to this fragment, so a writer
            // registered by another fragment instance stays in place.
            PhpConsole.runtime = null;
        }
    }

    @Override
    public final void J(final View view, final Bundle bundle) {
        q51.j(view, "view");
        final ChartDescription description = new ChartDescription();
        description.text = "";
        final ViewHolderRef binding = this.binding;
        if (binding != null) {
            final LineChart lineChart = (LineChart)binding.lineChart;
            if (lineChart != null) {
                lineChart.setDescription(description);
                final ChartAxis axisRight = lineChart.getAxisRight();
                // serverRunning stays 0 unless exitValue throws: with no process, or one that has
                // already exited, the chart is hidden below; a live process throws
                // IllegalThreadStateException and sets it to 1, keeping the chart visible.
                int serverRunning = 0;
                if (axisRight != null) {
                    axisRight.enabled = false;
                }
                final ChartAxis axisRight2 = lineChart.getAxisRight();
                if (axisRight2 != null) {
                    axisRight2.textColor = -1;
                }
                lineChart.setBorderColor(-65281);
                lineChart.setBorderColor(-7829368);
                lineChart.getXAxis().enabled = false;
                // The typeface is loaded from the app assets each time the view is created.
                lineChart.setNoDataTextTypeface(Typeface.createFromAsset(this.O().getAssets(), "font/ubuntu.ttf"));
                lineChart.setNoDataTextColor(-65281);
                lineChart.setNoDataText("Server is not running");
                // exitValue() throws while the server process is still running
                try {
                    final Process phpProcess = PhpConsole.phpProcess;
                    if (phpProcess != null) {
                        phpProcess.exitValue();
                    }
                }
                catch (IllegalThreadStateException ex) {
                    serverRunning = 1;
                }
                RecyclerView statsListView = null;
                if (serverRunning == 0) {
                    final ViewHolderRef binding2 = this.binding;
                    LineChart lineChart2;
                    if (binding2 != null) {
                        lineChart2 = (LineChart)binding2.lineChart;
                    }
                    else {
                        lineChart2 = null;
                    }
                    if (lineChart2 != null) {
                        // 8 is View.GONE, so the hidden chart also takes no space in the layout.
                        lineChart2.setVisibility(8);
                    }
                }
                // Left-axis and legend text colors change only in dark mode; otherwise they keep
                // their defaults.
                if (com.bumptech.glide.PreferenceUtils.isDarkMode((androidx.appcompat.app.AppCompatActivity) this.O())) {
                    lineChart.getAxisLeft().textColor = -1;
                    lineChart.getLegend().textColor = -1;
                }
                final ArrayList statsList = this.statsList;
                // The collector starts only when the chart has a context, and gets the same
                // statsList instance that the adapter below wraps.
                if (lineChart.getContext() != null) {
                    com.bumptech.glide.d_2.A(com.bumptech.glide.f_2.t(this), null, new ServerStatsCollector(lineChart, statsList, this, null), 3);
                }
                // A new adapter is built for every new view, over the fragment's lasting list, so
                // rows already gathered appear again at once.
                final StatsAdapter statsAdapter = new StatsAdapter(statsList);
                this.statsAdapter = statsAdapter;
                final ViewHolderRef binding3 = this.binding;
                if (binding3 != null) {
                    statsListView = (RecyclerView)binding3.statsListView;
                }
                if (statsListView != null) {
                    statsListView.setAdapter(statsAdapter);
                }
                if (statsListView != null) {
                    lineChart.getContext();
                    // Uses the chart's context, which belongs to the same view hierarchy as the
                    // list.
                    statsListView.setLayoutManager(new LinearLayoutManager(lineChart.getContext()));
                }
            }
        }
        // Outside the chart block, so the port-check button is wired even when the chart view is
        // missing.
        final ViewHolderRef binding4 = this.binding;
        if (binding4 != null) {
            final View checkPortButton = (MaterialButton)binding4.checkPortButton;
            if (checkPortButton != null) {
                checkPortButton.setOnClickListener(new ClickDispatcher(6, this));
            }
        }
        // Registered last; B removes it only while it still points at this fragment.
        PhpConsole.runtime = new LogLineWriter(1, this);
    }
}
