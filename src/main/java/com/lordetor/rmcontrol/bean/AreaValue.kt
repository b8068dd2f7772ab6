package com.lordetor.rmcontrol.bean

import com.ixmevio.mh.ui.enums.ERange

/**
 * curValue defaults to 0; rangeMap and codeList default to null when not supplied.
 */
data class AreaValue(val area:Int,val code: String,var curValue:Int = 0, var rangeMap: Map<ERange, Int>? = null,val codeList:ArrayList<CodeBean>? = null)
