package com.lordetor.rmcontrol.tools;

/**
 * 升降桌回复监听：Utils 解析控制盒的升降桌回复后在主线程回调（高度单位 cm，英寸保留一位小数）
 */
public interface LiftingLisenter {
    /**
     * 打开升降桌界面时控制盒报告的当前高度
     */
    void setInitHeight(float cm, float inch);

    /**
     * "00" 厘米，"01" 英寸
     */
    void setUnit(String unitValue);

    /**
     * 可升降范围
     */
    void setRange(float lower, float up);

    /**
     * 移动中报告的高度
     */
    void setHeight(float cm, float inch);
}
