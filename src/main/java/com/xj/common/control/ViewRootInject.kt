/*
 * Finds the topmost app window by reading the framework's WindowManagerGlobal view list through
 * reflection. It then passes an input event straight to that window's input receiver, so the
 * window handles it as if the system had delivered it.
 */
package com.xj.common.control

import android.view.InputEvent
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ReflectUtils

object ViewRootInject {

    fun getTopView(): View? {
        try {
            val wmgClazz = Class.forName("android.view.WindowManagerGlobal")

            val wmg = wmgClazz.getMethod("getInstance").invoke(null)
            val mViewsField = wmgClazz.getDeclaredField("mViews")
            mViewsField.isAccessible = true
            val views = mViewsField.get(wmg) as List<View>

            var result: View? = null
            // The highest window type wins. Because the test is >=, a later view of equal type
            // replaces an earlier one; for example, a dialog (type 2) added after its activity
            // (type 2) is chosen.
            var type = Int.MIN_VALUE

            for (item in views) {
                val layoutParams = item.layoutParams
                if (layoutParams is WindowManager.LayoutParams) {
                    // 忽略悬浮窗和系统提示窗
                    if (layoutParams.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        || layoutParams.type == WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                    ) {
                        continue
                    }

                    if (layoutParams.type >= type) {
                        type = layoutParams.type
                        result = item
                    }
                }
            }
            // Null when no view has window layout params or every such view is an overlay.
            return result
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun dispatchInputEvent(event: InputEvent) {
        try {
            // Any Throwable in this reflection chain, including one caused by a null top view, is
            // printed and the event is dropped.
            val viewRootImpl: Any = ReflectUtils.reflect(getTopView()).method("getViewRootImpl").get()
            val receiver: Any = ReflectUtils.reflect(viewRootImpl).field("mInputEventReceiver").get()
            ReflectUtils.reflect(receiver).method("onInputEvent", event)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
