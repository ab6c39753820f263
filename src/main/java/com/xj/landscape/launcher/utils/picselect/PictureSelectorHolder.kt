package com.xj.landscape.launcher.utils.picselect

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.xj.common.utils.GlideEngine
import com.xj.common.view.pictureselector.PicSelectorGridAdapter

/**
 * Picked images and videos shown as a grid with an "add" cell. The gallery's result replaces the
 * selection and goes to [onSelected]; removing a cell gives the rest to [onDeleted].
 */
class PictureSelectorHolder(
    private val context: Context,
    selected: List<LocalMedia>,
    private val onSelected: (ArrayList<LocalMedia>) -> Unit,
    private val onDeleted: (ArrayList<LocalMedia>) -> Unit
) {
    private val data = ArrayList(selected)
    private val adapter = PicSelectorGridAdapter(context, data)

    fun setupRecyclerView(recyclerView: RecyclerView, spanCount: Int): PictureSelectorHolder {
        recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        adapter.setOnItemClickListener(object : PicSelectorGridAdapter.OnItemClickListener {
            override fun onItemDelete(position: Int) {
                onDeleted(ArrayList(data))
            }

            override fun onItemClick(v: View, position: Int) {
                PictureSelector.create(context)
                    .openPreview()
                    .setImageEngine(GlideEngine.getInstance())
                    .startActivityPreview(position, false, ArrayList(data))
            }

            override fun openPicture() {
                openSelector()
            }
        })
        recyclerView.adapter = adapter
        return this
    }

    fun openSelector() {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofAll())
            .setImageEngine(GlideEngine.getInstance())
            .setMaxSelectNum(adapter.selectMax)
            .setSelectedData(data)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    data.clear()
                    data.addAll(result)
                    adapter.notifyDataSetChanged()
                    onSelected(ArrayList(data))
                }

                override fun onCancel() {
                }
            })
    }

    fun clearSelection() {
        data.clear()
        adapter.notifyDataSetChanged()
    }
}
