/*
 * Base activity that inflates a data binding as its content view, optionally creates and binds an
 * activity-scoped view model, and sends directories picked through the system tree picker out as
 * Channel events. onCreate drives subclasses in a fixed order: the binding exists first, then the
 * view model if setVariableId() is not -1, then initView, then initObserver. Gamepad key presses
 * go to per-button callbacks, and page animations run around startActivity, finish and back
 * presses. A configuration change recreates the activity unless one of two flags opts out.
 */
package com.xj.base.base.activity

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.drake.channel.sendEvent
import com.dylanc.activityresult.launcher.OpenDocumentLauncher
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.therouter.TheRouter
import com.xj.base.R
import com.xj.base.base.GlobalKeyEventDispatch
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.base.ext.bindContentView
import com.xj.base.ext.getViewModelClass
import com.xj.base.ext.inflateBinding
import com.xj.base.util.PageAnimConstant
import com.xj.base.util.RefreshRateHelper
import java.util.HashMap

abstract class BaseVmActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    /*是否不需要自动重启*/
    var doNotRecreate = false

    /*是否是引导登录界面*/
    var isGuideLoginActivityFlag = false

    /*派生对象*/
    @get:JvmName("viewModelValue")
    lateinit var mViewModel: VM
    /**
     * The JvmName renames stop the property getters from clashing on the JVM with the explicit
     * getMViewModel and getMDataBind functions below.
     */
    @get:JvmName("dataBindValue")
    lateinit var mDataBind: DB

    /* The same objects for callers that name the getters. */
    fun getMViewModel(): VM = mViewModel
    fun getMDataBind(): DB = mDataBind
    /**
     * Set to true after super.onResume and back to false after super.onPause.
     */
    var mActivityIsShow = false

    /*自定义 page 字体*/
    private var customPageTypeFace: Typeface? = null

    /**
     * Called from dispatchKeyEvent on a key-down of the matching gamepad button. A null callback
     * lets the key fall through to normal dispatch.
     */
    var mButtonClick_B: (() -> Unit)? = null
    var mButtonClick_A: (() -> Unit)? = null
    var mButtonClick_Y: (() -> Unit)? = null
    var mButtonClick_X: (() -> Unit)? = null
    var mButtonClick_Start: (() -> Unit)? = null

    /**
     * Only set by addButtonViewGroup.
     */
    var viewGroupLayout: ShapeLinearLayout? = null

    var defaultButtonMap = HashMap<Int, ShapeTextView>()

    var btnMap = HashMap<String, ShapeTextView>()

    companion object {
        const val ACTION_PS_APP = "action_ps_app"
        const val ACTION_NONE = ""
        const val KEY_QUICK_ACCESS = "key_quick_access"
    }

    /**
     * Created while the activity is being constructed, before onCreate.
     */
    val openDocumentLauncher = OpenDocumentLauncher(this)

    fun enableImmersionBar(barColor: Int, darkFont: Boolean) {
        ImmersionBar.with(this).titleBar(barColor).statusBarDarkFont(darkFont).applySystemFits(true).init()
    }

    fun enableImmersionBar(
        isFull: Boolean = true,
        barHide: BarHide = BarHide.FLAG_HIDE_BAR
    ) {
        // With the defaults, the screen is full and the system bars are hidden.
        ImmersionBar.with(this).applySystemFits(true).fullScreen(isFull).hideBar(barHide).init()
    }

    open fun showProgressBar() {
    }

    open fun hideProgressBar() {
    }

    /* 选择的目录通过 Channel 发出 */
    val mSafDirectory =
        registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
            if (uri != null) {
                // A cancelled pick gives a null uri and sends nothing. Registering in a property
                // initializer keeps registration before the activity reaches STARTED, which
                // registerForActivityResult requires.
                sendEvent(uri)
            }
        }

    @Suppress("UNCHECKED_CAST")
    fun createViewModel(): BaseViewModel {
        // The provider is scoped to this activity, so it returns the same instance after
        // recreate().
        return ViewModelProvider(this).get(getViewModelClass(this) as Class<BaseViewModel>)
    }

    /*抽象方法，必须在子类中完成初始化*/
    abstract fun initView(savedInstanceState: Bundle?)

    /*抽象方法，必须在子类中完成初始化*/
    abstract fun initObserver()

    open fun myOnConfigurationChanged(newConfig: Configuration) {

    }


    /*抽象方法，获取viewModel中绑定的变量Id*/
    abstract fun setVariableId(): Int

    /*抽象方法，获得xml的layoutid*/
    abstract fun layoutId(): Int

    /**
     * 自动化替换
     */
    fun inflateDataBinding(): View {
        @Suppress("UNCHECKED_CAST")
        mDataBind = inflateBinding(layoutInflater) as DB

        return mDataBind.root
    }

    fun addButtonViewGroup() {
        // Each call adds a new layout to the decor view, anchored bottom-end. Only the newest one
        // is kept in viewGroupLayout.
        viewGroupLayout = ShapeLinearLayout(this@BaseVmActivity)
        (window.decorView as ViewGroup).addView(viewGroupLayout, FrameLayout.LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT,
            Gravity.END or Gravity.BOTTOM
        ).apply {
            marginEnd = resources.getDimensionPixelSize(R.dimen.dp_30)
            bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_23)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inflateDataBinding() is evaluated as an argument before bindContentView runs, so
        // mDataBind is always assigned, even when the layoutId() fallback is used.
        bindContentView(inflateDataBinding(), { setContentView(it as View) }, { setContentView(layoutId()) })
        TheRouter.inject(this)

        // When setVariableId() returns -1, mViewModel stays uninitialized, and reading it throws
        // UninitializedPropertyAccessException.
        if (setVariableId() != -1) {
            setUpViewModelAndViews(savedInstanceState)
            // The variable is bound only after initView and initObserver have run, and
            // executePendingBindings applies it right away instead of on the next frame.
            mDataBind.setVariable(setVariableId(), mViewModel)
            mDataBind.executePendingBindings()
        } else {
            initView(savedInstanceState)
            initObserver()
        }
    }

    fun backToLastActivity() {
        // This goes through the overridden finish, so the exit animation plays.
        finish()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Every event reaches the global dispatcher first, including key-ups and the keys consumed
        // below.
        GlobalKeyEventDispatch.dispatchKeyEvent(event)
        // 扫描码为 315 的确认键直接消费
        if (event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER && event.scanCode == 315) return true
        // Only key-downs trigger callbacks. Key-ups of the same buttons fall through to super.
        // Because also is inline, each return true returns from dispatchKeyEvent itself and
        // consumes the event.
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_BUTTON_A -> {
                    mButtonClick_A?.also { cb: () -> Unit ->
                        cb.invoke()
                        return true
                    }
                }
                KeyEvent.KEYCODE_BUTTON_B -> {
                    mButtonClick_B?.also { cb: () -> Unit ->
                        cb.invoke()
                        return true
                    }
                }
                // HOME and MODE key-downs are always consumed.
                KeyEvent.KEYCODE_HOME -> {
                    return true
                }
                KeyEvent.KEYCODE_BUTTON_MODE -> {
                    return true
                }
                KeyEvent.KEYCODE_BUTTON_START -> {
                    mButtonClick_Start?.also { cb: () -> Unit ->
                        cb.invoke()
                        return true
                    }
                }
                KeyEvent.KEYCODE_BUTTON_X -> {
                    mButtonClick_X?.also { cb: () -> Unit ->
                        cb.invoke()
                        return true
                    }
                }
                KeyEvent.KEYCODE_BUTTON_Y -> {
                    mButtonClick_Y?.also { cb: () -> Unit ->
                        cb.invoke()
                        return true
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The subclass hook runs before any recreate, so it sees the new configuration even when
        // the activity is rebuilt afterwards.
        myOnConfigurationChanged(newConfig)
        RefreshRateHelper.refresh(this)
        if (!doNotRecreate) {
            // The masked value is nonzero whenever a size class is reported. For example,
            // SCREENLAYOUT_SIZE_LARGE (3) gives 3, so the activity is recreated. Only
            // SCREENLAYOUT_SIZE_UNDEFINED (0) skips recreation.
            if (newConfig.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK != 0) {
                if (!isGuideLoginActivityFlag) {
                    //屏幕切换后会重新创建本Activity
                    this@BaseVmActivity.recreate()
                }
            }
        }
    }

    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        // The page animation is applied after the launch.
        PageAnimConstant.startAnim(this)
    }

    override fun finish() {
        super.finish()
        PageAnimConstant.finishAnim(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        PageAnimConstant.finishAnim(this)
    }

    override fun onResume() {
        LogUtils.dTag("pageLog", "onResume-$localClassName")
        // The refresh runs before super.onResume.
        RefreshRateHelper.refresh(this)
        super.onResume()
        mActivityIsShow = true
    }

    override fun onPause() {
        LogUtils.dTag("pageLog", "onPause-$localClassName")
        super.onPause()
        mActivityIsShow = false
    }

    override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean {
        return super.dispatchGenericMotionEvent(event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // mDataBind is safe to read here because onCreate always assigns it.
        mDataBind.unbind()
    }

    @Suppress("UNCHECKED_CAST")
    private fun setUpViewModelAndViews(savedInstanceState: Bundle?) {
        // The cast is unchecked, so it fails only at first use if getViewModelClass returns a
        // class that does not match VM.
        mViewModel = createViewModel() as VM
        initView(savedInstanceState)
        initObserver()
    }

}
