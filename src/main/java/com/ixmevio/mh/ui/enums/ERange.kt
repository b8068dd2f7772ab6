/*
 * Gives each range constant an integer code; ZERO to THREE occupy 0x10–0x13.
 */
package com.ixmevio.mh.ui.enums

enum class ERange(val data: Int) {

    MIN(0x01),
    MAX(0x02),

    ZERO(0x10),
    ONE(0x11),
    TWO(0x12),
    THREE(0x13),
}
