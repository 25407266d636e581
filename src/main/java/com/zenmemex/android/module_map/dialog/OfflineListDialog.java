package com.zenmemex.android.module_map.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmemex.android.module_map.R;

/**
 * Lists the offline regions by name and tells the listener which one to navigate to or delete.
 * The position is -1 when no region was chosen.
 */
public class OfflineListDialog extends DialogFragment {

    private CharSequence[] items = new CharSequence[0];
    private OnOfflineItemSelected listener;

    public static OfflineListDialog newInstance() {
        return new OfflineListDialog();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_offline_list, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        final ListView list = view.findViewById(R.id.lv_regions);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(view.getContext(),
                android.R.layout.simple_list_item_single_choice, items));

        view.findViewById(R.id.btn_navigate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOfflineItemAction(list.getCheckedItemPosition(), OfflineListAction.NAVIGATE);
                dismiss();
            }
        });

        view.findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOfflineItemAction(list.getCheckedItemPosition(), OfflineListAction.DELETE);
                dismiss();
            }
        });
    }

    public void setItems(CharSequence[] items) {
        this.items = items;
    }

    public void setListener(OnOfflineItemSelected listener) {
        this.listener = listener;
    }

    public enum OfflineListAction {
        NAVIGATE, DELETE
    }

    public interface OnOfflineItemSelected {
        void onOfflineItemAction(int position, OfflineListAction which);
    }
}
