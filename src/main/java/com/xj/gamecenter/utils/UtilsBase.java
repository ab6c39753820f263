/*
 * Declares an empty abstract class that adds no state or behaviour to subclasses.
 */
package com.xj.gamecenter.utils;

public abstract class UtilsBase {
}
