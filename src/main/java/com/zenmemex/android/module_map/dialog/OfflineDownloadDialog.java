/*
 * Shows a dialog without a title that asks for a name and hands it to the registered
 * OnNameProvided listener when the download button is pressed, then closes itself. The listener is
 * supplied through setListener after newInstance. It is held only in a field, not in the fragment
 * arguments.
 */
package com.zenmemex.android.module_map.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.support.v4.app.DialogFragment;

import com.zenmemex.android.module_map.R;

public class OfflineDownloadDialog extends DialogFragment {

    /**
     * Must be set through setListener before the download button is clicked, because the click
     * calls it with no null check.
     */
    private OnNameProvided listener;

    public static OfflineDownloadDialog newInstance() {
        OfflineDownloadDialog dialog = new OfflineDownloadDialog();
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_download_region, container);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        Button btnDownload = view.findViewById(R.id.btn_download);
        EditText editText = view.findViewById(R.id.et_name);

        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text is passed exactly as typed, which can be an empty string. The dialog is
                // dismissed right after the listener returns.
                listener.onNameProvided(editText.getText().toString());
                dismiss();

            }
        });
    }

    public void setListener(OfflineDownloadDialog.OnNameProvided listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host to receive the name entered in this dialog.
     */
    public interface OnNameProvided {
        void onNameProvided(String name);
    }
}
