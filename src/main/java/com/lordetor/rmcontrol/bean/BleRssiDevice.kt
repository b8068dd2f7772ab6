/*
 * Adds an alias, flags, connection state and the latest signal strength to the library's device
 * model, and orders devices by signal strength.
 */
package com.lordetor.rmcontrol.bean

import cn.com.heaton.blelibrary.ble.model.BleDevice
import cn.com.heaton.blelibrary.ble.model.ScanRecord

class BleRssiDevice(address: String?, name: String?) : BleDevice(address, name),
    Comparable<BleRssiDevice> {

    private var scanRecord: ScanRecord? = null
    var deviceAlias: String? = null
    var isSelect=false
    var isSend=true
    var isTest=false
    var rssiUpdateTime: Long = 0
    var rssi = 0
    var isActiveDisconnected = false
    var connected=false
    override fun getScanRecord(): ScanRecord {
        // Throws if read before setScanRecord has stored a record.
        return scanRecord!!
    }

    override fun setScanRecord(scanRecord: ScanRecord) {
        this.scanRecord = scanRecord
    }

    override fun toString(): String {
        return "BleRssiDevice(scanRecord=$scanRecord, rssi=$rssi, rssiUpdateTime=$rssiUpdateTime)"
    }
    override fun compareTo(other: BleRssiDevice): Int {
        // Sorting puts stronger signals first: for -40 against -80, -80 - (-40) is negative, so
        // -40 comes first.
        return other.rssi - rssi
    }

}
