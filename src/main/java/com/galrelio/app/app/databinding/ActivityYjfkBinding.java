// Binding for activity_yjfk: et, and tv_sub's click to YJFKActivity.onClick.
package com.galrelio.app.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import com.galrelio.app.app.BR;
import com.galrelio.app.app.R;
import com.galrelio.app.app.YJFKActivity;

/**
 * Binds the feedback EditText and sends clicks on tv_sub to the YJFKActivity set as the context
 * variable.
 */
public class ActivityYjfkBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // et is the only view found by id and takes slot 2; slot 1 is the tagged submit view.
        sViewsWithIds.put(R.id.et, 2);
    }

    @NonNull
    public final EditText et;
    /**
     * Kept as a plain private View because the binding only attaches a click listener to it.
     */
    @NonNull
    private final View tvSub;
    @Nullable
    private YJFKActivity mContext;
    private OnClickListenerImpl mContextOnClick;
    // 0x1: context, 0x2: invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityYjfkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, tvSub from its binding tag, and et by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        root.setTag(null);
        this.tvSub = (View) bindings[1];
        // Only the tagged view's tag is cleared; et was located by id.
        this.tvSub.setTag(null);
        this.et = (EditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either the first full pass (0x2) or a context change (0x1) reattaches the listener; for
        // example, dirtyFlags 0x2 with no context yet leaves tvSub with a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
            OnClickListenerImpl listener = null;
            if (mContext != null) {
                // With a context present, the cached listener is reused and pointed at it, or
                // created on the first such pass.
                listener = (mContextOnClick == null ? (mContextOnClick = new OnClickListenerImpl()) : mContextOnClick).setValue(mContext);
            }
            // Passing null here removes any earlier listener when the context is absent.
            this.tvSub.setOnClickListener(listener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with the full-pass bit; the later pass rechecks the context
            // anyway.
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
        // Any id other than BR.context is rejected with false.
        if (BR.context == variableId) {
            setContext((YJFKActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Marks bit 0x1 and requests a rebind; tvSub's listener follows the new context only after
     * executeBindings runs.
     */
    public void setContext(@Nullable YJFKActivity context) {
        this.mContext = context;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private YJFKActivity value;

        public OnClickListenerImpl setValue(YJFKActivity value) {
            this.value = value;
            // Returns itself for a real activity and null otherwise, so the caller can attach the
            // result directly.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is set whenever this listener is attached, since a null context causes null to
            // be attached in its place.
            this.value.onClick(arg0);
        }
    }
}
