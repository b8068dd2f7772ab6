/*
 * Enumerates Bluetooth scan, connect and GATT status values carried by BleStatusEvent; the connect
 * and GATT states repeat with _GROUP and _TEST suffixes.
 */
package com.ixmevio.mh.ui.event

enum class BleStatus {

    /** 准备阶段 */
    SCAN_PREPARE_GROUP,

    /** 错误阶段 */
    SCAN_FAILED,

    /** 扫描阶段 */
    SCAN_START, SCAN_STOP, SCAN_TIME_OUT, SCAN_RSSI_CHANGED, SCAN_FOUND,

    /** 连接阶段 */
    CONNECT_START, CONNECT_READY, CONNECT_FAILED, CONNECT_CANCEL,

    /** 其它阶段 */
    GATT_CONNECT, GATT_DISCONNECT, GATT_SERVICE_CONNECT, GATT_SERVICE_DISCONNECT,

    /**
     * Group counterparts of the connect and GATT states above, in the same order.
     */
    CONNECT_START_GROUP,

    CONNECT_READY_GROUP,

    CONNECT_FAILED_GROUP,

    CONNECT_CANCEL_GROUP,

    GATT_CONNECT_GROUP,

    GATT_DISCONNECT_GROUP,

    GATT_SERVICE_CONNECT_GROUP,

    GATT_SERVICE_DISCONNECT_GROUP,

    /** 测试阶段 */
    CONNECT_START_TEST,

    CONNECT_READY_TEST,

    CONNECT_FAILED_TEST,

    CONNECT_CANCEL_TEST,

    GATT_CONNECT_TEST,

    GATT_DISCONNECT_TEST,

    GATT_SERVICE_CONNECT_TEST,

    GATT_SERVICE_DISCONNECT_TEST,
}
