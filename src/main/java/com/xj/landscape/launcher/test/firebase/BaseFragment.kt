/*
 * Keeps an optional progress bar and hides it whenever the fragment stops, so subclasses only need
 * to register their bar.
 */
package com.xj.landscape.launcher.test.firebase

import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment

@Deprecated("")
open class BaseFragment : Fragment() {
    
    private var progressBar: ProgressBar? = null
    
    fun setProgressBar(progressBar: ProgressBar) {
        this.progressBar = progressBar
    }
    
    public override fun onStop() {
        super.onStop()
        hideProgress()
    }
    
    fun hideProgress() {
        // INVISIBLE keeps the bar's layout space; before a bar is set, this does nothing.
        progressBar?.visibility = View.INVISIBLE
    }
    
}
