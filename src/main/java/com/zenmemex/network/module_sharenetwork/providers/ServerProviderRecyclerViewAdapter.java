package com.zenmemex.network.module_sharenetwork.providers;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmemex.android.module_base.model.server.Server;
import com.zenmemex.network.module_sharenetwork.R;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} that shows each {@link Server}'s host and ping and reports the
 * tapped one.
 */
public class ServerProviderRecyclerViewAdapter extends RecyclerView.Adapter<ServerProviderRecyclerViewAdapter.ViewHolder> {

    private final List<Server> mValues = new ArrayList<>();
    private final Context mContext;
    private OnItemClickListener onItemClickListener = null;

    public ServerProviderRecyclerViewAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<Server> servers) {
        mValues.clear();
        mValues.addAll(servers);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_server_provider, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Server server = mValues.get(position);
        holder.tvHost.setText(server.getHost());
        holder.tvPing.setText(server.getPing() == null ? "-" : server.getPing().replace("\n", " "));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(server);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvHost;
        public final TextView tvPing;

        public ViewHolder(View view) {
            super(view);
            tvHost = view.findViewById(R.id.tv_server_host);
            tvPing = view.findViewById(R.id.tv_server_ping);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(Server server);
    }
}
