package com.lordetor.rmcontrol.bean

/**
 * One code of an AreaValue's code list.
 */
class CodeBean
