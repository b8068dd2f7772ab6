package com.ixmevio.mh.ui.enums

/**
 * Group kinds use keys from 0x11 upward, while single-bed kinds stay below 0x10.
 */
enum class EGroupType(val key: Int) {

    /** 测试 */
    TEST(0x01),

    /** 单床 */
    SINGLE(0x02),

    /** 主床组 */
    GROUP_SINGLE(0x11),

    /** 多床组 */
    GROUP_MULTIPLE(0x12),

    /** 拆分组 */
    GROUP_SPLIT(0x13)
}
