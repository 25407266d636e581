package com.draroro.module_wifi.ui.adapter;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draroro.module_wifi.R;
import com.draroro.module_wifi.domain.RouterInfo;

import java.util.ArrayList;

/**
 * Rows of the signal test: network name, access point, channel and signal strength. Shows the
 * list it was built with; the screen refills that list and notifies.
 */
public class WiFiScanAdapter extends RecyclerView.Adapter<WiFiScanAdapter.ViewHolder> {

    private static final int SIGNAL_LEVELS = 100;

    private final LayoutInflater mInflater;
    private final ArrayList<RouterInfo> mRouterInfo;

    public WiFiScanAdapter(Context context, ArrayList<RouterInfo> routerInfo) {
        this.mInflater = LayoutInflater.from(context);
        this.mRouterInfo = routerInfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_wifi_scan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RouterInfo info = mRouterInfo.get(position);
        holder.ssid.setText(info.ssid);
        holder.detail.setText(holder.itemView.getContext().getString(R.string.wifi_scan_detail,
                info.bssid, info.channel, info.frequency));
        holder.level.setText(holder.itemView.getContext().getString(R.string.wifi_scan_level, info.level));
        holder.signal.setMax(SIGNAL_LEVELS - 1);
        holder.signal.setProgress(WifiManager.calculateSignalLevel(info.level, SIGNAL_LEVELS));
    }

    @Override
    public int getItemCount() {
        return mRouterInfo.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView ssid;
        final TextView detail;
        final TextView level;
        final ProgressBar signal;

        ViewHolder(View itemView) {
            super(itemView);
            ssid = itemView.findViewById(R.id.tv_scan_ssid);
            detail = itemView.findViewById(R.id.tv_scan_detail);
            level = itemView.findViewById(R.id.tv_scan_level);
            signal = itemView.findViewById(R.id.pb_scan_signal);
        }
    }
}
