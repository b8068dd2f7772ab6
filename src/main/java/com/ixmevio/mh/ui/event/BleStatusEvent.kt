/*
 * Pairs a BLE status with an optional, mutable device and string payload.
 */
package com.ixmevio.mh.ui.event

import cn.com.heaton.blelibrary.ble.model.BleDevice

data class BleStatusEvent(

    /** 状态 */
    val bleStatus: BleStatus,

    /** 详情类 */
    var bleDevice: BleDevice? = null,

    /** 数据体 */
    var data: String? = null,
)
