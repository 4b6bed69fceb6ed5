/*
 * Centered dialog that shows a privacy notice in a TextView. initData builds the text with
 * HighlightStringBuilder, marking two link fragments that open P1Activity and P2Activity and one
 * sentence that is only colored.
 */
package com.galrelio.app.app;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vest.app.base.BaseDialog;

public class PrivacyDialog extends BaseDialog {
    TextView tvContent, tvDismiss, tv_disagree;

    public PrivacyDialog(Context context) {
        super(context, R.layout.dialog_privacy);
        setWindowParam(0.8f, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0);
    }

    @Override
    public void initView() {
        tvContent = findViewById(R.id.tv_content);
        tvDismiss = findViewById(R.id.tv_dismiss);
        tv_disagree = findViewById(R.id.tv_disagree);
        // Both buttons only dismiss the dialog; neither records a choice.
        tvDismiss.setOnClickListener(view -> dismiss());
        tv_disagree.setOnClickListener(view -> dismiss());
    }

    @Override
    public void initData() {
        // The clickable spans match the angle-bracket fragments, each of which occurs verbatim
        // once near the end of the content. The 《》 titles earlier sit inside the sentence that is
        // only colored. setTextView and create come last, after every fragment and the content are
        // set.
        HighlightStringBuilder builder = new HighlightStringBuilder(mContext);
        builder.setHighlightContent("<用户协议>", new MyClickableSpan(mContext, R.color.red_vest) {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, P1Activity.class);
                mContext.startActivity(intent);
            }
        }).setHighlightContent("<隐私保护协议>", new MyClickableSpan(mContext, R.color.red_vest) {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, P2Activity.class);
                mContext.startActivity(intent);
            }
        }).setHighlightContent("请您认真阅读《用户协议》和《隐私保护协议》的全部条款,可能搜集您的设备信息及操作日志等信息,以提供服务和保障客户端的正常运行.", R.color.red_vest)
                .setContent("欢迎您使用本客户端!\n我们非常重视您的隐私保护和个人信息保护.我们将竭尽全力保护您的隐私信息安全.我们承诺:未经您的同意,不会从第三方获取 共享或向第三方提供您的隐私信息.在您使用本客户端服务前,请您认真阅读《用户协议》和《隐私保护协议》的全部条款,可能搜集您的设备信息及操作日志等信息,以提供服务和保障客户端的正常运行.\n\n更多详细信息,请您点击查看<用户协议>和<隐私保护协议>,点击”我知道了”,将视为您接受协议内容.\n公司名称:示例公司\n注册及办公地址:示例省示例市示例路1号示例大厦\n隐私保护负责人:张三\n电话:13800000000\n")
                .setTextView(tvContent)
                .create();
    }
}
