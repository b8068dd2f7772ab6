/*
 * Pairs each area with an integer key and its two-digit hex text.
 */
package com.ixmevio.mh.enums

enum class EArea(val key: Int, val value: String) {

    MOTOR(0x00, "00"),
    MASSAGE(0x01, "01"),
    MEMORY(0x02, "02"),

    UBL(0x54, "54"),
    ALARM(0x55, "55"),
    LED(0x56, "56"),
    AROMA(0x57, "57"),
    USB(0x58, "58"),
    SLEEP(0x59, "59");
}
