package com.lordetor.rmcontrol.bean

/**
 * The GATT state kept per device in UuidUtil.curUuidMap.
 */
class GattBean
