/*
 * Picks the PrileFenServiceImpl initializer to run from the name of the current process.
 */
package com.xj.prilefen

import android.app.Application
import com.blankj.utilcode.util.ProcessUtils

internal class PrileFenApp {

    fun initMainProcess(application: Application){
        PrileFenServiceImpl.initMainProcess(application)
    }

    fun initWineProcess(application: Application){
        PrileFenServiceImpl.initWineProcess(application)
    }

    fun init(context: Application) {
        if (ProcessUtils.isMainProcess()){
            initMainProcess(context)
        }
        // Not an else branch: any process whose name contains ":wine" runs the wine initializer,
        // even after the main check has passed.
        if (ProcessUtils.getCurrentProcessName().contains(":wine")) {
            initWineProcess(context)
        }
    }
}
