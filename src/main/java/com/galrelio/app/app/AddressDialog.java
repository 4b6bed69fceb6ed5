/*
 * Dialog with a text field for an address, a cancel button and a confirm button. On confirm, blank
 * input shows a toast and keeps the dialog open. Otherwise the trimmed text goes to the
 * OnSureClick callback, the field is cleared and the dialog closes. The callback is optional, and
 * input is dropped when none is set.
 */
package com.galrelio.app.app;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.vest.app.base.BaseDialog;
import com.vest.util.ToastUtil;

public class AddressDialog extends BaseDialog implements View.OnClickListener {

    private OnSureClick onSureClick;
    EditText et;
    TextView tvCancel;
    TextView tvSure;

    public void setOnSureClick(OnSureClick onSureClick) {
        this.onSureClick = onSureClick;
    }

    public AddressDialog(Context context) {
        super(context, R.layout.dialog_address);
        setWindowParam(0.8f, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0);
    }

    /**
     * The views and click listeners are set up here, so et, tvCancel and tvSure are null until
     * initView has run.
     */
    @Override
    public void initView() {
        et =  findViewById(R.id.et);
        tvCancel =  findViewById(R.id.tv_cancel);
        tvSure =  findViewById(R.id.tv_sure);
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_sure) {
            // Because the text is trimmed first, input made only of spaces counts as empty.
            if (TextUtils.isEmpty(et.getText().toString().trim())) {
                ToastUtil.show("地址不能为空");
                return;
            }
            if (onSureClick != null) {
                onSureClick.onSure(et.getText().toString().trim());
            }
            // Clearing the field before dismissing means the same dialog instance opens empty the
            // next time it is shown.
            et.setText("");
            dismiss();
        }
    }

    public interface OnSureClick {
        void onSure(String res);
    }
}
