// Binding for activity_vest_login: the two phone fields, and clicks to VestLoginActivity.onClick.
package com.galrelio.app.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galrelio.app.app.BR;
import com.galrelio.app.app.R;
import com.galrelio.app.app.VestLoginActivity;

/**
 * Binds the two phone EditTexts and sends clicks on the get-code and login views to the
 * VestLoginActivity set as the context variable.
 */
public class ActivityVestLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The edit fields are found by id and go to slots 3 and 4, while slots 1 and 2 come from
        // binding tags on the two clickable views.
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_phone_code, 4);
    }

    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etPhoneCode;
    @NonNull
    public final TextView tvGetPhoneCode;
    /**
     * Only its click listener is ever set, so it is kept private as a plain View.
     */
    @NonNull
    private final View tvLogin;
    @Nullable
    private VestLoginActivity mContext;
    private OnClickListenerImpl mContextOnClick;
    // 0x1: context, 0x2: invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVestLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, the two tagged views at 1 and 2, and the two id-mapped fields
        // at 3 and 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        root.setTag(null);
        this.tvGetPhoneCode = (TextView) bindings[1];
        this.tvGetPhoneCode.setTag(null);
        this.tvLogin = (View) bindings[2];
        this.tvLogin.setTag(null);
        // etPhone and etPhoneCode get no setTag(null) because they are located by id, not by tag.
        this.etPhone = (EditText) bindings[3];
        this.etPhoneCode = (EditText) bindings[4];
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
        // Runs on the first pass (0x2) or after setContext (0x1); other flags never exist here.
        if ((dirtyFlags & 0x3L) != 0) {
            OnClickListenerImpl listener = null;
            if (mContext != null) {
                // The listener is created once and then only re-pointed; with a null context, both
                // views get a null listener instead.
                listener = (mContextOnClick == null ? (mContextOnClick = new OnClickListenerImpl()) : mContextOnClick).setValue(mContext);
            }
            this.tvGetPhoneCode.setOnClickListener(listener);
            // Both clickable views share one listener, so VestLoginActivity.onClick receives the
            // clicked View to distinguish them.
            this.tvLogin.setOnClickListener(listener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment replaces any pending bits, but 0x2 still triggers the listener block
            // on the next pass.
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
        // Only BR.context is handled; for any other id the method returns false and stores
        // nothing.
        if (BR.context == variableId) {
            setContext((VestLoginActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The new context takes effect on the next executeBindings, not immediately; until then the
     * old listener target stays attached.
     */
    public void setContext(@Nullable VestLoginActivity context) {
        this.mContext = context;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private VestLoginActivity value;

        public OnClickListenerImpl setValue(VestLoginActivity value) {
            this.value = value;
            // A null result signals that no listener should be attached.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Reached only through an attached listener, which exists only after a non-null
            // activity was set.
            this.value.onClick(arg0);
        }
    }
}
