// Binding for activity_main_vest: the four tabs, their clicks to VestMainActivity.onClick.
package com.galrelio.app.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.galrelio.app.app.BR;
import com.galrelio.app.app.VestMainActivity;

/**
 * Binds the four tab TextViews and routes all of their clicks to a single VestMainActivity set as
 * the context variable.
 */
public class ActivityMainVestBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvQuotation;
    @NonNull
    public final TextView tvTrade;
    @NonNull
    public final TextView tvNews;
    @Nullable
    private VestMainActivity mContext;
    /**
     * Created on the first bind with a context and reused afterwards, so a new context only
     * re-points the existing listener.
     */
    private OnClickListenerImpl mContextOnClick;
    // 0x1: context, 0x2: invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainVestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // all five slots come from tags: the root and binding_1..4
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
        // Tags that were used only to locate views are cleared after mapping; the same happens for
        // each tab below.
        root.setTag(null);
        this.tvHome = (TextView) bindings[1];
        this.tvHome.setTag(null);
        this.tvQuotation = (TextView) bindings[2];
        this.tvQuotation.setTag(null);
        this.tvTrade = (TextView) bindings[3];
        this.tvTrade.setTag(null);
        this.tvNews = (TextView) bindings[4];
        this.tvNews.setTag(null);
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
        // 0x3 matches either a new context (0x1) or invalidateAll (0x2). For example, after
        // setContext(null) dirtyFlags is 0x1, the listener stays null, and all four tabs lose
        // their click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            OnClickListenerImpl listener = null;
            if (mContext != null) {
                // mContext is non-null here, so setValue returns the shared listener itself.
                listener = (mContextOnClick == null ? (mContextOnClick = new OnClickListenerImpl()) : mContextOnClick).setValue(mContext);
            }
            // All four tabs share one listener, so the activity's onClick must tell them apart by
            // the View it receives.
            this.tvHome.setOnClickListener(listener);
            this.tvQuotation.setOnClickListener(listener);
            this.tvTrade.setOnClickListener(listener);
            this.tvNews.setOnClickListener(listener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, dropping a pending context bit, but 0x2 alone still
            // passes the 0x3 test, so the listener is rebuilt from whatever mContext holds.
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
        // Only the context variable is accepted; any other id returns false, telling the caller it
        // was not set.
        if (BR.context == variableId) {
            setContext((VestMainActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the activity, marks bit 0x1 and schedules a rebind; the listeners change only when
     * executeBindings later runs.
     */
    public void setContext(@Nullable VestMainActivity context) {
        this.mContext = context;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private VestMainActivity value;

        public OnClickListenerImpl setValue(VestMainActivity value) {
            this.value = value;
            // Returning null for a null activity lets one expression yield either this listener or
            // no listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this object is attached, because a null context leads to
            // null being attached instead.
            this.value.onClick(arg0);
        }
    }
}
