// Stands in for the runtime's input event sender: hands translated input on to its InputStub.
package com.prilefen.core.input

class InputEventSender(val stub: InputStub)
