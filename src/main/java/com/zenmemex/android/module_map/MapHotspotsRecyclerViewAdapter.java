/*
 * Shows WiFiData records in a RecyclerView as item_network_history cards. Each card displays a
 * record's venue, venue description and Wi-Fi type. The list passed to the constructor is stored
 * as given and read on each count and bind.
 */
package com.zenmemex.android.module_map;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmemex.android.module_base.model.wifi.WiFiData;

import java.util.List;

public class MapHotspotsRecyclerViewAdapter extends RecyclerView.Adapter<MapHotspotsRecyclerViewAdapter.ViewHolder> {

    private List<WiFiData> mDataList;
    private Context context;

    public MapHotspotsRecyclerViewAdapter(Context context, List<WiFiData> mDatas) {
        this.context = context;
        this.mDataList = mDatas;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the adapter can be built before data arrives.
        // onBindViewHolder is then never called.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(context, mDataList,
                LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_network_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView only passes positions from 0 to getItemCount() - 1, so get stays in range
        // while the list is unchanged.
        holder.setData(mDataList.get(position));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvContent;
        TextView tvDate;

        ViewHolder(final Context context, final List<WiFiData> dataList, View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            // The cast requires the item layout's root to be a CardView, otherwise a
            // ClassCastException is thrown. The click listener goes on the card's first child.
            CardView cardView = (CardView) itemView;
            cardView.getChildAt(0).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        public void setData(WiFiData data) {
            tvTitle.setText(data.getVenue());
            tvContent.setText(data.getVenueDesc());
            // tvDate is given the Wi-Fi type, not a date.
            tvDate.setText(data.getWifiType());
        }
    }
}
