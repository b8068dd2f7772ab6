/*
 * Checks entries of UuidUtil.uuidMap, which maps a service UUID to an entry with a vendor key and
 * write and notify characteristic UUIDs. Looking up a UUID the map lacks gives null.
 */
package com.ixmevio.mh.ui.utils

import com.ixmevio.mh.ui.enums.EVendor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.UUID

class UuidUtilTest {
    @Test
    fun serviceLookupIgnoresHexCaseAndTellsTheTwoFee9KeysApart() {
        // UUID.fromString accepts either hex case, and UUID equality compares parsed values, so
        // this lowercase key finds the entry. The !! fails the test if the entry is missing.
        val ffe0 = UuidUtil.uuidMap[UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb")]!!
        assertEquals(EVendor.WLT.key, ffe0.key)
        assertEquals(UUID.fromString("0000FFE2-0000-1000-8000-00805F9B34FB"), ffe0.writeUuid)
        assertEquals(UUID.fromString("0000FFE1-0000-1000-8000-00805F9B34FB"), ffe0.notifyUuid)
        val fb = UuidUtil.uuidMap[UUID.fromString("0000FEE9-0000-1000-8000-00805F9B34FB")]!!
        // These two keys differ only in their last byte, and each must give its own notify UUID.
        val bb = UuidUtil.uuidMap[UUID.fromString("0000FEE9-0000-1000-8000-00805F9B34BB")]!!
        assertEquals(UUID.fromString("D44BC439-ABFD-45A2-B575-925416129601"), fb.notifyUuid)
        assertEquals(UUID.fromString("D44BC439-ABFD-45A2-B575-925416129611"), bb.notifyUuid)
        assertNull(UuidUtil.uuidMap[UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb")])
    }
}
