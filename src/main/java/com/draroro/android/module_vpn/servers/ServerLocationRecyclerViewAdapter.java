/*
 * Shows a list of ServerLocation items, one item_server_location row each, and reports a row click
 * as that row's title text. Rows are built in onCreateVH and filled in onBindVH from the mList
 * inherited from BaseAdapter.
 */
package com.draroro.android.module_vpn.servers;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draroro.android.lib_base.base.BaseAdapter;
import com.draroro.android.lib_base.base.BaseViewHolder;
import com.draroro.android.module_vpn.BR;
import com.draroro.android.module_vpn.R;

public class ServerLocationRecyclerViewAdapter extends BaseAdapter<ServerLocation, BaseViewHolder>{

    private Context mContext;

    public ServerLocationRecyclerViewAdapter(Context context){
        super(context);
        mContext = context;
    }


    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches rows itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_server_location,
                parent,
                false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindVH(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.serverLocation, mList.get(position));
        binding.setVariable(BR.adapter, this);
        binding.setVariable(BR.position, position);
        // Applies the new values at once, so a recycled row shows the right location before it is
        // drawn.
        binding.executePendingBindings();
        // Each bind installs a fresh listener, replacing the previous one. It reads tv_title at
        // click time, so it reports the text currently shown, including any edits.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(((TextView)v.findViewById(R.id.tv_title)).getText().toString());
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(String title);
    }

    /**
     * Null until setOnItemClickListener is called. Clicks are dropped while it is null.
     */
    private OnItemClickListener onItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
