// Binding for activity_h5: root only, the same shape as empty_gwc.
package com.vest.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

import com.galrelio.app.app.databinding.EmptyGwcBinding;

public class ActivityH5Binding extends EmptyGwcBinding {
    public ActivityH5Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
