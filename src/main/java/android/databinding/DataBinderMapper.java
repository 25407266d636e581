package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapper the data-binding runtime creates: it hands every layout on to the module mappers
 * (each module's DataBinderMapperImpl), which extend this class.
 */
public class DataBinderMapper {

    static final int TARGET_MIN_SDK = 19;

    private List<DataBinderMapper> mModules;

    private List<DataBinderMapper> modules() {
        if (mModules == null) {
            mModules = collectDependencies();
        }
        return mModules;
    }

    /**
     * The module mappers this one hands on to.
     */
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>();
        result.add(new com.draroro.app.android.DataBinderMapperImpl());
        result.add(new com.draroro.app.android.loyalty.DataBinderMapperImpl());
        result.add(new com.draroro.android.module_login.DataBinderMapperImpl());
        result.add(new com.zenmemex.network.module_sharenetwork.DataBinderMapperImpl());
        result.add(new com.draroro.android.module_report.DataBinderMapperImpl());
        result.add(new com.draroro.android.module_vpn.DataBinderMapperImpl());
        result.add(new com.draroro.module_wifi.DataBinderMapperImpl());
        result.add(new com.zenmemex.android.module_map.DataBinderMapperImpl());
        return result;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : modules()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        for (DataBinderMapper mapper : modules()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : modules()) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : modules()) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
