// Binding for empty_gwc (and other root-only layouts): binds only the root.
package com.galrelio.app.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * A binding for a layout with nothing to bind: it keeps no view fields and no variables, so the
 * layout can still be inflated through data binding.
 */
public class EmptyGwcBinding extends ViewDataBinding {
    // 0x1: invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EmptyGwcBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The returned array is discarded; with a slot count of 1, only the root is mapped.
        mapBindings(bindingComponent, root, 1, null, null);
        // Clears the layout tag the root carried, then stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views need updating, so executing only clears the flag set by invalidateAll.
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
        // Every variable id is reported as accepted, although none is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
