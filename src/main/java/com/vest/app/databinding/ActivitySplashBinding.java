// Binding for activity_splash: root only, the same shape as empty_gwc.
package com.vest.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

import com.galrelio.app.app.databinding.EmptyGwcBinding;

public class ActivitySplashBinding extends EmptyGwcBinding {
    public ActivitySplashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
