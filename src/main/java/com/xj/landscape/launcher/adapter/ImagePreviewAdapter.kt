/*
 * Shows a fixed list of image paths, one per item, each loaded by Glide into the item's image view
 * when bound. The list is read as given, and the adapter has no method to replace it.
 */
package com.xj.landscape.launcher.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xj.base.sdkconfig.GlideApp
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemPicPreviewBinding

class ImagePreviewAdapter(
    private val context: Context,
    private val images: List<String>
) : RecyclerView.Adapter<ImagePreviewAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = LlauncherAdapterItemPicPreviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // 加载图片
        holder.loadImage(context, images[position])
    }

    override fun getItemCount(): Int = images.size

    class ImageViewHolder(
        private val binding: LlauncherAdapterItemPicPreviewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Glide is tied to the adapter's context rather than the view, so requests follow that
         * context's lifecycle. Loading into the same view replaces any earlier request on it.
         */
        fun loadImage(context: Context, imagePath: String) {
            GlideApp.with(context)
                .load(imagePath)
                .into(binding.imageView)
        }
    }
}
