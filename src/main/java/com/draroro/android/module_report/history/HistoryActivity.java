/*
 * Shows traffic history for one network: a line chart, a bar chart, the network name and a
 * selectable time-range label. initView fills both charts with fixed sample values and puts the
 * "ssid" intent extra into the name view. getViewModel builds a view model with this activity as
 * navigator, so the binding's click callbacks come back here as goBack and showTimeDialog.
 * showTimeDialog opens a bottom sheet whose five options each write a range label into tvTime and
 * close the sheet.
 */
package com.draroro.android.module_report.history;

import android.view.View;
import android.widget.TextView;

import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.module_report.BR;
import com.draroro.android.module_report.R;
import com.draroro.android.module_report.databinding.ActivityHistoryBinding;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import android.support.design.widget.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseActivity<ActivityHistoryBinding, HistoryViewModel> implements HistoryNavigator {

    /**
     * Read from intent extras in initView; null when the extra is absent.
     */
    private String mSsid;
    private String mMac;

    /**
     * Both charts get ten points. The line runs y = i + 2 (x=0 gives 2, x=9 gives 11) and the bars
     * y = 2i (0 up to 18). Scaling is turned off and each chart is invalidated so it redraws with
     * the new data.
     */
    private void setupCharts() {

        LineChart lineChart = getViewDataBinding().chartLine;
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            entries.add(new Entry(i, i + 2));
        }

        LineDataSet dataSet = new LineDataSet(entries, "Time");
        LineData lineData = new LineData(dataSet);
        lineChart.setData(lineData);
        lineChart.setScaleEnabled(false);
        lineChart.invalidate();

        BarChart barChart = getViewDataBinding().chartBar;
        List<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            barEntries.add(new BarEntry(i, i * 2));
        }

        BarDataSet barDataSet = new BarDataSet(barEntries, "Age");
        BarData barData = new BarData(barDataSet);
        barChart.setData(barData);
        barChart.setScaleEnabled(false);
        barChart.invalidate();
    }

    @Override
    public void goBack() {
        finish();
    }

    @Override
    public void showTimeDialog() {
        // Final so the option listeners below can cancel it.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_bottom_history_time, null);
        TextView tvTime = getViewDataBinding().tvTime;
        dialog.setContentView(view);
        dialog.show();

        // Each option only changes the tvTime text; nothing else records the chosen range or
        // reloads the charts.
        TextView tvDay = view.findViewById(R.id.tv_day);
        tvDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewDataBinding().tvTime.setText(getString(R.string.history_last_day));
                dialog.cancel();
            }
        });

        TextView tvWeek = view.findViewById(R.id.tv_week);
        tvWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewDataBinding().tvTime.setText(getString(R.string.history_last_week));
                dialog.cancel();
            }
        });

        TextView tvMonth = view.findViewById(R.id.tv_month);
        tvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewDataBinding().tvTime.setText(getString(R.string.history_last_month));
                dialog.cancel();
            }
        });

        TextView tvQuarter = view.findViewById(R.id.tv_quarter);
        tvQuarter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewDataBinding().tvTime.setText(getString(R.string.history_last_quarter));
                dialog.cancel();
            }
        });

        TextView tvYear = view.findViewById(R.id.tv_year);
        tvYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewDataBinding().tvTime.setText(getString(R.string.history_last_year));
                dialog.cancel();
            }
        });
    }

    @Override
    public int getBindingVariable() {
        // Must equal the one variable id the binding's setVariable accepts, or the view model is
        // never bound.
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected void initView() {

        // The charts are filled before the extras are read, so they show even when no ssid is
        // passed.
        setupCharts();
        mSsid = getIntent().getStringExtra("ssid");
        mMac = getIntent().getStringExtra("mac");

        getViewDataBinding().tvSsid.setText(mSsid);

    }

    @Override
    public HistoryViewModel getViewModel() {
        AppPreferencesHelper prefsHelper = AppPreferencesHelper.getInstance();
        HistoryViewModel mViewModel = new HistoryViewModel(prefsHelper, this);
        // The navigator must be set here, or onBackClick and onTimeClick would have no screen to
        // call. Each call builds a new instance.
        mViewModel.setNavigator(this);
        return mViewModel;
    }
}
