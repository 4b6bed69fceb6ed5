/*
 * Reads the display metrics: width in pixels, and dp to px by density, so 8 dp at density 2 gives
 * 16 px.
 */
package com.vest.util;

import android.content.Context;

public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
