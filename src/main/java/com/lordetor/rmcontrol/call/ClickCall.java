/*
 * Implementations must supply both methods, since neither has a default.
 */
package com.lordetor.rmcontrol.call;

/**
 * 对话框确认/取消回调
 */
public interface ClickCall {
    void onConfirm();

    void onCancel();
}
