// Binding for activity_shouhuo: the same shape as activity_bzzx.
package com.galrelio.app.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Reuses ActivityBzzxBinding's fields and binding logic unchanged; only the type differs, so
 * callers get a class named for this layout.
 */
public class ActivityShouhuoBinding extends ActivityBzzxBinding {
    public ActivityShouhuoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
