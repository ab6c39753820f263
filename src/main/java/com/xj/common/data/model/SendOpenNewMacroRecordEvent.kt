/*
 * Holds only the key id given when an instance is constructed.
 */
package com.xj.common.data.model

class SendOpenNewMacroRecordEvent(val keyId:Int) {
}
