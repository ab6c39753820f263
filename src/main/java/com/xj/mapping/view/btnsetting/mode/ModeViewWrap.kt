package com.xj.mapping.view.btnsetting.mode

import android.content.Context
import android.view.View
import com.xj.mapping.bean.Btn
import com.xj.mapping.utils.ConfigUtil
import com.xj.mapping.view.btnsetting.BaseSettingDialogView

/**
 * One mode editor inside a button's settings dialog: it shows its layout (layoutId) for the
 * dialog's button, reads the stored values into it and writes them back.
 */
abstract class ModeViewWrap(private val parent: BaseSettingDialogView, private val context: Context) {
    private var contentView: View? = null

    open val title: String get() = getModeTitle()
    open fun getModeTitle(): String = ""
    open fun getModeTypes(): IntArray = getSupportedModes()
    open fun getSupportedModes(): IntArray = IntArray(0)
    abstract val layoutId: Int

    fun attach(view: View) {
        contentView = view
        initView()
        bindData()
        refreshUi()
    }

    abstract fun initView()
    open fun bindData() {}
    open fun refreshUi() {}
    open fun applyModeType() {}
    open fun saveMode() {}

    /** Takes the edited values; false when they are refused. */
    open fun save(): Boolean {
        saveMode()
        return true
    }

    /** Back saves and closes. */
    open fun handleBack(): Boolean = save()

    fun getContext(): Context = context
    fun getContentView(): View? = contentView
    fun getRootView(): View? = contentView
    fun findView(id: Int): View? = contentView?.findViewById(id)
    fun getParentView(): BaseSettingDialogView = parent
    fun getBtn(): Btn = parent.btn

    fun setModeType(btn: Btn, type: Int) = ConfigUtil.setMode(btn, type)
    fun getModeType(btn: Btn): Int = ConfigUtil.getMode(btn)
    fun setMode(btn: Btn, mode: Int) = ConfigUtil.setMode(btn, mode)
    fun getMode(btn: Btn): Int = ConfigUtil.getMode(btn)
}
