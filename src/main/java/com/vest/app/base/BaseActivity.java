/*
 * Base activity for the app's screens: before any subclass hook runs, onCreate makes a progress
 * helper and gives ToastUtil the application context. Subclasses supply the four hooks, and may
 * call setStatusBarTransparent for edge-to-edge content.
 */
package com.vest.app.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.vest.util.ProgressUtil;
import com.vest.util.ToastUtil;

/**
 * Base screen: onCreate runs before, dataBinding, initView and initData in that order.
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    protected ProgressUtil progressUtil;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It is built before the hooks, so any of them may call showProgress.
        progressUtil = new ProgressUtil(this);
        // The application context is stored statically, so it does not keep this activity alive
        // after it closes.
        ToastUtil.init(getApplicationContext());
        before(savedInstanceState);
        dataBinding();
        initView();
        initData();
    }

    public abstract void before(Bundle savedInstanceState);

    public abstract void dataBinding();

    public abstract void initView();

    public abstract void initData();

    /**
     * Lets the content show through the status bar.
     */
    protected void setStatusBarTransparent() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
