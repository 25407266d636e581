/*
 * Binds NearbyNetwork items into item_nearby_network rows through data binding and forwards row
 * taps to a listener. onBindVH styles each row and passes the item, this adapter and the row
 * position to the binding as variables. onItemClick marks the item as clicked and calls only the
 * first listener added, passing the item's title and description as the SSID and security.
 */
package com.draroro.module_wifi.nearby;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draroro.android.lib_base.base.BaseAdapter;
import com.draroro.android.lib_base.base.BaseViewHolder;
import com.draroro.module_wifi.BR;
import com.draroro.module_wifi.R;
import com.draroro.module_wifi.domain.NearbyNetwork;

import java.util.ArrayList;
import java.util.List;

public class NearbyAdapter extends BaseAdapter<NearbyNetwork, BaseViewHolder> {

    private Context mContext;
    /**
     * Can hold several listeners, but onItemClick reads only index 0.
     */
    private List<INearbyNetworkListener> list = new ArrayList<>();

    public NearbyAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_nearby_network, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindVH(BaseViewHolder holder, final int position) {

        ViewDataBinding binding = (ViewDataBinding) holder.getBinding();
        binding.getRoot().findViewById(R.id.cv_wifi).setBackgroundColor(Color.parseColor("#22ffffff"));
        // The font is loaded from assets again on every bind.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/RobotoThin.ttf");

        ((TextView)binding.getRoot().findViewById(R.id.tv_title)).setTypeface(typeface);
        ((TextView)binding.getRoot().findViewById(R.id.tv_content)).setTypeface(typeface);

        binding.setVariable(BR.nearbyNetwork, mList.get(position));
        binding.setVariable(BR.nearbyAdapter, this);
        binding.setVariable(BR.position, position);
        // Applies the bindings now, so a recycled row shows its new item within this bind pass.
        binding.executePendingBindings();
    }

    public void onItemClick(NearbyNetwork option, int position) {
        option.isItemClicked.set(true);
        // The description is passed as the security argument, which NearbyActivity checks for
        // "WPA".
        list.get(0).onItemClicked(option.title.get(), option.description.get());
    }

    public void addListener(INearbyNetworkListener listener) {
        list.add(listener);
    }

    public void removeListener(INearbyNetworkListener listener) {
        if (list.size() > 0)
            list.remove(listener);
    }
}
