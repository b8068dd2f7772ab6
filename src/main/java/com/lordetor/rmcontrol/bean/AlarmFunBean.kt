package com.lordetor.rmcontrol.bean

/**
 * An alarm function chosen for a device: the command tag of its checkbox. Kept by SpDataUtil,
 * which needs the no-argument constructor that the default gives.
 */
class AlarmFunBean(var tag: String = "")
