// Stands in for the console remote-play protocol library's registration screen
// (com.xj.psplay.regist.RegistExecuteActivity), which is not in the repo. Registering needs the
// console itself, which cannot be reached here: the screen takes its "regist_info" and answers
// RESULT_CANCELED (not registered).
package com.xj.psplay.regist

import android.app.Activity
import android.os.Bundle

class RegistExecuteActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
