/*
 * Creates one process-wide instance eagerly in the companion, so every caller reads and changes
 * the same buffer and total.
 */
package com.eta.solar.utils

/**
 * One shared 5-byte command frame, and the sum of its bytes that gives the checksum.
 */
class BleUtil private constructor() {
    val bytes = ByteArray(5)
    var totalByte = 0

    companion object {
        private val INSTANCE = BleUtil()

        @JvmStatic
        fun instance() = INSTANCE
    }
}
