package android.databinding;

import android.view.View;

/**
 * The mapper that DataBindingUtil creates with new; it hands every call on to DataBinderMapperImpl,
 * which overrides each of these methods.
 */
public class DataBinderMapper {
    static final int TARGET_MIN_SDK = 19;
    private DataBinderMapper impl;

    public DataBinderMapper() {
    }

    private DataBinderMapper impl() {
        if (impl == null) {
            impl = new DataBinderMapperImpl();
        }
        return impl;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return impl().getDataBinder(bindingComponent, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return impl().getDataBinder(bindingComponent, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return impl().getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return impl().convertBrIdToString(id);
    }
}
