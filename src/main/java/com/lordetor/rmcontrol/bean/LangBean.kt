package com.lordetor.rmcontrol.bean

/**
 * A row of the language dialog: display name, language code, and whether it is the chosen one.
 */
class LangBean(val name: String, val code: String, var isSelected: Boolean)
