/*
 * Shows a grid of video tags under a full-width title header for the user to choose from by D-pad
 * or gamepad, then passes the chosen tag on to a confirmation screen. Intent extras fill the page
 * title, video path and frame path. The title also seeds the view model's search keyword, and the
 * view model's tag list feeds the grid. A tag reaches the confirmation screen either from a grid
 * click or as JSON returned by the search screen, always with the same three strings attached.
 * Skip, or the X button, opens the preview screen with an empty tag instead.
 */
package com.xj.landscape.launcher.ui.record

import android.os.Bundle
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.xj.base.base.activity.BaseVmActivity
import com.xj.common.utils.setThrottledClickListener
import com.xj.dpadrecyclerview.DpadRecyclerView
import com.xj.dpadrecyclerview.DpadSpanSizeLookup
import com.xj.dpadrecyclerview.layoutmanager.PivotLayoutManager
import com.xj.dpadrecyclerview.spacing.DpadGridSpacingDecoration
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.adapter.HightLightsTagTitleAdapter
import com.xj.landscape.launcher.adapter.MutableVideoTagAdapter
import com.xj.landscape.launcher.data.model.entity.VideoTagListEntity
import com.xj.landscape.launcher.data.model.parcelable.InExtra
import com.xj.landscape.launcher.databinding.LlauncherActivityHightlightsEditTagBinding
import com.xj.landscape.launcher.holder.GridVideoTagItemViewHolder
import com.xj.landscape.launcher.ui.search.NewSearchActivity
import com.xj.landscape.launcher.utils.ButtonGroupUtil
import com.xj.landscape.launcher.utils.registerLauncher
import com.xj.landscape.launcher.vm.HightlightsVM

/**
 * 高亮时刻编辑标签页
 */
class HighlightsEditTagActivity: BaseVmActivity<HightlightsVM, LlauncherActivityHightlightsEditTagBinding>() {

    /**
     * Must match the span size returned for the header in setupRecyclerView, so that the header
     * fills one whole row.
     */
    private val spanCount = 3
    /**
     * The observer replaces this list on each emission, and the click handler looks up positions
     * in whichever list is current.
     */
    private var items: MutableList<VideoTagListEntity> = mutableListOf()
    private var videoPath: String = ""
    private var pageTitle: String = ""
    private var framePath: String = ""

    /**
     * Runs when the search screen returns. If the JSON is missing or does not parse to a tag,
     * nothing happens; otherwise the raw JSON string, not the parsed object, is forwarded.
     */
    private val searchLauncher = registerLauncher(NewSearchActivity::class.java) { _, outExtra ->
        GsonUtils.fromJson(outExtra?.json, VideoTagListEntity::class.java)?.let {
            val bundle = Bundle()

            bundle.putString("title", pageTitle)
            bundle.putString("video_path", videoPath)
            bundle.putString("frame_path", framePath)
            bundle.putString("video_tag", outExtra?.json)

            ActivityUtils.startActivity(bundle, HighlightsTagConfirmActivity::class.java)
        }
    }

    private val titleAdapter = HightLightsTagTitleAdapter(this)

    private val videoTagAdapter = MutableVideoTagAdapter(object : GridVideoTagItemViewHolder.ItemClickListener {
            override fun onItemClick(game: VideoTagListEntity) {
                // indexOf matches by equals. A tag absent from items gives -1, so the selection
                // below lands on position 0, the header.
                val index = items.indexOf(game)
                // The title header occupies position 0, so tag items are offset by one
                mDataBind.rvMain.post {
                    mDataBind.rvMain.setSelectedPosition(index + 1)
                }

                val bundle = Bundle()
                bundle.putString("title", pageTitle)
                bundle.putString("video_path", videoPath)
                bundle.putString("frame_path", framePath)
                bundle.putString("video_tag", GsonUtils.toJson(game))
                ActivityUtils.startActivity(bundle, HighlightsTagConfirmActivity::class.java)
            }
        })

    companion object{
    }

    /**
     * Must run after the adapter is attached, because it casts the current layout manager to
     * PivotLayoutManager.
     */
    private fun setupRecyclerView(recyclerView: DpadRecyclerView) {
        recyclerView.spanCount = spanCount
        recyclerView.addItemDecoration(DpadGridSpacingDecoration.create(
                recyclerView.resources.getDimensionPixelOffset(
                    com.xj.base.R.dimen.dp_18)))
        // The title header spans the full row
        recyclerView.setSpanSizeLookup(object: DpadSpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                return when(position) {
                    // With 7 tags, position 0 takes the first row alone and positions 1 to 7 fill
                    // rows of 3, 3 and 1.
                    0 -> 3
                    else -> 1
                }
            }

        })
        (recyclerView.layoutManager as PivotLayoutManager).setFocusOutEnabled(true)
    }

    override fun layoutId(): Int {
        return R.layout.llauncher_activity_hightlights_edit_tag
    }

    override fun setVariableId(): Int {
        return BR.constantEight
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        // The adapter and the initial selection are set up only when the intent carries extras;
        // without them the grid stays empty.
        intent.extras?.let {
            framePath = "${it.getString("frame_path")}"
            videoPath = "${it.getString("video_path")}"
            pageTitle = "${it.getString("title")}"
            if(pageTitle.isNotEmpty()) {
                mViewModel.setSearchKeyword(pageTitle)
            }

            // Isolated view types keep the header adapter and the tag adapter from colliding on
            // view type ids.
            val concatAdapter = ConcatAdapter(
                ConcatAdapter.Config.Builder()
                    .setIsolateViewTypes(true)
                    .build()
            )

            concatAdapter.addAdapter(titleAdapter)
            concatAdapter.addAdapter(videoTagAdapter)

            mDataBind.rvMain.setAdapter(concatAdapter)
            setupRecyclerView(mDataBind.rvMain)
            // Position 1 is the first tag, so focus starts on the grid rather than on the header.
            mDataBind.rvMain.setSelectedPosition(1)
        }
        mDataBind.buttonBack.setThrottledClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        mDataBind.buttonSkip.setThrottledClickListener {
            val bundle = Bundle()
            bundle.putString("title", pageTitle)
            bundle.putString("video_path", videoPath)
            bundle.putString("frame_path", framePath)
            // An empty tag string tells the preview screen that no tag was chosen.
            bundle.putString("video_tag", "")
            ActivityUtils.startActivity(bundle, HeightLightsPreviewActivity::class.java)
        }

        addButtonViewGroup()
        // The !! throws if addButtonViewGroup has not produced a layout.
        val tvFilter = ButtonGroupUtil.createShapeButton(this, viewGroupLayout!!,
            getString(R.string.llauncher_search_title), R.drawable.llauncher_white_bg_btn_y,
            mirrorIcon = false,
            textColor = ContextCompat.getColor(this, R.color.llauncher_755A6375)).apply {
            // Because the button is not focusable, D-pad focus never leaves the grid for it; it
            // reacts to touch, and the same search launch is also assigned to mButtonClick_Y.
            isFocusable = false
        }
        viewGroupLayout?.addView(tvFilter)
        tvFilter.setThrottledClickListener {
            launchSearch()
        }
        defaultButtonMap[-1] = tvFilter
        mButtonClick_Y = {
            launchSearch()
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the key-down event is matched, so one press triggers skip once. Returning true
        // keeps the event from reaching the views.
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BUTTON_X) {
            mDataBind.buttonSkip.performClick()
            return true
        }

        return super.dispatchKeyEvent(event)
    }

    override fun initObserver() {
        mViewModel.getTagList().observe(this) {
            // Each emission installs a new mutable copy that is handed to submitList.
            items.clear()
            items = it.toMutableList()
            videoTagAdapter.submitList(items)
        }
    }

    private fun launchSearch() {
        // The search screen starts with an empty payload; its result returns through
        // searchLauncher.
        searchLauncher.launch(InExtra(""))
    }
}
