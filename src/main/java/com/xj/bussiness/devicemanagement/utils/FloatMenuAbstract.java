/*
 * Empty abstract base class with no members or behaviour.
 */
package com.xj.bussiness.devicemanagement.utils;

public abstract class FloatMenuAbstract {
}
