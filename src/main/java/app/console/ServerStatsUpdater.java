package app.console;

import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.internal.ads.q51;
import com.google.android.gms.internal.measurement.o3_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Unit;
import binding.ViewHolderRef;
import chartbase.AxisChart;
import chartbase.BaseChart;
import chartdata.ChartData;
import chartdata.ChartDataSet;
import chartdata.ChartEntry;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import functions.Function2;
import jobs.ScrollJob;
import jobs.ViewportJob;
import lambda.SuspendLambda;
import androidx.recyclerview.widget.RecyclerView;
import app.serverstats.Statistic;
import app.serverstats.StatsFragment;
import kotlin.text.StringsKt;
import viewport.ValueTransformer;
import viewport.ViewportState;

public final class ServerStatsUpdater extends SuspendLambda implements Function2 {
    public final PhpConsole process;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ServerStatsUpdater) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o3_2.u(result);
        PhpConsole process = this.process;
        // Takes the last terminal title sequence and splits its fields on '|'
        StringBuilder sb = process.outputBuffer;
        q51.g(sb);
        StringBuilder sb2 = process.outputBuffer;
        q51.g(sb2);
        int lastIndexOf = sb2.lastIndexOf("\u001b]0;");
        StringBuilder sb3 = process.outputBuffer;
        q51.g(sb3);
        String substring = sb.substring(lastIndexOf, sb3.lastIndexOf("\u0007"));
        q51.i(substring, "buildLine!!.substring(bu\u2026!!.lastIndexOf(\"\\u0007\"))");
        Pattern pattern = Pattern.compile("\u001b\\[[;\\d]*m");
        q51.i(pattern, "compile(pattern)");
        String replace = pattern.matcher(substring).replaceAll("");
        q51.i(replace, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        Pattern pattern2 = Pattern.compile("\u0007");
        q51.i(pattern2, "compile(pattern)");
        String replace2 = pattern2.matcher(replace).replaceAll("");
        q51.i(replace2, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        Pattern pattern3 = Pattern.compile("\u001b]0;");
        q51.i(pattern3, "compile(pattern)");
        String replace3 = pattern3.matcher(replace2).replaceAll("");
        q51.i(replace3, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        Pattern pattern4 = Pattern.compile("\\|");
        q51.i(pattern4, "compile(pattern)");
        String replace4 = pattern4.matcher(replace3).replaceAll("\n");
        q51.i(replace4, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        LineConsumer lineConsumer = PhpConsole.runtime;
        Unit unit = null;
        if (lineConsumer != null) {
            LogLineWriter logLineWriter = (LogLineWriter) lineConsumer;
            unit = Unit.INSTANCE;
            switch (logLineWriter.kind) {
                case 0:
                    break;
                default:
                    {
                        List lines = StringsKt.split(replace4, new String[]{"\n"}, false, 0);
                        StatsFragment statsFragment = (StatsFragment) logLineWriter.fragment;
                        ArrayList statsList = statsFragment.statsList;
                        ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(statsList, 10));
                        Iterator iterator = statsList.iterator();
                        int i;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            i = 1;
                            if (!hasNext) {
                                break;
                            }
                            Statistic statistic = (Statistic) iterator.next();
                            switch (statistic.property) {
                                case "Memory usage":
                                    statistic.value = StringsKt.replace((String) lines.get(2), "Memory ", "", false);
                                    break;
                                case "Players online":
                                    statistic.value = StringsKt.replace((String) lines.get(1), "Online ", "", false);
                                    break;
                                case "TPS":
                                    statistic.value = StringsKt.replace((String) lines.get(4), "TPS ", "", false);
                                    break;
                                case "Network Upload / Download":
                                    statistic.value = StringsKt.replace(StringsKt.replace((String) lines.get(3), "U", "Upload", false), "D", "Download ", false);
                                    break;
                                case "Server load":
                                    statistic.value = StringsKt.replace((String) lines.get(5), "Load ", "", false);
                                    break;
                                case "Server software":
                                    {
                                        String software = (String) lines.get(0);
                                        q51.j(software, "<set-?>");
                                        statistic.value = software;
                                        break;
                                    }
                                default:
                                    break;
                            }
                            results.add(unit);
                        }
                        float scrollOffset = statsFragment.scrollOffset;
                        float one = 1.0F;
                        statsFragment.scrollOffset = scrollOffset + 1.0F;
                        float load = Float.parseFloat(StringsKt.replace(StringsKt.trim(StringsKt.replace((String) lines.get(5), "Load ",
                                "", false)).toString(), "%", "", false));
                        ChartEntry entry = new ChartEntry(statsFragment.scrollOffset, load);
                        ChartDataSet chartDataSet = statsFragment.chartDataSet;
                        List entries = chartDataSet.entries;
                        if (entries == null) {
                            entries = new ArrayList<>();
                        }
                        float xMin = chartDataSet.xMin;
                        float x = entry.x;
                        if (x < xMin) {
                            chartDataSet.xMin = x;
                        }
                        if (x > chartDataSet.xMax) {
                            chartDataSet.xMax = x;
                        }
                        float y = entry.y;
                        if (y < chartDataSet.yMin) {
                            chartDataSet.yMin = y;
                        }
                        if (y > chartDataSet.yMax) {
                            chartDataSet.yMax = y;
                        }
                        entries.add(entry);
                        ViewHolderRef binding = statsFragment.binding;
                        AxisChart chart;
                        if (binding != null) {
                            chart = (LineChart) binding.lineChart;
                        } else {
                            chart = null;
                        }
                        if (chart != null) {
                            chart.setData(new ChartData(chartDataSet));
                        }
                        ViewHolderRef binding2 = statsFragment.binding;
                        if (binding2 != null) {
                            AxisChart chart2 = (LineChart) binding2.lineChart;
                            if (chart2 != null) {
                                // Limits the horizontal zoom relative to the axis range
                                float axisRange = chart2.xAxis.axisRange;
                                float minScale = axisRange / 1.0F;
                                float maxScale = axisRange / 5.0F;
                                ViewportState viewport = chart2.viewPortHandler;
                                viewport.getClass();
                                float maxScaleX = maxScale == 0.0F ? Float.MAX_VALUE : maxScale;
                                viewport.minScaleX = !(minScale < 1.0F) ? minScale : one;
                                viewport.maxScaleX = maxScaleX;
                                viewport.limitTransAndScale(viewport.touchMatrix, viewport.contentRect);
                            }
                        }
                        ViewHolderRef binding3 = statsFragment.binding;
                        if (binding3 != null) {
                            LineChart lineChart = (LineChart) binding3.lineChart;
                            if (lineChart != null) {
                                float xValue = statsFragment.scrollOffset;
                                ValueTransformer transformer = lineChart.getTransformer(1);
                                ViewportJob job = (ScrollJob) ScrollJob.pool.get();
                                ViewportState viewport = lineChart.viewPortHandler;
                                job.viewport = viewport;
                                job.xValue = xValue;
                                job.yValue = 0.0F;
                                job.transformer = transformer;
                                job.view = lineChart;
                                // Run now if the chart has been measured, otherwise queue it
                                if ((!(viewport.chartHeight > 0.0F) || !(viewport.chartWidth > 0.0F) ? 0 : i) != 0) {
                                    lineChart.post(job);
                                } else {
                                    lineChart.jobs.add(job);
                                }
                            }
                        }
                        ViewHolderRef binding4 = statsFragment.binding;
                        if (binding4 != null) {
                            BaseChart chart4 = (LineChart) binding4.lineChart;
                            if (chart4 != null) {
                                chart4.notifyDataSetChanged();
                            }
                        }
                        ViewHolderRef binding5 = statsFragment.binding;
                        if (binding5 != null) {
                            View chartView = (LineChart) binding5.lineChart;
                            if (chartView != null) {
                                chartView.invalidate();
                            }
                        }
                        RecyclerView.Adapter statsAdapter = statsFragment.statsAdapter;
                        if (statsAdapter == null) {
                            q51.y("statsList");
                            throw null;
                        }
                        statsAdapter.notifyDataSetChanged();
                        break;
                    }
            }
        }
        return unit;
    }

    public ServerStatsUpdater(PhpConsole process, Continuation continuation) {
        super(continuation);
        this.process = process;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ServerStatsUpdater(process, continuation);
    }
}
