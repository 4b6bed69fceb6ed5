/*
 * Runs a phone-number login screen that checks a six-digit code generated on the device and sent
 * by SMS. initView creates the code once for each activity instance. Tapping the get-code view
 * first asks for the SEND_SMS permission, then checks the phone number and calls sendMsg with the
 * template id, the code and the key. A response with a non-null result starts a 60-second
 * countdown on the button. Login checks the phone again, compares the typed code with the stored
 * one, then sets VestMainActivity.isLogin and finishes with RESULT_OK.
 */
package com.galrelio.app.app;

import android.Manifest;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.galrelio.app.app.bean.Msg;
import com.galrelio.app.app.databinding.ActivityVestLoginBinding;
import com.vest.app.base.BaseActivity;
import com.vest.datasource.http.MySchedulerTransformer;
import com.vest.util.StringUtils;
import com.vest.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

public class VestLoginActivity extends BaseActivity {
    private ActivityVestLoginBinding binding;
    private RxPermissions rxPermissions;
    /**
     * Set once in initView and reused for every send and every login check, so asking for a code
     * again sends the same digits.
     */
    private String code;
    /**
     * Passed unchanged as the last argument of sendMsg.
     */
    private String key = "YOUR_SMS_API_KEY";
    /**
     * Passed unchanged to sendMsg as the SMS template id.
     */
    private String tpl_id = "212523";
    private String defaultCode = "513579";

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vest_login);
        // Makes this activity the layout's context variable.
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // six-digit verification code
        code = (100000 + new SecureRandom().nextInt(900000)) + "";
    }

    @Override
    public void initData() {
        // onClick uses this field for the permission request, so it must be set before the first
        // tap on the get-code view.
        rxPermissions = new RxPermissions(this);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_phone_code:
                // The lambda gets true only when SEND_SMS is granted; otherwise it shows a toast
                // asking the user to enable the permission.
                rxPermissions.request(Manifest.permission.SEND_SMS).subscribe((granted) -> {
                    if (granted) {
                        getPhoneCode();
                    } else {
                        ToastUtil.show("请开启权限");
                    }
                });
                break;
            case R.id.tv_login:
                login();
                break;
        }
    }

    private void getPhoneCode() {
        String phone = binding.etPhone.getText().toString().trim();
        // The empty check runs before the format check, so a blank field gets its own message.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("手机号不能为空");
            return;
        }
        if (!StringUtils.isMobile(phone)) {
            ToastUtil.show("请输入正确的手机号码");
            return;
        }
        // The progress indicator is closed by the error action or by the completion action passed
        // as the third argument of subscribe.
        progressUtil.showProgress();
        // The template value is built as "#code#=" followed by the code. The request is tied to
        // the activity lifecycle through bindToLifecycle.
        RetrofitUtil.provideHttpService().sendMsg(phone, tpl_id, "#code#=" + code, key)
                .compose(new MySchedulerTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Msg>() {
                    @Override
                    public void accept(Msg msg) throws Exception {
                        // Success is judged only by a non-null result; any other response shows
                        // nothing and starts no countdown.
                        if (msg.getResult() != null) {
                            ToastUtil.show("验证码发送成功");
                            // Emits 1 through 60, the first at once and then one per second. A
                            // value of 1 shows 59, a value of 59 shows 1, and 60 re-enables the
                            // button.
                            Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                                    .compose(new MySchedulerTransformer<>())
                                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long times) throws Exception {
                                            if (times == 60) {
                                                binding.tvGetPhoneCode.setText("获取验证码");
                                                binding.tvGetPhoneCode.setEnabled(true);
                                            } else {
                                                binding.tvGetPhoneCode.setText("重新发送(" + (60 - times) + ")");
                                                binding.tvGetPhoneCode.setEnabled(false);
                                            }
                                        }
                                    });
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Closes the progress indicator, shows a failure toast and prints the stack trace.
                        progressUtil.closeProgress();
                        ToastUtil.show("获取失败");
                        throwable.printStackTrace();
                    }
                }, () -> progressUtil.closeProgress());
    }

    /**
     * Checks run in a fixed order (empty phone, phone format, empty code, wrong code), and each
     * failure shows a toast and returns early.
     */
    private void login() {
        String phone = binding.etPhone.getText().toString().trim();
        String phoneCode = binding.etPhoneCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("手机号不能为空");
            return;
        }
        if (!StringUtils.isMobile(phone)) {
            ToastUtil.show("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(phoneCode)) {
            ToastUtil.show("手机验证码不能为空");
            return;
        }
        // The code is compared only with the value generated in initView; no request is made here.
        if (!phoneCode.equals(code)) {
            ToastUtil.show("手机验证码错误");
            return;
        }
        ToastUtil.show("登录成功");
        VestMainActivity.isLogin = true;
        // The result is set before finish so the calling screen receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
