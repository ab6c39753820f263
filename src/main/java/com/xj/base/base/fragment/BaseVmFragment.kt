package com.xj.base.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.base.ext.getViewModelClass
import com.xj.base.ext.inflateBinding

/**
 * The base of the app's fragments: inflates the binding DB, creates the view model VM, binds it
 * to the variable the subclass names, then runs the set-up hooks; the lazy hooks run on the first
 * onResume (at once when lazy loading is off). Subclasses name the same things in several ways;
 * each hook and each alias is here, the alias reads the member.
 */
abstract class BaseVmFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM
    lateinit var mDataBind: DB

    val viewModel: VM get() = mViewModel
    val mVM: VM get() = mViewModel
    val mBinding: DB get() = mDataBind
    val mVBinding: DB get() = mDataBind
    val binding: DB get() = mDataBind
    val bindingOrNull: DB? get() = if (::mDataBind.isInitialized) mDataBind else null

    private var lazyLoaded = false

    /* The layout: used when the binding class cannot be told from the type arguments. */
    open fun getLayoutId(): Int = layoutId()
    open fun layoutId(): Int = 0

    /* The binding variable the view model goes into: -1 binds none. */
    open fun getBindingVariable(): Int = bindingVariable()
    open fun bindingVariable(): Int = getVariableId()
    open fun getVariableId(): Int = setVariableId()
    open fun setVariableId(): Int = initVariableId()
    open fun initVariableId(): Int = getViewModelId()
    open fun getViewModelId(): Int = -1

    /* Lazy loading is on unless one of these says no. */
    open val isLazyLoad: Boolean = true
    open fun enableLazyLoad(): Boolean = true
    open fun shouldLoadLazily(): Boolean = true

    open fun getThemeResId(): Int = -1
    open fun getThemeRes(): Int = getThemeResId()
    open fun getBackgroundResId(): Int = -1
    open fun getTitleRes(): Int = -1
    open fun getTitleBarId(): Int = -1
    open fun getTitleBarResId(): Int = getTitleBarId()
    open fun getTitleBarLayoutId(): Int = -1
    open fun getTitleBarMenuId(): Int = -1
    open fun isFullScreen(): Boolean = false
    open fun getDefaultTab(): Int = 0
    open fun getDefaultTabIndex(): Int = getDefaultTab()
    open fun getTabIndex(): Int = getDefaultTabIndex()
    open fun getDefaultFocusIndex(): Int = 0

    /* Set-up hooks, in the order they run. */
    open fun onPreInit() {}
    open fun initParam() {}
    open fun initParams() {}
    open fun initImmersionBar(savedInstanceState: Bundle?) {}
    open fun initView(savedInstanceState: Bundle?) {}
    open fun initViews(savedInstanceState: Bundle?) {}
    open fun onViewInit(savedInstanceState: Bundle?) {}
    open fun bindViews(savedInstanceState: Bundle?) {}
    open fun initRecyclerView(savedInstanceState: Bundle?) {}
    open fun initStateLayout() {}
    open fun initObserver() {}
    open fun showContent() {}
    open fun createObserver() {}
    open fun observeData() {}
    open fun observeViewModel() {}
    open fun initViewObservable() {}
    open fun initListener() {}
    open fun initListeners() {}
    open fun onInitListener() {}
    open fun initData() {}
    open fun initData(savedInstanceState: Bundle?) {}
    open fun onInitData() {}

    /* Lazy hooks: once, when the page first shows. */
    open fun lazyLoadData() {}
    open fun loadData() {}
    open fun lazyLoad() {}
    open fun lazyInit() {}
    open fun onLazyLoad() {}
    open fun onLazyInit() {}

    /* Each time the page shows. */
    open fun onVisible() {}

    open fun refreshData() {}
    open fun onRefresh() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDataBind = try {
            inflateBinding(inflater, container, false)
        } catch (e: IllegalArgumentException) {
            DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        } as DB
        mDataBind.lifecycleOwner = viewLifecycleOwner
        return mDataBind.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this)[getViewModelClass(this)] as VM
        val variableId = getBindingVariable()
        if (variableId != -1) {
            mDataBind.setVariable(variableId, mViewModel)
            mDataBind.executePendingBindings()
        }
        onPreInit()
        initParam()
        initParams()
        initImmersionBar(savedInstanceState)
        initView(savedInstanceState)
        initViews(savedInstanceState)
        onViewInit(savedInstanceState)
        bindViews(savedInstanceState)
        initRecyclerView(savedInstanceState)
        initStateLayout()
        initObserver()
        createObserver()
        observeData()
        observeViewModel()
        initViewObservable()
        initListener()
        initListeners()
        onInitListener()
        initData()
        initData(savedInstanceState)
        onInitData()
        if (!(isLazyLoad && enableLazyLoad() && shouldLoadLazily())) runLazyHooks()
    }

    override fun onResume() {
        super.onResume()
        runLazyHooks()
        onVisible()
    }

    private fun runLazyHooks() {
        if (lazyLoaded) return
        lazyLoaded = true
        lazyLoadData()
        loadData()
        lazyLoad()
        lazyInit()
        onLazyLoad()
        onLazyInit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lazyLoaded = false
        mDataBind.unbind()
    }
}
