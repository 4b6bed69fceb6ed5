/*
 * Shows one product. A caller passes a HotGood through startActivity, before() reads it back from
 * the intent, and initView() puts its name in the top bar and its image in the layout.
 */
package com.galrelio.app.app;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galrelio.app.app.bean.HotGood;
import com.galrelio.app.app.databinding.ActivityGoodDetailBinding;
import com.vest.app.base.BaseActivity;

public class GoodDetailActivity extends BaseActivity {
    ActivityGoodDetailBinding binding;
    private HotGood hotGood;

    public static void startActivity(Context context, HotGood hotGood) {
        Intent intent = new Intent(context, GoodDetailActivity.class);
        intent.putExtra("hotGood", hotGood);
        context.startActivity(intent);
    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_good_detail);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        // Reads back the object that startActivity stored under the same "hotGood" key, cast from
        // a Serializable. initView dereferences both hotGood and binding, so before() and
        // dataBinding() must run before it.
        hotGood = (HotGood) getIntent().getSerializableExtra("hotGood");
    }

    @Override
    public void initView() {
        binding.topbar.setTitle(hotGood.getName());
        binding.iv.setImageResource(hotGood.getdId());
    }

    @Override
    public void initData() {

    }
}
