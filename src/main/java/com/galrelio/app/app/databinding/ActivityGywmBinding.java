// Binding for activity_gywm: the same shape as activity_bzzx.
package com.galrelio.app.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

public class ActivityGywmBinding extends ActivityBzzxBinding {
    public ActivityGywmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
