/*
 * Screen that only sets activity_fukuan as its content through data binding. The other hooks are
 * empty, so it does nothing beyond showing that layout.
 */
package com.galrelio.app.app;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.vest.app.base.BaseActivity;

public class FukuanActivity extends BaseActivity {
    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void dataBinding() {
        DataBindingUtil.setContentView(this, R.layout.activity_fukuan);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

}
