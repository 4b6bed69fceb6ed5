/*
 * Wraps one ProgressDialog per instance, made with a fixed message; showProgress and closeProgress
 * show and dismiss that same dialog.
 */
package com.vest.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A plain loading dialog.
 */
public class ProgressUtil {
    private ProgressDialog dialog;

    public ProgressUtil(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
    }

    public void showProgress() {
        dialog.show();
    }

    public void closeProgress() {
        dialog.dismiss();
    }
}
