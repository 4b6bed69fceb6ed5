/*
 * Static screen: dataBinding sets activity_gywm as the content view and discards the returned
 * binding, and the other hooks do nothing.
 */
package com.galrelio.app.app;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.vest.app.base.BaseActivity;

/**
 * 关于我们
 */
public class GYWMActivity extends BaseActivity {

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void dataBinding() {
        DataBindingUtil.setContentView(this, R.layout.activity_gywm);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
