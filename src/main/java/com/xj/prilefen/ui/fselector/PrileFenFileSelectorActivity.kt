/*
 * Lets the user pick a file from one of several storage roots, or from a single starting
 * directory, and returns it through an activity result. Each root gets a tab and a
 * PrileFenFileSelectorFragment page in the view pager. Gamepad shoulder buttons switch tabs, but
 * only while the activity is resumed. Back handling first asks the current fragment whether it can
 * exit, and finishes with RESULT_CANCELED only when it can. SelectFileActivityContract builds the
 * launch intent and reads the chosen File back out of the result.
 */
package com.xj.prilefen.ui.fselector

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.prilefen.core.utils.StorageManagerCompat
import com.xj.base.base.GlobalKeyEventDispatch
import com.xj.base.base.activity.BaseVmActivity
import com.xj.common.BR
import com.xj.common.utils.XjLog
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.common.view.btnmenu.FuncButtonHelper
import com.xj.prilefen.R
import com.xj.prilefen.databinding.PrilefenActivityFileSelectorBinding
import com.xj.prilefen.ext.toResString
import com.xj.prilefen.widgets.DefaultViewPagerAdapter
import java.io.File

class PrileFenFileSelectorActivity : BaseVmActivity<FileSelectorViewModel, PrilefenActivityFileSelectorBinding>(),
    FuncButtonHelper.Provider {

    override fun setVariableId(): Int = BR.vm
    override fun layoutId(): Int = 0

    companion object {
        /**
         * Extra keys shared with the contract: KEY_INIT_DIR carries the launch input and
         * KEY_SELECT_FILE carries the returned file.
         */
        internal const val KEY_SELECT_FILE = "key_select_file"
        internal const val KEY_INIT_DIR = "key_init_dir"
    }

    /**
     * Set in initView; while null, canFragmentGoBack treats the page as able to exit.
     */
    private var pagerAdapter: DefaultViewPagerAdapter? = null
    /**
     * A true result from tryExit means the fragment consumed the back press. A false result means
     * tryExit has already called finish.
     */
    override fun onBackPressed() {
        if (tryExit()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Removing the listener here and adding it in onResume means only the foreground instance
        // reacts to gamepad keys.
        GlobalKeyEventDispatch.removeGlobalKeyEventListener(keyEventListener)
    }

    override fun onResume() {
        super.onResume()
        GlobalKeyEventDispatch.addGlobalKeyEventListener(keyEventListener)
    }

    private val keyEventListener = object : GlobalKeyEventDispatch.OnGlobalKeyEventListener {
        override fun onKeyEvent(event: KeyEvent) {
            // A hidden tab strip means there is only one drive, so shoulder buttons have nothing
            // to switch.
            if (mDataBind.tabDirs.visibility == View.GONE) return
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (event.keyCode) {
                    KeyEvent.KEYCODE_BUTTON_L1,
                    KeyEvent.KEYCODE_BUTTON_L2 -> {
                        selectPreviousTab()
                    }

                    KeyEvent.KEYCODE_BUTTON_R1,
                    KeyEvent.KEYCODE_BUTTON_R2 -> {
                        selectNextTab()
                    }
                }
            }
        }
    }

    fun canFragmentGoBack() : Boolean {
        // Asks the fragment shown on the current page. If there is no adapter or the page is not a
        // PrileFenFileSelectorFragment, the answer is true.
        val fragment = pagerAdapter?.getFragmentSafely(mDataBind.viewPager.currentItem) as? PrileFenFileSelectorFragment
        return fragment?.canExit() ?: true
    }

    /** 已拦截 */
    fun tryExit() : Boolean {
        if (!canFragmentGoBack()) return true
        setResult(Activity.RESULT_CANCELED)
        finish()
        return false
    }

    fun getMountedStorageDirs(): List<File> {
        val paths = getStoragePaths()
        XjLog.log("PrileFenFileSelectorActiv", "getMountedSDCardPath = $paths")
        // A null, empty or one-entry result falls back to the primary external storage directory.
        // With two paths, both are kept if they are directories, so two tabs appear.
        if (paths.isNullOrEmpty() || paths.size == 1) return listOf(Environment.getExternalStorageDirectory())
        return paths.filter { FileUtils.isDir(it) }.map { File(it) }
    }

    private fun getStoragePaths(): Array<String>? {
        return StorageManagerCompat.getStoragePaths(Utils.getApp())
    }


    private fun selectNextTab() {
        val adapter = mDataBind.viewPager.adapter ?: return
        val selectedTabIndex = mDataBind.viewPager.currentItem + 1
        // Example: on page 2 of 3, the index becomes 3, which is not below 3, so nothing happens.
        // Clicking the tab view runs the tab listener, which updates both the tab selection and
        // the pager.
        if (selectedTabIndex >= adapter.count) return
        mDataBind.tabDirs.getChildAt(selectedTabIndex)?.performClick()
    }

    private fun selectPreviousTab() {
        val adapter = mDataBind.viewPager.adapter ?: return
        if (adapter.count <= 0) return
        val selectedTabIndex = mDataBind.viewPager.currentItem - 1
        if (selectedTabIndex < 0) return
        mDataBind.tabDirs.getChildAt(selectedTabIndex)?.performClick()
    }

    private fun setTabsFocusable(focusable: Boolean) {
        val tabDirs = mDataBind.tabDirs
        for (i in 0 until tabDirs.childCount) {
            val child = tabDirs.getChildAt(i)
            if (child.isFocusable != focusable) child.setViewFocusable(focusable)
        }
    }

    private fun View.setViewFocusable(focusable: Boolean) {
        isFocusable = focusable
        isFocusableInTouchMode = focusable
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        // From TIRAMISU on, the typed getter is used. Older versions need the untyped getter plus
        // a type check, so a non-File extra becomes null.
        val initDir: File? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra<File>(KEY_INIT_DIR, File::class.java)
        } else {
            val obj = intent.getSerializableExtra(KEY_INIT_DIR)
            if (obj is File) {
                obj
            } else {
                null
            }
        }
        // An explicit start directory yields exactly one tab, which keeps the tab strip hidden.
        val drives: List<File> = if (initDir != null) {
            listOf(initDir)
        } else {
            getMountedStorageDirs()
        }
        mDataBind.tabDirs.visibility = if (drives.size > 1) View.VISIBLE else View.GONE

        val tabs = ArrayList<String>()
        val fragments = ArrayList<PrileFenFileSelectorFragment>(drives.size)
        drives.forEach {
            // Tab titles are the root names, in the same order as the fragments, so tab index and
            // page index match.
            tabs.add(FileUtils.getFileName(it))

            fragments.add(PrileFenFileSelectorFragment.newInstance(it))
        }
        pagerAdapter = DefaultViewPagerAdapter(supportFragmentManager, fragments)
        mDataBind.viewPager.adapter = pagerAdapter
        mDataBind.tabDirs.setOnTabSelectListener { index, _ ->
            mDataBind.tabDirs.setSelected(index)
            mDataBind.viewPager.setCurrentItem(index, false)
        }
            .setTabs(tabs)
        // Keeping every page retained preserves each fragment's browsing position when switching
        // tabs.
        mDataBind.viewPager.offscreenPageLimit = tabs.size

        // Routed through tryExit, so the back icon respects fragment navigation like the system
        // back key.
        mDataBind.ivBack.setClickListenerWithDelay(300) {
            tryExit()
        }

        // Button B acts as back through tryExit, and button A is hidden.
        FuncButtonHelper.create(true, this)
            .setKeyCodes(KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_B)
            .updateBtnB(getString(com.xj.common.R.string.comm_back)) {
                tryExit()
            }.setBtnBVisible(true).setBtnAVisible(false)
            .setTitle(R.string.prilefen_choose_file.toResString())
    }

    override fun initObserver() {

    }



    /**
     * The input is an optional starting directory. The output is the selected file, or null when
     * the result is not RESULT_OK or carries no File.
     */
    class SelectFileActivityContract : ActivityResultContract<File?, File?>() {
        override fun createIntent(context: Context, input: File?): Intent
            = Intent(context, PrileFenFileSelectorActivity::class.java).apply {
                input?.let {
                    putExtra(KEY_INIT_DIR, it)
                }
            }

        override fun parseResult(resultCode: Int, intent: Intent?): File? {
            return if (resultCode == Activity.RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent?.getSerializableExtra(KEY_SELECT_FILE, File::class.java)
                } else {
                    // This literal has the same value as KEY_SELECT_FILE.
                    val obj = intent?.getSerializableExtra("key_select_file")
                    if (obj is File) {
                        obj
                    } else {
                        null
                    }
                }
            } else {
                null
            }
        }
    }
}
