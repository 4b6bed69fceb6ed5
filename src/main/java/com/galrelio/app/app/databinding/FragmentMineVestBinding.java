// Binding for fragment_mine_vest: login/avatar views, eight clicks to CustomMineFragment.onClick.
package com.galrelio.app.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrelio.app.app.BR;
import com.galrelio.app.app.CustomMineFragment;
import com.galrelio.app.app.R;

/**
 * Slot numbers come from mapBindings: index 0 is the root, 1 to 8 are the eight tagged click views
 * in the order of the field comment below, and 9 and 10 are the two views found by id.
 */
public class FragmentMineVestBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two layouts have ids but no expressions, so they are mapped by id into slots 9 and
        // 10, after the eight tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_avatar, 9);
        sViewsWithIds.put(R.id.ll_login, 10);
    }

    @NonNull
    public final LinearLayout llAvatar;
    @NonNull
    public final LinearLayout llLogin;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvXiaohu;
    // slots 1..8: tv_login, tv_logout, tv_xiaohu, tv_sh, tv_m1, tv_m2, tv_m3, tv_address
    private final View[] mClickViews = new View[8];
    @Nullable
    private CustomMineFragment mContext;
    private OnClickListenerImpl mContextOnClick;
    // 0x1: context, 0x2: invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMineVestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size 11 must cover the highest slot in use, 10; a smaller count would leave
        // llAvatar and llLogin out of reach.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        root.setTag(null);
        for (int i = 0; i < 8; i++) {
            // Array index i holds slot i + 1, so tvLogout (slot 2) and tvXiaohu (slot 3) are both
            // exposed fields and members of mClickViews.
            mClickViews[i] = (View) bindings[i + 1];
            mClickViews[i].setTag(null);
        }
        this.tvLogout = (TextView) bindings[2];
        this.tvXiaohu = (TextView) bindings[3];
        this.llAvatar = (LinearLayout) bindings[9];
        this.llLogin = (LinearLayout) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setContext that lands during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both a new context (0x1) and a full invalidate (0x2); either one rewires all
        // eight listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            OnClickListenerImpl listener = null;
            if (mContext != null) {
                // One listener object is created once and reused; setValue only points it at the
                // current fragment, so all eight views share it.
                listener = (mContextOnClick == null ? (mContextOnClick = new OnClickListenerImpl()) : mContextOnClick).setValue(mContext);
            }
            for (View v : mClickViews) {
                // With no context the listener stays null, and passing null removes any earlier
                // click handler from each view.
                v.setOnClickListener(listener);
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the context variable is accepted; a value of another type fails the cast with a
        // ClassCastException, and other ids return false.
        if (BR.context == variableId) {
            setContext((CustomMineFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setContext(@Nullable CustomMineFragment context) {
        this.mContext = context;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.context);
        // Setting the 0x1 bit before the rebind request is what lets executeBindings see the
        // change.
        super.requestRebind();
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private CustomMineFragment value;

        public OnClickListenerImpl setValue(CustomMineFragment value) {
            this.value = value;
            // Returning null for a null fragment lets a caller clear the click handlers instead of
            // installing one that forwards to nothing.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
