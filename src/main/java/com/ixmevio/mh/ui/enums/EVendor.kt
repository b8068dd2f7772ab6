/*
 * Gives each vendor an integer key; UuidUtil tags its service entries with it.
 */
package com.ixmevio.mh.ui.enums

enum class EVendor(val key: Int) {

    NORDIC(0x01),
    WLT(0x02),
}
