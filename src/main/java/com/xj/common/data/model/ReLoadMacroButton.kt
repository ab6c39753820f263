/*
 * Declares an empty class whose instances carry no data beyond their type.
 */
package com.xj.common.data.model

class ReLoadMacroButton
