/*
 * Holds a fixed lookup from a BLE service UUID to its vendor key and two characteristic UUIDs,
 * plus a shared mutable map from scanned devices to GattBean entries. uuidMap is read-only and is
 * built once, when the object is first accessed. curUuidMap is a plain mutable map on a singleton,
 * so every caller shares one instance, and it has no synchronization.
 */
package com.ixmevio.mh.ui.utils

import com.ixmevio.mh.ui.enums.EVendor
import com.lordetor.rmcontrol.bean.BleRssiDevice
import com.lordetor.rmcontrol.bean.GattBean
import com.lordetor.rmcontrol.bean.UuidValue
import java.util.UUID

object UuidUtil {

    /**
     * Keys are service UUIDs: NORDIC has one entry and WLT has four. UUID.fromString parses hex in
     * either case, so mixed-case literals compare equal.
     */
    val uuidMap: Map<UUID, UuidValue> = mapOf(
        (
                UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e") to

                        UuidValue(
                            EVendor.NORDIC.key,
                            UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"),
                            UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e")
                        )
                )
        ,
        (
                UUID.fromString("0000FEE9-0000-1000-8000-00805F9B34FB") to

                        UuidValue(
                            EVendor.WLT.key,
                            UUID.fromString("D44BC439-ABFD-45A2-B575-925416129600"),
                            UUID.fromString("D44BC439-ABFD-45A2-B575-925416129601")
                        )
                )
        ,
        (
                UUID.fromString("0000FEE9-0000-1000-8000-00805F9B34BB") to

                        UuidValue(
                            EVendor.WLT.key,
                            UUID.fromString("D44BC439-ABFD-45A2-B575-925416129622"),
                            UUID.fromString("D44BC439-ABFD-45A2-B575-925416129611")
                        )
                )
        ,
        (
                UUID.fromString("0000FFE0-0000-1000-8000-00805F9B34FB") to

                        UuidValue(
                            EVendor.WLT.key,
                            UUID.fromString("0000FFE2-0000-1000-8000-00805F9B34FB"),
                            UUID.fromString("0000FFE1-0000-1000-8000-00805F9B34FB")
                        )
                )
        ,
        (
                UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB") to

                        UuidValue(
                            EVendor.WLT.key,
                            UUID.fromString("0000FFF2-0000-1000-8000-00805F9B34FB"),
                            UUID.fromString("0000FFF1-0000-1000-8000-00805F9B34FB")
                        )
                )
        )

    /**
     * Keyed by BleRssiDevice, so lookups depend on that class's equals and hashCode; entries stay
     * until removed.
     */
    val curUuidMap = mutableMapOf<BleRssiDevice, GattBean>()
}
