/*
 * Declares an empty public class with no fields or methods.
 */
package com.lordetor.rmcontrol;

public class DataBindingTriggerClass {
}
