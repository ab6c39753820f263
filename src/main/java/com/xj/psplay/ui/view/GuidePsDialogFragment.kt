/*
 * Shows a fixed-width, non-cancelable dialog that pages through guide entries, and SimpleAdapter
 * binds each entry's picture and title. The banner, the arrow icons and the D-pad left and right
 * keys all drive the same BannerViewPager. A page-change callback keeps the dot indicator in step
 * with the banner. Back, or the back icon, dismisses the dialog. All views are built in
 * onCreateDialog, so the binding is ready by the time onStart moves focus into the dialog.
 */
package com.xj.psplay.ui.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.zenverex.module.psstream.R
import com.zenverex.module.psstream.databinding.DialogGuideConnectPsBinding
import com.xj.base.ext.gone
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.utils.dpToPx
import com.xj.common.utils.expandTouchArea
import com.xj.psplay.ui.mode.entity.Ps5OpenDocEntity
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class GuidePsDialogFragment(val source: List<Ps5OpenDocEntity.DTO>) : DialogFragment() {
    /**
     * Assigned in onCreateDialog and read again in onStart, so no method may touch it before the
     * dialog has been created.
     */
    private lateinit var mDataBind: DialogGuideConnectPsBinding

    @SuppressLint("UseGetLayoutInflater")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // The dialog from super is not used. A plain Dialog with theme id 0 takes the activity's
        // default dialog theme instead.
        val dialog = Dialog(requireActivity(), 0)
        // no title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 加载视图
        mDataBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_guide_connect_ps, null, false)
        // 设置内容视图
        dialog.setContentView(mDataBind.root)
        // 设置背景透明，设置宽度，居中
        dialog.window?.apply {
            // The transparent background lets the layout's own shape show. The width comes from
            // the dp_640 dimension and falls back to wrap-content when the fragment has no
            // context.
            setBackgroundDrawable(ColorDrawable(0))
            val params = attributes
            params.gravity = Gravity.CENTER
            params.width = this@GuidePsDialogFragment.context?.resources?.getDimensionPixelSize(com.xj.base.R.dimen.dp_640) ?: WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = params
        }
        // 设置不可取消
        dialog.setCancelable(false)
        // With cancelling turned off, neither an outside touch nor Back closes the dialog by
        // itself. That is why the key listener below handles KEYCODE_BACK explicitly.
        dialog.setCanceledOnTouchOutside(false)

        // The cast gives the bound banner view its DTO item type, so the adapter, the data and the
        // paging calls below are typed.
        val bannerView = mDataBind.bannerView as BannerViewPager<Ps5OpenDocEntity.DTO>

        // 返回按钮点击事件
        mDataBind.backIv.setOnClickListener {
            dismiss()
        }

        // 监听键盘事件
        dialog.setOnKeyListener { _, keyCode, event ->
            Log.d("GuideConnectPsDialog", "keyCode: $keyCode  action: ${event.action}")
            // Only ACTION_DOWN is acted on, so one press moves one page. The matching ACTION_UP
            // and every other key return false and get default handling.
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        dismiss()
                        return@setOnKeyListener true
                    }
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        bannerView.previousPage()
                        return@setOnKeyListener true
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        bannerView.nextPage()
                        return@setOnKeyListener true
                    }
                }
            }

            return@setOnKeyListener false
        }

        bannerView.apply {
            // The adapter and the lifecycle owner are set before create(), and the source list is
            // loaded into the banner only after it.
            setAdapter(SimpleAdapter())
            setLifecycleRegistry(lifecycle)
            create()
            refreshData(source)
           // The callback forwards both mid-swipe offsets and final selections, so the indicator
           // slider moves smoothly with the page rather than jumping.
           registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
               override fun onPageScrolled(
                   position: Int,
                   positionOffset: Float,
                   positionOffsetPixels: Int
               ) {
                   super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                   mDataBind.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
               }

               override fun onPageSelected(position: Int) {
                   super.onPageSelected(position)
                   mDataBind.indicator.onPageSelected(position)
               }
           })
        }
        mDataBind.indicator.apply {
            // Each slider is 8dp square with 16dp gaps. The page count comes from source.size so
            // there is one slot per entry, and notifyDataChanged applies these settings.
            setSliderWidth(dpToPx(8).toFloat(), dpToPx(8).toFloat())
            setSliderHeight(dpToPx(8).toFloat())
            setSliderGap(dpToPx(16).toFloat())
            setPageSize(source.size)
            notifyDataChanged()
        }
        // A single entry has nothing to page through, so its indicator container is hidden. Any
        // other size, including an empty list, keeps the indicator visible.
        if (source.size == 1) {
            // 隐藏指示器
            mDataBind.indicatorLayout.gone()
        }
        // leftIv 扩大点击区域
        mDataBind.leftIv.expandTouchArea(200, 200)
        // The arrow icons call the same previousPage and nextPage as the D-pad keys, so touch and
        // remote navigation behave alike.
        mDataBind.leftIv.setOnClickListener {
            bannerView.previousPage()
        }
        // rightIv 扩大点击区域
        mDataBind.rightIv.expandTouchArea(200, 200)
        mDataBind.rightIv.setOnClickListener {
            bannerView.nextPage()
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // This runs after onCreateDialog, so mDataBind is already initialized when focus is
        // requested here.
        ImmersionBar.with(this).init()
        Log.d("GuideConnectPsDialog", "onStart")
        // 让焦点落到dialog上
        mDataBind.commonFocusCl.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("GuideConnectPsDialog", "onViewCreated")
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        Log.d("GuideConnectPsDialog", "show")
    }

    /**
     * For every page, SimpleAdapter inflates guide_conncet_ps_banner_item, loads data.pic into its
     * image through GlideApp and sets data.title as its text.
     */
    class SimpleAdapter : BaseBannerAdapter<Ps5OpenDocEntity.DTO>() {
        override fun bindData(
            holder: BaseViewHolder<Ps5OpenDocEntity.DTO>,
            data: Ps5OpenDocEntity.DTO,
            position: Int,
            pageSize: Int
        ) {
            GlideApp.with(holder.itemView.context)
                .load(data.pic)
                .into(holder.findViewById<ImageView>(R.id.banner_image))
            holder.findViewById<TextView>(R.id.banner_title).text = data.title
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.guide_conncet_ps_banner_item;
        }
    }

}
