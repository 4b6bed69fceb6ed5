package com.vest.app.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.vest.util.ScreenUtil;

/**
 * Base dialog: sets its layout, then runs initView and initData.
 */
public abstract class BaseDialog extends Dialog {
    protected Context mContext;

    public BaseDialog(Context context, int layoutRes) {
        super(context);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutRes);
        initView();
        initData();
    }

    public abstract void initView();

    public abstract void initData();

    /**
     * Width as a share of the screen width; animStyle 0 keeps the default animation.
     */
    public void setWindowParam(float widthRatio, int height, int gravity, int animStyle) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtil.getScreenWidth(mContext) * widthRatio);
        lp.height = height;
        lp.gravity = gravity;
        window.setAttributes(lp);
        if (animStyle != 0) {
            window.setWindowAnimations(animStyle);
        }
    }
}
