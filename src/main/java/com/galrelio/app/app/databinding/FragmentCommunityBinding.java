// Binding for fragment_community: rvGood and llEmpty; the context is only stored.
package com.galrelio.app.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.galrelio.app.app.BR;
import com.galrelio.app.app.CommunityFragment;
import com.galrelio.app.app.R;

/**
 * Exposes rvGood and llEmpty, found by id, and accepts a CommunityFragment as context. The context
 * is stored and flagged but never read in executeBindings, so setting it changes no view.
 */
public class FragmentCommunityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_good, 1);
        sViewsWithIds.put(R.id.ll_empty, 2);
    }

    @NonNull
    public final RecyclerView rvGood;
    @NonNull
    public final LinearLayout llEmpty;
    /**
     * Written only by setContext and read nowhere in this class.
     */
    @Nullable
    private CommunityFragment mContext;
    // 0x1: context, 0x2: invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCommunityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, the list at 1 and the empty-state layout at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        root.setTag(null);
        this.rvGood = (RecyclerView) bindings[1];
        this.llEmpty = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Even when setContext has set bit 0x1, a pass only clears the flags, since nothing in the
        // layout uses the context.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full pass; 0x1 is reserved for the context.
            mDirtyFlags = 0x2L;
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
        // Accepts only the context id; other ids return false.
        if (BR.context == variableId) {
            setContext((CommunityFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the fragment and schedules a rebind that has no visible effect here.
     */
    public void setContext(@Nullable CommunityFragment context) {
        this.mContext = context;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the context property are told about the change even though this binding
        // does not use it.
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }
}
