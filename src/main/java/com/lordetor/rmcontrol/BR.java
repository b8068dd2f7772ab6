/*
 * Declares one public constant, _all, whose value is zero.
 */
package com.lordetor.rmcontrol;

public class BR {
    public static final int _all = 0;
}
