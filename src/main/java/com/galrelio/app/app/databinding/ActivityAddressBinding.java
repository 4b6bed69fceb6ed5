/*
 * Binding class for the activity_address layout. It maps views from the inflated layout to fields
 * and holds one AddressActivity variable. On each rebind it routes clicks on tvAdd to that
 * activity's onClick through a reusable listener. mDirtyFlags records what changed: 0x1 for the
 * context variable and 0x2 for a full invalidation. Setters set a bit and request a rebind, and
 * executeBindings takes and clears the bits under a lock before applying what they cover. The
 * static inflate and bind helpers build instances, and bind checks the root view's layout tag.
 */
package com.galrelio.app.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrelio.app.app.AddressActivity;
import com.galrelio.app.app.BR;
import com.galrelio.app.app.R;
import com.galrelio.app.app.TopBarViewVest;

public class ActivityAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Gives topbar slot 2 and rv slot 3 in the bindings array; slots 0 (the root) and 1
        // (tvAdd) are found through their tags.
        sViewsWithIds.put(R.id.topbar, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TopBarViewVest topbar;
    @NonNull
    public final TextView tvAdd;
    // variables
    @Nullable
    private AddressActivity mContext;
    // listeners
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock the setters use, so a change made
        // during this pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener contextOnClickAndroidViewViewOnClickListener = null;
        com.galrelio.app.app.AddressActivity context = mContext;

        // The 0x3 mask covers both a context change and invalidateAll; after setContext alone the
        // flags are 0x1, which passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null context the listener stays null, so tvAdd ends up with no click
            // listener.
            if (context != null) {
                // read mContext::onClick, reusing the cached listener
                contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAdd.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galrelio.app.app.AddressActivity value;
        public OnClickListenerImpl setValue(com.galrelio.app.app.AddressActivity value) {
            this.value = value;
            // Returning null for a null value means an impl pointing at nothing is never
            // installed; the same impl instance is reused across rebinds.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because setValue hands this impl out only after storing a
            // non-null activity.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, filled from the ids above and the tags in the layout; the casts below rely
        // on that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag used for mapping is cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[3];
        this.topbar = (TopBarViewVest) bindings[2];
        this.tvAdd = (TextView) bindings[1];
        this.tvAdd.setTag(null);
        setRootTag(root);
        // Sets the flags and schedules the first binding pass, so tvAdd is wired on the next
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed, which is enough because the 0x3 mask
                // in executeBindings covers bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.context returns false and stores nothing.
        if (BR.context == variableId) {
            setContext((com.galrelio.app.app.AddressActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    public void setContext(@Nullable com.galrelio.app.app.AddressActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // The bit is set before the rebind request so the coming pass sees the change; the
            // binding runs later, not within this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }
    @Nullable
    public com.galrelio.app.app.AddressActivity getContext() {
        return mContext;
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddressBinding)DataBindingUtil.<ActivityAddressBinding>inflate(inflater, R.layout.activity_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then binds the resulting view.
        return bind(inflater.inflate(R.layout.activity_address, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries the expected root tag; any other view
        // throws.
        if (!"layout/activity_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): null
    flag mapping end*/
}
