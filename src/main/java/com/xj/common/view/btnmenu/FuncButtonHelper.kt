package com.xj.common.view.btnmenu

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * The bar of gamepad function buttons (X, Y, A, B and extra ones) at the bottom of a page. Each
 * button shows its label and runs its action when tapped or when its key is released; hidden or
 * disabled buttons ignore their key. One helper per page, made by [create] and reached again by
 * [refreshPageButtons]; [release] detaches it.
 */
class FuncButtonHelper private constructor(private val provider: Provider, show: Boolean) {

    /** Implemented by the page (activity) that shows the bar. */
    interface Provider {
        fun getContext(): Context = this as Context

        fun getContainer(): ViewGroup = (getContext() as Activity).findViewById(android.R.id.content)

        fun bindFuncButton(key: Int, view: View, click: (View) -> Unit) {
            view.setOnClickListener { click(it) }
        }

        fun onFuncRefresh() {}
    }

    private val context = provider.getContext()
    private val bar = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        visibility = if (show) View.VISIBLE else View.GONE
    }
    private val buttons = LinkedHashMap<Int, TextView>()
    private val clicks = HashMap<Int, (View.() -> Unit)?>()
    private var titleView: TextView? = null
    private var switchView: TextView? = null
    private var extraKey = -1

    init {
        provider.getContainer().addView(
            bar, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.END
            )
        )
        setKeys(KEY_X, KEY_Y, KEY_A, KEY_B)
    }

    /** The buttons of the bar, in order, by key code. */
    fun setKeys(vararg keys: Int) = apply {
        buttons.keys.filter { it >= 0 && it !in keys }.forEach { bar.removeView(buttons.remove(it)) }
        keys.forEach { button(it) }
    }

    fun setKeyCodes(vararg keys: Int) = setKeys(*keys)

    fun setBtnKeys(vararg keys: Int) = setKeys(*keys)

    private fun button(key: Int): TextView = buttons.getOrPut(key) {
        TextView(context).apply {
            setTextColor(Color.WHITE)
            setBackgroundColor(0x66000000)
            val pad = (12 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad / 2, pad, pad / 2)
            text = label(key)
            bar.addView(this, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { marginStart = pad })
            provider.bindFuncButton(key, this) { v -> if (v.isEnabled) clicks[key]?.invoke(v) }
        }
    }

    private fun label(key: Int) = when (key) {
        KEY_X -> "X"
        KEY_Y -> "Y"
        KEY_A -> "A"
        KEY_B -> "B"
        else -> ""
    }

    fun updateBtn(key: Int, text: String, click: (View.() -> Unit)? = null) = apply {
        button(key).text = text
        clicks[key] = click
    }

    fun setButton(key: Int, text: String, click: (View.() -> Unit)? = null) = updateBtn(key, text, click)

    /** Adds a button that has no key of its own (tap only). */
    fun addButton(text: String, click: (View.() -> Unit)? = null) = updateBtn(extraKey--, text, click)

    fun updateBtnX(text: String, click: (View.() -> Unit)? = null) = updateBtn(KEY_X, text, click)
    fun updateBtnY(text: String, click: (View.() -> Unit)? = null) = updateBtn(KEY_Y, text, click)
    fun updateBtnA(text: String, click: (View.() -> Unit)? = null) = updateBtn(KEY_A, text, click)
    fun updateBtnB(text: String, click: (View.() -> Unit)? = null) = updateBtn(KEY_B, text, click)

    fun updateBtnXText(text: String) = apply { button(KEY_X).text = text }
    fun updateBtnYText(text: String) = apply { button(KEY_Y).text = text }

    fun updateBtnXClick(click: (View.() -> Unit)?) = apply { clicks[KEY_X] = click }
    fun updateBtnYClick(click: (View.() -> Unit)?) = apply { clicks[KEY_Y] = click }
    fun updateBtnAClick(click: (View.() -> Unit)?) = apply { clicks[KEY_A] = click }
    fun setBtnA(click: (View.() -> Unit)?) = updateBtnAClick(click)

    fun setVisible(key: Int, visible: Boolean) = apply {
        button(key).visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setXVisible(visible: Boolean) = setVisible(KEY_X, visible)
    fun setYVisible(visible: Boolean) = setVisible(KEY_Y, visible)
    fun setAVisible(visible: Boolean) = setVisible(KEY_A, visible)
    fun setBVisible(visible: Boolean) = setVisible(KEY_B, visible)
    fun setBtnXVisible(visible: Boolean) = setVisible(KEY_X, visible)
    fun setBtnYVisible(visible: Boolean) = setVisible(KEY_Y, visible)
    fun setBtnAVisible(visible: Boolean) = setVisible(KEY_A, visible)
    fun setBtnBVisible(visible: Boolean) = setVisible(KEY_B, visible)
    fun showBtnX(visible: Boolean) = setVisible(KEY_X, visible)
    fun showBtnY(visible: Boolean) = setVisible(KEY_Y, visible)
    fun showBtnA(visible: Boolean) = setVisible(KEY_A, visible)

    fun isBtnVisible(key: Int): Boolean = buttons[key]?.visibility == View.VISIBLE

    fun setEnabled(key: Int, enabled: Boolean) = apply {
        button(key).apply {
            isEnabled = enabled
            alpha = if (enabled) 1f else 0.4f
        }
    }

    fun setBtnXEnabled(enabled: Boolean) = setEnabled(KEY_X, enabled)
    fun setBtnYEnabled(enabled: Boolean) = setEnabled(KEY_Y, enabled)
    fun setBtnAEnabled(enabled: Boolean) = setEnabled(KEY_A, enabled)
    fun updateBtnYEnabled(enabled: Boolean) = setEnabled(KEY_Y, enabled)

    /** Shows or hides the whole bar; its shown buttons' keys act either way (a page may hide it and still bind A). */
    fun showButtons(show: Boolean) = apply { bar.visibility = if (show) View.VISIBLE else View.GONE }

    fun setShowBottom(show: Boolean) = showButtons(show)

    fun setShowTop(show: Boolean) = apply { titleView?.visibility = if (show) View.VISIBLE else View.GONE }

    /** The bar appears without a fade when false. */
    fun setAnimated(animated: Boolean) = apply { bar.layoutTransition = if (animated) android.animation.LayoutTransition() else null }

    /** A page title at the top-start of the page. */
    fun setTitle(title: String) = apply {
        val view = titleView ?: TextView(context).also {
            it.setTextColor(Color.WHITE)
            provider.getContainer().addView(it, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START
            ))
            titleView = it
        }
        view.text = title
    }

    /** The switch label at the start of the bar. */
    fun updateSwitchBtn(text: String) = apply {
        val view = switchView ?: TextView(context).also {
            it.setTextColor(Color.WHITE)
            bar.addView(it, 0)
            switchView = it
        }
        view.text = text
    }

    fun setSwitchVisible(visible: Boolean) = apply { switchView?.visibility = if (visible) View.VISIBLE else View.GONE }

    /** Runs the action of the button of [event]'s key; true when the key belongs to a shown button. */
    fun onKey(event: KeyEvent): Boolean {
        val view = buttons[event.keyCode] ?: return false
        if (view.visibility != View.VISIBLE || clicks[event.keyCode] == null) return false
        if (event.action == KeyEvent.ACTION_UP && view.isEnabled) clicks[event.keyCode]?.invoke(view)
        return true
    }

    private var window: Window? = null
    private var original: Window.Callback? = null

    private fun attachKeys() {
        val activity = context as? Activity ?: return
        val win = activity.window
        val base = win.callback
        window = win
        original = base
        win.callback = object : Window.Callback by base {
            override fun dispatchKeyEvent(event: KeyEvent): Boolean =
                onKey(event) || base.dispatchKeyEvent(event)
        }
    }

    private fun detach() {
        original?.let { window?.callback = it }
        (bar.parent as? ViewGroup)?.removeView(bar)
        (titleView?.parent as? ViewGroup)?.removeView(titleView)
    }

    companion object {
        const val KEY_X = KeyEvent.KEYCODE_BUTTON_X
        const val KEY_Y = KeyEvent.KEYCODE_BUTTON_Y
        const val KEY_A = KeyEvent.KEYCODE_BUTTON_A
        const val KEY_B = KeyEvent.KEYCODE_BUTTON_B

        private val helpers = WeakHashMap<Any, WeakReference<FuncButtonHelper>>()

        /** Makes the bar of [provider]'s page (visible when [show]), replacing an earlier one. */
        @JvmStatic
        fun create(show: Boolean, provider: Provider): FuncButtonHelper {
            release(provider)
            return FuncButtonHelper(provider, show).also {
                it.attachKeys()
                helpers[provider] = WeakReference(it)
            }
        }

        /** Changes the buttons of [page]'s bar, if it has one. */
        @JvmStatic
        fun refreshPageButtons(page: Any?, block: FuncButtonHelper.() -> Unit) {
            val helper = helpers[page ?: return]?.get() ?: return
            helper.block()
            helper.provider.onFuncRefresh()
        }

        @JvmStatic
        fun release(page: Any?) {
            helpers.remove(page ?: return)?.get()?.detach()
        }
    }
}
