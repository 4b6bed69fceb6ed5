package com.vest.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts from anywhere; init is called with the application context by BaseActivity.
 */
public class ToastUtil {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static void show(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
