package com.lordetor.rmcontrol.tools

import com.lordetor.rmcontrol.bean.AlarmFunBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpDataUtilTest {
    @Test
    fun mapComesBackTypedPerKeyAndIsNullWhenAbsentOrDeleted() {
        val context = RuntimeEnvironment.getApplication()
        assertNull(SpDataUtil.getHashMapData(context, "ALARM_CLOCK", "AA:BB", AlarmFunBean::class.java))
        SpDataUtil.putHashMapData(context, "ALARM_CLOCK", "AA:BB", hashMapOf("31" to AlarmFunBean("31"), "5f" to AlarmFunBean("5f")))
        val map: HashMap<String, AlarmFunBean> = SpDataUtil.getHashMapData(context, "ALARM_CLOCK", "AA:BB", AlarmFunBean::class.java)
        assertEquals(setOf("31", "5f"), map.keys)
        assertEquals("5f", map["5f"]!!.tag)
        assertNull(SpDataUtil.getHashMapData(context, "ALARM_CLOCK", "CC:DD", AlarmFunBean::class.java))
        assertTrue(SpDataUtil.deleteHashMapData(context, "ALARM_CLOCK", "AA:BB"))
        assertNull(SpDataUtil.getHashMapData(context, "ALARM_CLOCK", "AA:BB", AlarmFunBean::class.java))
    }
}
