/*
 * Holds one process-wide Class reference, firstAct, null until assigned.
 */
package com.hzklt.layagame.modulebase.Utils;

public class WindowHelper {

    public static Class<?> firstAct;
}
