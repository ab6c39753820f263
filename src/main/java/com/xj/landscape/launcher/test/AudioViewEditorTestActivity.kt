/*
 * Test activity that binds the video editor layout to a ScreenCaptureViewModel. It sets up no
 * observers and does no view work.
 */
package com.xj.landscape.launcher.test

import android.os.Bundle
import com.xj.base.base.activity.BaseVmActivity
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherActivityVideosEditorBinding
import com.xj.landscape.launcher.screen.capture.ScreenCaptureViewModel

class AudioViewEditorTestActivity : BaseVmActivity<ScreenCaptureViewModel, LlauncherActivityVideosEditorBinding>() {

    override fun layoutId() = R.layout.llauncher_activity_videos_editor

    override fun setVariableId() = BR.constantEight

    override fun initObserver() = Unit

    /**
     * Left empty, so the screen shows only what the layout and its data binding declare.
     */
    override fun initView(savedInstanceState: Bundle?) {
    }
}
