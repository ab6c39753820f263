package com.xj.prilefen.ui.fselector

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isVisible
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.prilefen.R
import com.xj.prilefen.databinding.PrilefenAdapterFileSelectorFileItemBinding
import com.xj.prilefen.databinding.PrilefenFragmentFileSelectorBinding
import java.io.File

/**
 * One drive of the file selector: the path from the drive root to the open folder, and that
 * folder's entries, folders first. A folder opens on click; a file is returned to the caller.
 */
class PrileFenFileSelectorFragment : BaseVmFragment<BaseViewModel, PrilefenFragmentFileSelectorBinding>() {

    private lateinit var rootDir: File
    private var currentDir: File? = null

    companion object {
        private const val KEY_ROOT_DIR = "key_root_dir"

        fun newInstance(rootDir: File): PrileFenFileSelectorFragment {
            return PrileFenFileSelectorFragment().apply {
                arguments = Bundle().apply { putSerializable(KEY_ROOT_DIR, rootDir) }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        rootDir = arguments?.getSerializable(KEY_ROOT_DIR) as? File ?: File("/")
        binding.rvDirPaths.linear(orientation = androidx.recyclerview.widget.RecyclerView.HORIZONTAL).setup {
            addType<File>(R.layout.prilefen_adapter_file_selector_dir_item)
            onBind {
                val dir = getModel<File>()
                findView<TextView>(R.id.tvDirName).text = if (dir == rootDir) dir.absolutePath else dir.name
                itemView.setClickListenerWithDelay { openDir(getModel()) }
            }
        }
        binding.rvFiles.linear().setup {
            addType<File>(R.layout.prilefen_adapter_file_selector_file_item)
            onBind {
                val file = getModel<File>()
                getBinding<PrilefenAdapterFileSelectorFileItemBinding>().apply {
                    tvFileName.text = file.name
                    ivNavArrow.isVisible = file.isDirectory
                    tvFileNum.isVisible = file.isDirectory
                    tvFileNum.text = (file.list()?.size ?: 0).toString()
                }
                itemView.setClickListenerWithDelay { onFileClick(getModel()) }
            }
        }
        openDir(rootDir)
    }

    private fun openDir(dir: File) {
        currentDir = dir
        val paths = ArrayList<File>()
        var d: File? = dir
        while (d != null) {
            paths.add(0, d)
            if (d == rootDir) break
            d = d.parentFile
        }
        binding.rvDirPaths.models = paths
        val entries = dir.listFiles()?.filter { !it.isHidden }
            ?.sortedWith(compareBy<File> { !it.isDirectory }.thenBy(String.CASE_INSENSITIVE_ORDER) { it.name })
        binding.rvFiles.models = entries ?: emptyList()
        binding.rvFiles.scrollToPosition(0)
    }

    private fun onFileClick(file: File) {
        if (file.isDirectory) {
            openDir(file)
            return
        }
        val activity = activity ?: return
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(PrileFenFileSelectorActivity.KEY_SELECT_FILE, file))
        activity.finish()
    }

    /**
     * True at the drive root; otherwise the parent folder opens and the back step is kept.
     */
    fun canExit(): Boolean {
        val dir = currentDir ?: return true
        if (dir == rootDir) return true
        openDir(dir.parentFile ?: return true)
        return false
    }
}
