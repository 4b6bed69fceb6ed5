// Binding for fragment_home_custom: the included header, notch spacer, scroll view, shortcut clicks.
package com.galrelio.app.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.galrelio.app.app.BR;
import com.galrelio.app.app.CustomHomeFragment;
import com.galrelio.app.app.R;

/**
 * Binds the fragment's home screen: an included header, a notch spacer and a scroll view found by
 * id, and four shortcut views whose clicks go to the CustomHomeFragment set as context.
 */
public class FragmentHomeCustomBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // the include sits in slot 6, inside the LinearLayout tagged binding_1
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include lives inside the view at slot 1; its binding goes into slot 6 and is built
        // from the header_home_custom layout.
        sIncludes.setIncludes(1, new String[] {"header_home_custom"}, new int[] {6},
                new int[] {R.layout.header_home_custom});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take the two slots after the include: view_notch at 7 and sv at 8.
        sViewsWithIds.put(R.id.view_notch, 7);
        sViewsWithIds.put(R.id.sv, 8);
    }

    @NonNull
    public final HeaderHomeCustomBinding include;
    @NonNull
    public final View viewNotch;
    @NonNull
    public final NestedScrollView sv;
    // slots 2..5: tv_video, tv_fresh, tv_analysis, tv_service
    private final View[] mClickViews = new View[4];
    @Nullable
    private CustomHomeFragment mContext;
    private OnClickListenerImpl mContextOnClick;
    // 0x1: context, 0x2: invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeCustomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 the root, 1 the tagged container, 2 to 5 the tagged shortcut views, 6 the
        // included binding, and 7 and 8 the id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        root.setTag(null);
        ((View) bindings[1]).setTag(null);
        // Slots 2 to 5 map to mClickViews 0 to 3; for example, i = 1 reads bindings[3], the second
        // shortcut.
        for (int i = 0; i < 4; i++) {
            mClickViews[i] = (View) bindings[i + 2];
            mClickViews[i].setTag(null);
        }
        // For an include, mapBindings puts the inflated child's binding in this slot, not a View.
        this.include = (HeaderHomeCustomBinding) bindings[6];
        // Marks this binding as the header's container, so the header's rebind requests are routed
        // through it.
        setContainedBinding(this.include);
        this.viewNotch = (View) bindings[7];
        this.sv = (NestedScrollView) bindings[8];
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
        // A context change or a full pass reattaches the shortcut listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            OnClickListenerImpl listener = null;
            if (mContext != null) {
                // The cached listener is re-pointed at the current fragment; with no fragment, the
                // shortcuts get null.
                listener = (mContextOnClick == null ? (mContextOnClick = new OnClickListenerImpl()) : mContextOnClick).setValue(mContext);
            }
            // All four shortcuts share one listener, so the fragment's onClick must tell them
            // apart by the View it receives.
            for (View v : mClickViews) {
                v.setOnClickListener(listener);
            }
        }
        // The header is executed on every pass, even when this binding's own flags were clear.
        executeBindingsOn(include);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full refresh covers both bindings.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock; the header is asked only
            // if they are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone is enough to report true.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the context id is accepted here; the header's variables are not forwarded.
        if (BR.context == variableId) {
            setContext((CustomHomeFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The shortcut listeners follow the new fragment only after the next executeBindings.
     */
    public void setContext(@Nullable CustomHomeFragment context) {
        this.mContext = context;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private CustomHomeFragment value;

        public OnClickListenerImpl setValue(CustomHomeFragment value) {
            this.value = value;
            // A null fragment yields null, which clears the listeners when attached.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Only runs while attached, which happens only after a non-null fragment was set.
            this.value.onClick(arg0);
        }
    }
}
