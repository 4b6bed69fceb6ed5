// Binding for activity_good_detail: topbar and iv, no variables.
package com.galrelio.app.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.galrelio.app.app.R;
import com.galrelio.app.app.TopBarViewVest;

/**
 * A binding with no variables: it finds the topbar and iv views once and exposes them as fields.
 */
public class ActivityGoodDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Both views are found by id, not by binding tag; the number is their slot in the array
        // mapBindings returns, so topbar lands at index 1 and iv at index 2.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.iv, 2);
    }

    @NonNull
    public final TopBarViewVest topbar;
    @NonNull
    public final ImageView iv;
    // 0x1: invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGoodDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A slot count of 3 covers the root at index 0 plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        root.setTag(null);
        this.topbar = (TopBarViewVest) bindings[1];
        this.iv = (ImageView) bindings[2];
        setRootTag(root);
        // The all-ones initial flags are narrowed here to 0x1, so a first pass is still pending.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, but nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
