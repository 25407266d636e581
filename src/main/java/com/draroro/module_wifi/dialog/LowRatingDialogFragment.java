package com.draroro.module_wifi.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.zenmemex.android.module_base.model.report.ReportNetwork;
import com.zenmemex.android.module_base.model.report.ReportNetworkDataSource;
import com.zenmemex.android.module_base.model.report.ReportNetworkRemoteDataSource;
import com.zenmemex.android.module_base.model.report.ReportNetworkRepository;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.module_wifi.R;
import com.draroro.module_wifi.worker.ReportUploadWorker;

/**
 * Dialog that collects reasons for a low rating of one network, identified by ssid and mac, and
 * submits them as a report.
 */
public class LowRatingDialogFragment extends DialogFragment {

    private String ssid;
    private String mac;

    public LowRatingDialogFragment() {
    }

    public LowRatingDialogFragment(String ssid, String mac) {
        this.ssid = ssid;
        this.mac = mac;
        Bundle arguments = new Bundle();
        arguments.putString("ssid", ssid);
        arguments.putString("mac", mac);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_low_rating, container);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ssid = getArguments().getString("ssid");
        mac = getArguments().getString("mac");

        CheckBox cb1 = view.findViewById(R.id.cb_reason_1);
        CheckBox cb2 = view.findViewById(R.id.cb_reason_2);
        CheckBox cb3 = view.findViewById(R.id.cb_reason_3);
        EditText et = view.findViewById(R.id.et_reason_others);
        final Button btn = view.findViewById(R.id.btn_low_rating_submit);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checkboxes and text are read when the button is tapped, so the report
                // matches what is shown at submit time.
                boolean b1 = cb1.isChecked();
                boolean b2 = cb2.isChecked();
                boolean b3 = cb3.isChecked();
                String name = AppPreferencesHelper.getInstance().getUserName();
                String email = AppPreferencesHelper.getInstance().getCurrentUserEmail();
                final String ssid = LowRatingDialogFragment.this.ssid;
                final String mac = LowRatingDialogFragment.this.mac;
                String others = et.getText().toString();

                // A report needs at least one checked reason or some free text. With neither, only
                // a toast is shown and nothing is sent.
                if (!b1 && !b2 && !b3 && (others == null || others.equals(""))) {
                    ToastUtils.show(R.string.connection_low_rating_no_content);
                } else {
                    // The button is disabled before the request goes out, so repeated taps cannot
                    // send duplicate reports. It is never re-enabled here, because both outcomes
                    // close the dialog.
                    btn.setEnabled(false);
                    btn.setBackground(getResources().getDrawable(R.drawable.selector_round_btn_grey));

                    // Each reason is followed by ", " and the free text ends with ".". For
                    // example, reason 1 plus "slow" gives "<reason 1>, slow.", while reason 1
                    // alone keeps a trailing ", ".
                    String content = "";
                    if (b1) {
                        content += getString(R.string.connection_report_reason_1) + ", ";
                    }
                    if (b2) {
                        content += getString(R.string.connection_report_reason_2) + ", ";
                    }
                    if (b3) {
                        content += getString(R.string.connection_report_reason_3) + ", ";
                    }
                    if (others != null && !others.equals("")) {
                        content += others + ".";
                    }

                    // fall back when name or email is missing
                    if (TextUtils.isEmpty(email)) email = "not provided";
                    if (TextUtils.isEmpty(name)) name = "not provided";

                    // submit to back end
                    ReportNetworkRepository repository = ReportNetworkRepository.getInstance(ReportNetworkRemoteDataSource.getInstance());
                    // These final copies let the callback capture the values after the fallbacks
                    // above have been applied.
                    final String finalContent = content;
                    final String finalName = name;
                    final String finalEmail = email;
                    // The report's position is the stored location, "lat,lng".
                    final String[] latLng = AppPreferencesHelper.getInstance().getCurrentLocation().split(",");
                    // A failed submit is queued rather than dropped. Either outcome closes the
                    // dialog and navigates back.
                    repository.reportNetwork(ssid, mac, latLng[0], latLng[1], content, new ReportNetworkDataSource.LoadReportNetworkDataCallback() {
                        @Override
                        public void onDataNotAvailable() {
                            // queue the report for upload once a network is available
                            Data inputData = new Data.Builder().
                                    putString("ssid", ssid).
                                    putString("mac", mac).
                                    putString("lat", latLng[0]).
                                    putString("lng", latLng[1]).
                                    putString("name", finalName).
                                    putString("email", finalEmail).
                                    putString("content", finalContent).
                                    build();
                            // The worker runs only once a connected network is available. The Data
                            // keys above must match the keys ReportUploadWorker reads.
                            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                            OneTimeWorkRequest uploadWorkRequest = new OneTimeWorkRequest.Builder(ReportUploadWorker.class).setInputData(inputData).setConstraints(constraints).build();
                            WorkManager.getInstance().enqueue(uploadWorkRequest);

                            dismiss();
                            ToastUtils.show(R.string.connection_report_submit_later);
                            RouterUtils.navigateBack();
                        }

                        @Override
                        public void onReportNetworkLoaded(ReportNetwork reportNetwork) {
                            ToastUtils.show(R.string.connection_report_submit_success);
                            dismiss();
                            RouterUtils.navigateBack();
                        }
                    });
                }
            }
        });

    }

    /**
     * Passes ssid and mac straight to the constructor.
     */
    public static LowRatingDialogFragment newInstance(String ssid, String mac) {
        LowRatingDialogFragment lowRatingDialogFragment = new LowRatingDialogFragment(ssid, mac);
        return lowRatingDialogFragment;
    }
}
