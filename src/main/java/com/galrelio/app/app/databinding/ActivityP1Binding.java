// Binding for activity_p1: the same shape as activity_bzzx.
package com.galrelio.app.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

public class ActivityP1Binding extends ActivityBzzxBinding {
    public ActivityP1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
