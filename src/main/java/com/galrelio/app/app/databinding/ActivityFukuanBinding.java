// Binding for activity_fukuan: the same shape as activity_bzzx.
package com.galrelio.app.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

public class ActivityFukuanBinding extends ActivityBzzxBinding {
    public ActivityFukuanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
