package com.xj.common.utils

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20
import com.blankj.utilcode.util.SPUtils
import kotlin.concurrent.thread

/** Reads the GPU's name (GL_RENDERER) once, off the main thread, and keeps it in the SP file "gpu_info". */
object GetGpuInfo {
    private const val KEY_RENDERER = "renderer"

    val renderer: String
        get() = SPUtils.getInstance("gpu_info").getString(KEY_RENDERER, "")

    fun fetch() {
        if (renderer.isNotEmpty()) return
        thread(name = "GetGpuInfo") {
            runCatching { queryRenderer() }
                .onSuccess { if (!it.isNullOrEmpty()) SPUtils.getInstance("gpu_info").put(KEY_RENDERER, it) }
                .onFailure { LogA.error("GetGpuInfo failed: $it") }
        }
    }

    private fun queryRenderer(): String? {
        val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        val version = IntArray(2)
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) return null
        try {
            val configs = arrayOfNulls<EGLConfig>(1)
            val count = IntArray(1)
            val attribs = intArrayOf(EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE)
            if (!EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, count, 0) || count[0] == 0) return null
            val context = EGL14.eglCreateContext(
                display, configs[0], EGL14.EGL_NO_CONTEXT, intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0
            )
            val surface = EGL14.eglCreatePbufferSurface(display, configs[0], intArrayOf(EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE), 0)
            EGL14.eglMakeCurrent(display, surface, surface, context)
            val name = GLES20.glGetString(GLES20.GL_RENDERER)
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            EGL14.eglDestroySurface(display, surface)
            EGL14.eglDestroyContext(display, context)
            return name
        } finally {
            EGL14.eglTerminate(display)
        }
    }
}
