/*
 * Holds one binding id constant, dialogPsMenu, with value 8.
 */
package com.zenverex.module.psstream;

public class BR {
    public static final int dialogPsMenu = 8;
}
