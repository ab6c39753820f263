package com.xj.landscape.launcher.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.xj.landscape.launcher.data.model.parcelable.InExtra
import com.xj.landscape.launcher.data.model.parcelable.OutExtra

private const val KEY_IN_EXTRA = "in_extra"
private const val KEY_OUT_EXTRA = "out_extra"

/** Starts [target] with an InExtra and hands back its result code and OutExtra. */
private class ExtraResultContract(private val target: Class<out Activity>) :
    ActivityResultContract<InExtra, Pair<Int, OutExtra?>>() {
    override fun createIntent(context: Context, input: InExtra): Intent =
        Intent(context, target).putExtra(KEY_IN_EXTRA, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, OutExtra?> =
        resultCode to intent?.getParcelableExtra(KEY_OUT_EXTRA)
}

fun ComponentActivity.createActivityResultLauncher(
    target: Class<out Activity>,
    callback: (Int, OutExtra?) -> Unit
): ActivityResultLauncher<InExtra> =
    registerForActivityResult(ExtraResultContract(target)) { callback(it.first, it.second) }

fun ComponentActivity.registerLauncher(target: Class<out Activity>, callback: (Int, OutExtra?) -> Unit) =
    createActivityResultLauncher(target, callback)

fun ComponentActivity.registerActivityResult(target: Class<out Activity>, callback: (Int, OutExtra?) -> Unit) =
    createActivityResultLauncher(target, callback)

@JvmName("registerActivityResultOf")
fun registerActivityResult(
    caller: ComponentActivity,
    target: Class<out Activity>,
    callback: (Int, OutExtra?) -> Unit
) = caller.createActivityResultLauncher(target, callback)

fun Activity.getInExtra(): Parcelable? = intent?.getParcelableExtra(KEY_IN_EXTRA)

fun Activity.setResultExtra(code: Int, extra: OutExtra) {
    setResult(code, Intent().putExtra(KEY_OUT_EXTRA, extra))
}

fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
