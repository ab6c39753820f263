/*
 * Empty abstract base that the floating-view helper classes extend.
 */
package com.xj.bussiness.devicemanagement.utils;

public abstract class ArcMenuAbstract {
}
