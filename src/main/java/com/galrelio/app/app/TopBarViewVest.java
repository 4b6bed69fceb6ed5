/*
 * Custom title bar. The XML constructor reads TopBar attributes into fields, then init() inflates
 * the bar layout, applies those fields to the title, side texts and side icons, and registers this
 * view as the click listener for all five. onClick routes each tap to the matching optional
 * listener; only the left icon has a fallback, which hides the keyboard and goes back. Public
 * setters change the inflated views directly after construction.
 */
package com.galrelio.app.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TopBarViewVest extends LinearLayout implements View.OnClickListener {
    /**
     * Attribute values read in the XML constructor. init() uses them once, and later setter calls
     * do not update them.
     */
    private String title_tv_string, left_tv_string, right_tv_string;
    private float title_size;
    /**
     * Resource and color fields use 0 as "not set", except bgColor, which uses -1.
     */
    private int bgColor, titleColor, title_right_drawable, left_iv_res, right_iv_res, rightTextColor, bg_drawable_res;
    private boolean isShowLeftIv;//是否显示左边的返回箭头

    //获取右边TextView中的文本
    public String getRight_tv_string() {
        // Reads the live TextView, so it reflects setRight_tv_string and setRightTvText rather
        // than the XML value held in right_tv_string.
        return tv_right.getText().toString();
    }

    //设置右边TextView中的文本
    public void setRight_tv_string(String right_tv_string) {
        tv_right.setText(right_tv_string);
    }

    //获取标题
    public String getTitle_tv_string() {
        return tv_top_title.getText().toString();
    }

    /**
     * Views from the inflated layout. They are assigned only in init(), which only the attribute
     * constructor calls, so the setters need that constructor.
     */
    private ImageView iv_left, iv_right;
    private TextView tv_top_title, tv_left, tv_right;
    private LinearLayout ll_top_bar;
    /**
     * Optional callbacks. When one is null its tap does nothing, except on the left icon.
     */
    private OnLeftIvClickListener onLeftIvClickListener;
    private OnRightTvClickListener onRightTvClickListener;
    private OnLeftTvClickListener onLeftTvClickListener;
    private OnRightIvClickListener onRightIvClickListener;
    private OnTitleClickListener onTitleClickListener;

    public void setOnLeftIvClickListener(OnLeftIvClickListener onLeftIvClickListener) {
        this.onLeftIvClickListener = onLeftIvClickListener;
    }

    public void setOnRightTvClickListener(OnRightTvClickListener onRightTvClickListener) {
        this.onRightTvClickListener = onRightTvClickListener;
    }

    public void setOnLeftTvClickListener(OnLeftTvClickListener onLeftTvClickListener) {
        this.onLeftTvClickListener = onLeftTvClickListener;
    }

    public void setOnRightIvClickListener(OnRightIvClickListener onRightIvClickListener) {
        this.onRightIvClickListener = onRightIvClickListener;
    }

    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
        this.onTitleClickListener = onTitleClickListener;
    }

    //设置标题
    public void setTitle(String title) {
        tv_top_title.setText(title);
    }

    //设置右边TextView中的文本
    public void setRightTvText(String text) {
        tv_right.setText(text);
    }

    //设置左边TextView中的文本
    public void setLeftTvText(String text) {
        tv_left.setText(text);
    }

    //设置右边ImageView的图标
    public void setRightIvRes(int drawable) {
        iv_right.setImageResource(drawable);
    }

    //将右边ImageView隐藏
    public void setRightIvGone() {
        iv_right.setVisibility(GONE);
    }

    //设置左边ImageView的图标
    public void setLeftIvRes(int drawable) {
        iv_left.setImageResource(drawable);
    }

    //设置右边TextView不可点击
    public void setRightTvDisable() {
        tv_right.setEnabled(false);
    }

    //设置右边TextView可以点击
    public void setRightTvEnable() {
        tv_right.setEnabled(true);
    }

    //设置TopBarView的背景色
    public void setBgColor(int color) {
        // Applies to ll_top_bar, the inflated inner layout, not to this LinearLayout itself.
        ll_top_bar.setBackgroundColor(color);
    }

    //设置TopBarView的透明度
    public void setBgAlpha(float alpha) {
        // Alpha 0 makes the inner bar fully transparent and 1 fully opaque; this outer view's own
        // alpha is unchanged.
        ll_top_bar.setAlpha(alpha);
    }

    public interface OnLeftIvClickListener {
        public void leftIvClick();
    }

    public interface OnRightTvClickListener {
        public void rightTvClick();
    }

    public interface OnLeftTvClickListener {
        public void leftTvClick();
    }

    public interface OnRightIvClickListener {
        public void rightIvClick();
    }

    public interface OnTitleClickListener {
        public void titleClick();
    }

    /**
     * Inflates nothing, so every view field stays null.
     */
    public TopBarViewVest(Context context) {
        super(context);
    }

    public TopBarViewVest(Context context, AttributeSet attrs) {
        super(context, attrs);
        //获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TopBar);
        // Missing resource attributes come back as 0, which init() treats as keeping the layout's
        // default.
        left_iv_res = ta.getResourceId(R.styleable.TopBar_leftIvRes, 0);
        right_iv_res = ta.getResourceId(R.styleable.TopBar_rightIvRes, 0);
        title_right_drawable = ta.getResourceId(R.styleable.TopBar_titleRightDrawable, 0);
        right_tv_string = ta.getString(R.styleable.TopBar_rightTvString);
        left_tv_string = ta.getString(R.styleable.TopBar_leftTvString);
        title_tv_string = ta.getString(R.styleable.TopBar_titleTvString);
        // -1 is the int for opaque white, so an explicit white background cannot be told apart
        // from an absent one and is skipped.
        bgColor = ta.getColor(R.styleable.TopBar_bgColor, -1);
        bg_drawable_res = ta.getResourceId(R.styleable.TopBar_bgDrawable, 0);
        // 0x000000 is 0, fully transparent black, and it doubles as the absent marker tested in
        // init().
        titleColor = ta.getColor(R.styleable.TopBar_titleColor, 0x000000);
        rightTextColor = ta.getColor(R.styleable.TopBar_rightTextColor, 0x000000);
        isShowLeftIv = ta.getBoolean(R.styleable.TopBar_showLeftIv, true);
        // Read as a whole number and later applied in sp, so a value of 18 gives an 18sp title; 0
        // keeps the layout's size.
        title_size = ta.getInteger(R.styleable.TopBar_titleSize, 0);
        //及时回收TypedArray
        ta.recycle();
        //加载布局文件
        init(context);
    }

    //加载布局文件，设置属性值
    private void init(Context context) {
        // attachToRoot is false, so inflate returns the bar's own root. The addView at the end
        // attaches it with full width and wrapped height.
        View view = LayoutInflater.from(context).inflate(R.layout.view_top_bar_vest, TopBarViewVest.this,
                false);
        ll_top_bar = view.findViewById(R.id.ll_top_bar);
        tv_top_title = view.findViewById(R.id.tv_top_title);
        tv_left = view.findViewById(R.id.tv_left);
        tv_right = view.findViewById(R.id.tv_right);
        iv_left = view.findViewById(R.id.iv_left);
        iv_right = view.findViewById(R.id.iv_right);
        //设置控件的点击事件
        tv_right.setOnClickListener(this);
        tv_left.setOnClickListener(this);
        iv_left.setOnClickListener(this);
        iv_right.setOnClickListener(this);
        tv_top_title.setOnClickListener(this);
        //设置控件的属性值
        if (left_iv_res != 0) {
            iv_left.setImageResource(left_iv_res);
        } else {
            // Without leftIvRes the stock back arrow is used, so the left icon is never blank.
            iv_left.setImageResource(R.drawable.icon_back);
        }
        if (right_iv_res != 0) {
            iv_right.setImageResource(right_iv_res);
        }
        // Hidden only when showLeftIv is explicitly false.
        if (!isShowLeftIv) {
            iv_left.setVisibility(GONE);
        }
        if (title_size != 0) {
            tv_top_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, title_size);
        }
        // Strings absent from XML are null here, and TextView shows null as empty text.
        tv_right.setText(right_tv_string);
        tv_left.setText(left_tv_string);
        tv_top_title.setText(title_tv_string);
        if (title_right_drawable != 0) {
            tv_top_title.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    title_right_drawable, 0);
        }
        // Colors equal to 0 are skipped, so the layout's own title and right-text colors stay.
        if (titleColor != 0) {
            tv_top_title.setTextColor(titleColor);
        }
        if (rightTextColor != 0) {
            tv_right.setTextColor(rightTextColor);
        }
        // The drawable is applied after the color and replaces it. With both bgColor and
        // bgDrawable given, the drawable wins.
        if (bgColor != -1) {
            ll_top_bar.setBackgroundColor(bgColor);
        }
        if (bg_drawable_res != 0) {
            ll_top_bar.setBackgroundResource(bg_drawable_res);
        }
        addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(final View v) {
        // Each branch compares by identity against one inflated view, so at most one branch fires
        // per tap.
        if (v == iv_left) {
            if (onLeftIvClickListener != null) {
                onLeftIvClickListener.leftIvClick();
            } else {
                //默认销毁当前Activity
                InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Closes the soft keyboard tied to this window before going back. The cast on the
                // next line requires getContext() to be an Activity.
                manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                ((Activity) getContext()).onBackPressed();
            }
        }
        // The other four views only forward taps; with no listener set, the tap is ignored.
        if (v == tv_left) {
            if (onLeftTvClickListener != null) {
                onLeftTvClickListener.leftTvClick();
            }
        }
        if (v == iv_right) {
            if (onRightIvClickListener != null) {
                onRightIvClickListener.rightIvClick();
            }
        }
        if (v == tv_right) {
            if (onRightTvClickListener != null) {
                onRightTvClickListener.rightTvClick();
            }
        }
        if (v == tv_top_title) {
            if (onTitleClickListener != null) {
                onTitleClickListener.titleClick();
            }
        }
    }
}
