package com.lordetor.rmcontrol.bean

import java.util.UUID

/**
 * A service's vendor key (EVendor.key) and the UUIDs of its write and notify characteristics.
 */
data class UuidValue(val key: Int, val writeUuid: UUID, val notifyUuid: UUID)
