/*
 * Shows a text in a bottom sheet, sizes a spacer view below it once layout is done, and closes
 * when the cancel icon is tapped. onCreateView inflates the layout and keeps it in popupView.
 * onViewCreated then reads everything from popupView, so it relies on onCreateView having run
 * first. It restores the text, binds it, and attaches a layout listener that sizes the spacer only
 * once.
 */
package com.xj.gamecenter.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.xj.base.ext.getScreenHeight
import com.xj.gamecenter.R

/**
 * The text to show comes from the constructor and is kept in a field; the saved state keeps it
 * for a sheet that the system recreates through the no-argument constructor.
 */
class DescriptionFragment(description: String = "") : SuperBottomSheetFragment() {

    /**
     * Empty until the init block copies the constructor argument into it. onViewCreated may
     * replace it with the saved copy.
     */
    private var description = ""
    private var popupView: View? = null
    init {
        this.description =description
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        popupView = inflater.inflate(R.layout.gc_popup_bottom_view_description, container, false)
        return popupView as View
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A saved value replaces the constructor value, which is empty when the system recreates
        // the sheet.
        savedInstanceState?.getString("description")?.let { description = it }
        val tvDescription: AppCompatTextView? = popupView?.findViewById(R.id.tv_bpv_game_detail_description)
        tvDescription?.text=description

        val viewBlock = popupView?.findViewById<ImageView>(R.id.view_block)
        tvDescription?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                tvDescription?.let {
                    // The height is 0 before the first real layout pass. Waiting for a positive
                    // height keeps the block from being sized against 0.
                    if (it.height > 0) {
                        // the block takes the screen height left over below the text
                        val params = viewBlock?.layoutParams
                        if (params != null) {
                            params.width = params.width
                            // For example, a screen height of 2000 and a text height of 600 give a
                            // block height of 1400. The !! throws if the fragment has no context
                            // at this point.
                            params.height = context?.getScreenHeight()!! - it.height
                        }
                        viewBlock?.layoutParams = params
                        // The listener is removed after the first sizing, so later layouts,
                        // including the one the new block height triggers, do not resize the block
                        // again.
                        tvDescription.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            }

        })

        popupView?.findViewById<ImageView>(R.id.iv_bpv_description_cancel)?.setOnClickListener {
            dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onViewCreated reads back.
        outState.putString("description", description)
    }
}
