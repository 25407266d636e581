/*
 * Shows Wi-Fi scan results in a RecyclerView, one row per ScanResult, each with its SSID and a
 * signal-strength icon. The adapter keeps the list handed to its constructor, and updateWifiList
 * refills that same list in place before redrawing every row. A tap on a bound row reports the
 * text shown in that row to the registered OnItemClickListener.
 */
package com.zenmemex.network.module_sharenetwork.adapter;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmemex.network.module_sharenetwork.R;
import com.draroro.android.lib_base.utils.WiFiManager;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link ScanResult}.
 */
public class NearbyNetworkRecyclerViewAdapter extends RecyclerView.Adapter<NearbyNetworkRecyclerViewAdapter.ViewHolder> {

    /**
     * This is the very list object the caller passed in, so the clear and addAll in updateWifiList
     * are visible to the caller as well.
     */
    private final List<ScanResult> mValues;
    private final Context mContext;
    private OnItemClickListener onItemClickListener = null;

    public NearbyNetworkRecyclerViewAdapter(List<ScanResult> items, Context context) {
        mValues = items;
        this.mContext = context;
    }

    /**
     * Replaces the contents rather than the reference, then notifyDataSetChanged rebinds every
     * visible row, since no finer change range is tracked.
     */
    public void updateWifiList(List<ScanResult> results) {
        mValues.clear();
        mValues.addAll(results);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_custom_spinner_dropdown_wifi, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // An empty SSID is shown as a placeholder of asterisks instead of a blank row.
        holder.mContentView.setText(mValues.get(position).SSID.equals("") ? "* * * * * *" : mValues.get(position).SSID);
        // WiFiManager turns the raw scan level into a bucket, with 4 passed as the second
        // argument. A result of 3 or more gets the full icon, 2 and 1 get their own icons, and
        // anything else gets the outline icon.
        int signalLevel = WiFiManager.getInstance(mContext).getSignalLevel(mValues.get(position).level, 4);
        if (signalLevel >= 3) {
            holder.mIdView.setImageResource(R.drawable.ic_signal_cellular_3_black_24dp);
        } else if (signalLevel == 2) {
            holder.mIdView.setImageResource(R.drawable.ic_signal_cellular_2_black_24dp);
        } else if (signalLevel == 1) {
            holder.mIdView.setImageResource(R.drawable.ic_signal_cellular_1_black_24dp);
        } else {
            holder.mIdView.setImageResource(R.drawable.ic_signal_cellular_outline_black_24dp);
        }


        // The listener field is read when the tap happens, not at bind time, so a listener
        // registered later still receives taps. It is passed the row's displayed text, which for
        // an empty SSID is the asterisk placeholder.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.mContentView.getText().toString());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final ImageView mIdView;
        public final TextView mContentView;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            // The image view with id iv_wifi_lock is the one that receives the signal icon in
            // onBindViewHolder.
            mIdView = view.findViewById(R.id.iv_wifi_lock);
            mContentView = view.findViewById(R.id.tv_spinner_item);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mContentView.getText() + "'";
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String wifiName);
    }
}
