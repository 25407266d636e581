/*
 * Binds each open-source entry to a data-bound row and opens an entry's link in whatever app
 * handles ACTION_VIEW.
 */
package com.draroro.app.android.setting.open_source;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.zenmemex.android.module_base.model.open_source.OpenSource;
import com.draroro.android.lib_base.base.BaseAdapter;
import com.draroro.android.lib_base.base.BaseViewHolder;

public class OpenSourceRecyclerViewAdapter extends BaseAdapter<OpenSource, BaseViewHolder> {
    private Context context;

    public OpenSourceRecyclerViewAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; inflater is
        // inherited from BaseAdapter.
        ViewDataBinding playListBinding = DataBindingUtil.inflate(inflater, 2131493006, parent, false);
        return new BaseViewHolder(playListBinding);
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, int position) {
        final ViewDataBinding binding = holder.getBinding();
        // Passes the entry, this adapter and the position to the row's binding variables so the
        // layout can call openLink; executePendingBindings applies them now so a recycled row does
        // not show the previous entry.
        binding.setVariable(51, items.get(position));
        binding.setVariable(4, this);
        binding.setVariable(10, position);
        binding.executePendingBindings();
    }

    public void openLink(OpenSource openSource){
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(openSource.getLink()));
        context.startActivity(i);
    }
}
