/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.xj.prilefen.ui.fselector;

public abstract class FileSelectorBase {
}
