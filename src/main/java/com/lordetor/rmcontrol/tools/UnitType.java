/*
 * Height units a lifting-table screen can show.
 */
package com.lordetor.rmcontrol.tools;

/**
 * 升降桌高度单位
 */
public enum UnitType {
    MM, INCH
}
