package com.draroro.app.android.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.draroro.app.android.R;
import com.draroro.app.android.databinding.ItemMyNetworkBinding;
import com.draroro.app.android.mynetwork.IMyNetworkListener;
import com.draroro.app.android.mynetwork.MyNetwork;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the user's networks. A delete tap removes the row and tells the listener which network
 * it was.
 */
public class NetworkRecyclerViewAdapter extends RecyclerView.Adapter<NetworkRecyclerViewAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private final List<MyNetwork> items = new ArrayList<>();
    private IMyNetworkListener listener;

    public NetworkRecyclerViewAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void addListener(IMyNetworkListener listener) {
        this.listener = listener;
    }

    public void refreshData(List<MyNetwork> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void loadMoreData(List<MyNetwork> data) {
        int start = items.size();
        items.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void onDeleteClick(MyNetwork network, int position) {
        if (network == null || position < 0 || position >= items.size()) {
            return;
        }
        items.remove(position);
        notifyDataSetChanged();
        if (listener != null) {
            listener.onDelClicked(network.id.get());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyNetworkBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_my_network, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyNetwork network = items.get(position);
        holder.binding.setWifiData(network);
        holder.binding.setAdapter(this);
        holder.binding.setPosition(position);
        holder.binding.tvType.setText(network.type.get());
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemMyNetworkBinding binding;

        ViewHolder(ItemMyNetworkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
