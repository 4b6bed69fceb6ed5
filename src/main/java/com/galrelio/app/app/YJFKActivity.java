/*
 * Feedback form: on the submit view, empty text is refused with a toast, and anything else shows a
 * success toast and closes the screen; the text is neither sent nor stored here.
 */
package com.galrelio.app.app;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galrelio.app.app.databinding.ActivityYjfkBinding;
import com.vest.app.base.BaseActivity;
import com.vest.util.ToastUtil;

public class YJFKActivity extends BaseActivity {
    private ActivityYjfkBinding binding;
    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_yjfk);
        binding.setContext(this);
    }

    @Override
    public void initView() {

    }

    public void onClick(View v){
        if(v.getId() == R.id.tv_sub){
            // The text is not trimmed, so spaces alone pass the empty check.
            String content = binding.et.getText().toString();
            if(TextUtils.isEmpty(content)){
                ToastUtil.show("意见不能为空");
                return;
            }
            ToastUtil.show("提交成功");
            finish();
        }
    }

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }
}
