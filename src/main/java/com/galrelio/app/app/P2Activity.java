/*
 * Static page opened from the privacy-protection link in PrivacyDialog. It only inflates its
 * layout, and the returned binding is not kept.
 */
package com.galrelio.app.app;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.vest.app.base.BaseActivity;

public class P2Activity extends BaseActivity {
    @Override
    public void dataBinding() {
        DataBindingUtil.setContentView(this, R.layout.activity_p2);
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
