/*
 * Base for full-screen dialog fragments that show a data-bound layout inside a transparent
 * FrameLayout, with an optional column of menu buttons in the bottom-end corner. onCreateView
 * builds the root and inflates getLayoutId() into it, sized and placed by getContentWidth,
 * getContentHeight and getGravity. onStart stretches the window over the whole screen with a
 * transparent background, so a tap on the root outside the content dismisses the dialog when it is
 * cancelable. The button container is created lazily on the root, so the view must exist first,
 * and it is dropped on dismiss.
 */
package com.xj.common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.layout.ShapeLinearLayout
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.common.view.MenuButtonFactory

abstract class BaseDialogFragment<VDB : ViewDataBinding> : DialogFragment() {

    /**
     * Set in onCreateView and null before it; the !! uses in ensureButtonContainer need the view
     * created first.
     */
    private var rootLayout: FrameLayout? = null
    private var binding: VDB? = null
    /**
     * Passed to setWindowAnimations in onStart; subclasses override it with a window animation
     * style resource.
     */
    open val animationStyle: Int = 0

    //按钮容器
    private var buttonContainer: LinearLayout? = null

    /**
     * 是否需要隐藏状态栏
     */
    open fun shouldHideBar() = true

    /**
     * 从Dialog中移除按钮容器
     */
    fun detachButtonContainer() {
        // Does nothing if the container was never created. The field is cleared here, so
        // ensureButtonContainer creates a new container after this.
        buttonContainer?.also { btnContainer ->
            rootLayout?.removeView(btnContainer)
        }
        buttonContainer = null
    }

    @LayoutRes
    abstract fun getLayoutId(): Int


    /**
     * Creates the container on first use, so this needs onCreateView to have run.
     */
    fun addMenuView(v: View) {
        getButtonContainer().addView(v)
    }

    /**
     * With the defaults this adds a back button that dismisses the dialog; the button is made
     * non-focusable, so it is reached by touch and not by D-pad focus.
     */
    fun addMenuButtonB(
        text: String = getString(com.xj.common.R.string.comm_back),
        @DrawableRes bg: Int = com.xj.common.R.drawable.com_white_bg_btn_b,
        layoutParams: LinearLayout.LayoutParams? = null,
        onClickListener: View.OnClickListener = View.OnClickListener { dismissAllowingStateLoss() }
    ): View {
        val v = MenuButtonFactory.createMenuButton(layoutInflater, getButtonContainer(), text, bg, layoutParams)
        addMenuView(v)
        v.setOnClickListener(onClickListener)
        v.isFocusable = false
        v.isFocusableInTouchMode = false
        return v
    }

    /**
     * @return 创建自己的View 布局
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootLayout = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Inflated without attaching so it can be added below with params from the overridable
        // getters, not from the layout's own root params.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), rootLayout!!, false)
        rootLayout?.isFocusable = false
        rootLayout?.isFocusableInTouchMode = false
        rootLayout?.apply {
            addView(binding?.root, FrameLayout.LayoutParams(
                getContentWidth(),
                getContentHeight()
            ).apply {
                gravity = getGravity()
            }
            )
        }
        return rootLayout

    }

    /**
     * Clears the container before super, because it belongs to this root; the next onCreateView
     * builds a new root, and a stale field would make ensureButtonContainer return early.
     */
    override fun onDismiss(dialog: DialogInterface) {
        detachButtonContainer()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // A full-screen window lets the root cover the screen, so every tap outside the
                // content lands on it.
                val lp = attributes
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                attributes = lp
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setWindowAnimations(animationStyle)
            }

        }

        // Runs on every onStart, so the bars are hidden again each time the dialog comes back.
        if (shouldHideBar()) {
            ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 默认点击到透明区域结束当前Dialog
        rootLayout?.setClickListenerWithDelay {
            if (isCancelable) {
                dismissAllowingStateLoss()
            }
        }
        // 拦截内容区域的点击，避免关闭Dialog
        binding?.root?.setClickListenerWithDelay { }
        // Clickable makes a view focusable by default: the content must not take the D-pad's focus
        // (and A) from its rows, as the root does not.
        binding?.root?.isFocusable = false
        // Called last, so subclasses can use requireBinding and may replace the click handlers set
        // above.
        initViews(savedInstanceState)
    }

    abstract fun initViews(savedInstanceState: Bundle?)

    /**
     * Places the content inside the full-screen root; the default centres it.
     */
    open fun getGravity(): Int = Gravity.CENTER

    open fun getContentHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    open fun getContentWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Throws before onCreateView has inflated the layout.
     */
    fun requireBinding(): VDB = binding ?: throw NullPointerException("Not init dataBinding yet")

    fun getBinding(): VDB? = binding

    fun getButtonContainer(): LinearLayout {
        ensureButtonContainer()
        return buttonContainer!!
    }


    fun ensureButtonContainer() {
        if (buttonContainer != null) {
            return
        }
        // Pins the container to the bottom-end corner, inset by the dp_30 and dp_23 dimensions.
        val btnLP = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.END or Gravity.BOTTOM
        )
        btnLP.marginEnd = resources.getDimensionPixelSize(com.xj.base.R.dimen.dp_30)
        btnLP.bottomMargin = resources.getDimensionPixelSize(com.xj.base.R.dimen.dp_23)
        buttonContainer = ShapeLinearLayout(rootLayout!!.context)
        // Added after the content, so as a later FrameLayout child it draws above the content.
        rootLayout!!.addView(buttonContainer, btnLP)
    }


    companion object
}
