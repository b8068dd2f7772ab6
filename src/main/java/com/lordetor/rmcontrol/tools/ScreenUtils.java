/*
 * Reads the display metrics for the pixel size, the physical diagonal and dp-to-pixel conversion.
 */
package com.lordetor.rmcontrol.tools;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕工具
 */
public class ScreenUtils {

    /**
     * 屏幕宽高（像素）：[0] 宽，[1] 高
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /**
     * 屏幕对角线尺寸（英寸）
     */
    public static double getDeviceMeasure(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        double width = dm.widthPixels / dm.xdpi;
        double height = dm.heightPixels / dm.ydpi;
        // Inches per axis are pixels divided by dpi: 1080/400 = 2.7 and 1920/400 = 4.8, which give
        // a diagonal of about 5.5.
        return Math.sqrt(width * width + height * height);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds the result: 10 dp at density 2.75 is 27.5, which
        // gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
