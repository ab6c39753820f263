/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.xj.landscape.launcher.ui

class MainDrawerMenu {
}
