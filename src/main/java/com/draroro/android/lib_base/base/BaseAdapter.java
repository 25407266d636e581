package com.draroro.android.lib_base.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Base list adapter: holds the rows and an inflater; the adapters make and bind their data-bound
 * rows in onCreateVH/onBindVH or, in the newer screens, onCreateHolder/onBindHolder. The row list
 * is one list under both names, items and mList.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final LayoutInflater inflater;

    protected final List<T> items = new ArrayList<>();

    protected final List<T> mList = items;

    public BaseAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public VH onCreateVH(ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    public void onBindVH(VH holder, int position) {
        onBindHolder(holder, position);
    }

    public VH onCreateHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public void onBindHolder(VH holder, int position) {
    }

    /**
     * Replaces the rows.
     */
    public void setItems(List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void refreshData(List<T> data) {
        setItems(data);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateVH(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindVH(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
