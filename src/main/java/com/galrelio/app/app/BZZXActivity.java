/*
 * Shows the fixed activity_bzzx layout. It sets the content view through data binding but keeps no
 * binding reference and loads no data.
 */
package com.galrelio.app.app;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.vest.app.base.BaseActivity;

public class BZZXActivity extends BaseActivity {

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void dataBinding() {
        DataBindingUtil.setContentView(this, R.layout.activity_bzzx);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
