package com.galrelio.app.app;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.vest.app.base.BaseActivity;

/**
 * Screen that only inflates its layout and has no logic of its own.
 */
public class ShouhuoActivity extends BaseActivity {
    @Override
    public void dataBinding() {
        DataBindingUtil.setContentView(this, R.layout.activity_shouhuo);
    }

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
