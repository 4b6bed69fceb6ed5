package com.galrelio.app.app;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable piece of text drawn in the given colour, without underline.
 */
public abstract class MyClickableSpan extends ClickableSpan {
    private int color;

    public MyClickableSpan(Context context, int colorRes) {
        color = ContextCompat.getColor(context, colorRes);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
