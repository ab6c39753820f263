package com.xj.common.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.xj.common.view.pictureselector.FullyGridLayoutManager;
import com.xj.common.view.pictureselector.PicSelectorGridAdapter;
import com.xj.common.view.pictureselector.SandboxFileEngine;

import java.util.ArrayList;

/**
 * Wraps a three-column picture grid and the PictureSelector gallery and preview screens. setupGrid
 * must run before replaceData, getData or openPreview, because adapter is null until then.
 */
public class PictureSelectorUtils {







    public Context context;
    public ImageEngine imageEngine;
    /**
     * The gallery opens for images only unless mimeType is changed before openPicture runs.
     */
    public int mimeType = SelectMimeType.ofImage();
    public ArrayList<LocalMedia> selectedList = new ArrayList<>();
    public PictureSelectorStyle style = new PictureSelectorStyle();
    public PicSelectorGridAdapter adapter;

    public PictureSelectorUtils(Context context) {
        this.context = context;
        imageEngine = GlideEngine.getInstance();
    }

    /**
     * Replaces the data in the adapter.
     *
     * @param result The result parameter is an ArrayList of LocalMedia objects that contains the
     *               new data to be inserted into the adapter. It is used to replace the existing
     *               data in the adapter with the new data.
     */
    public void replaceData(ArrayList<LocalMedia> result) {
        // The removal count includes one extra position when the new result is exactly the max.
        // With max 9, 4 old items and 9 new ones, 5 are reported removed and 9 inserted.
        boolean isAddLastItem = result.size() == adapter.getSelectMax();
        int prevDataSize = adapter.getData().size();
        adapter.notifyItemRangeRemoved(0, isAddLastItem ? prevDataSize
                + 1 : prevDataSize);
        // The adapter's list is cleared and refilled in place rather than replaced.
        adapter.getData().clear();
        adapter.getData().addAll(result);
        adapter.notifyItemRangeInserted(0, result.size());
    }


    /**
     * The method `getSkipCropMimeTypes()` returns an array of strings representing the MIME types
     * that should skip cropping.
     *
     * @return The method `getSkipCropMimeTypes()` returns an array of strings.
     */
    public final String[] getSkipCropMimeTypes() {
        // GIF and WEBP are passed to setSkipCropMimeType. A new array is built on each call.
        return new String[]{PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()};
    }

    public ArrayList<LocalMedia> getData() {
        return adapter.getData();
    }

    /**
     * Call once per RecyclerView, because each call adds another spacing decoration and replaces
     * the adapter. maxNum caps both the grid and the gallery selection.
     */
    public PictureSelectorUtils setupGrid(RecyclerView recyclerView, int maxNum) {
        // Configuring the RecyclerView with a FullyGridLayoutManager
        recyclerView.setLayoutManager(new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));


        // Remove default check update operation  to prevent flickering when updating pictures
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // The cast needs a SimpleItemAnimator. The default animator is one, but a custom animator
        // of another type throws ClassCastException.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }


        // Setting a GridSpacingItemDecoration to provide spacing between grid items
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                DensityUtil.dip2px(context, 8), false));

        // Initializing the adapter and setting it to the RecyclerView
        adapter = new PicSelectorGridAdapter(context, selectedList);
        // Keep this equal to setMaxSelectNum below, because replaceData compares the result size
        // against it.
        adapter.setSelectMax(maxNum);
        recyclerView.setAdapter(adapter);

        // Setting the click listener for the adapter
        adapter.setOnItemClickListener(new PicSelectorGridAdapter.OnItemClickListener() {
            @Override
            public void onItemDelete(int position) {
            }

            // On item click event handling
            @Override
            public void onItemClick(View v, int position) {
                // The preview indexes straight into the adapter's list, so position must match
                // that list.
                openPreview(recyclerView, position, adapter.getData());
            }

            // Function to open the add selection dialog when the item add is clicked
            @Override
            public void openPicture() {
                // 进入到相册选择
                PictureSelector.create(context)
                        .openGallery(mimeType)
                        .setSelectorUIStyle(style)
                        .setLanguage(-1)
                        .setImageEngine(imageEngine)
                        .setSandboxFileEngine(new SandboxFileEngine())
                        .isPageSyncAlbumCount(true)
                        .setSelectionMode(2)
                        .isDisplayTimeAxis(false)
                        .isPageStrategy(true)
                        .isOriginalControl(false)
                        .isDisplayCamera(false)
                        .isOpenClickSound(false)
                        .setSkipCropMimeType(getSkipCropMimeTypes())
                        .isFastSlidingSelect(true)
                        .isWithSelectVideoImage(false)
                        .isPreviewFullScreenMode(true)
                        .isPreviewZoomEffect(true)
                        .isPreviewImage(true)
                        .isMaxSelectEnabledMask(true)
                        .isDirectReturnSingle(true)
                        .setMaxSelectNum(maxNum)
                        .setRecyclerAnimationMode(-1)
                        .isGif(true)
                        .setSelectedData(adapter.getData())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // The result is the full selection, because the current data was
                                // passed through setSelectedData. The grid is therefore replaced,
                                // not appended to.
                                replaceData(result);
                            }

                            @Override
                            public void onCancel() {
                                // When the selection is canceled
                            }
                        });
            }
        });
        return this;
    }

    public void openPreview(ViewGroup parentView, int position, ArrayList arrayList) {
        // Passing true to startActivityPreview shows the delete action. parentView lets the zoom
        // effect animate from the grid cells.
        PictureSelector.create(context)
                .openPreview()
                .setSelectorUIStyle(style)
                .setLanguage(-1)
                .setImageEngine(imageEngine)
                .isPreviewFullScreenMode(true)
                .isPreviewZoomEffect(true, parentView)
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }

                    @Override
                    public void onPreviewDelete(int position) {
                        // Deleting in the preview removes the same index from the grid, keeping
                        // both lists aligned.
                        adapter.remove(position);
                        adapter.notifyItemRemoved(position);
                    }
                })
                .startActivityPreview(position, true, arrayList);

    }


    public void openReadOnlyPreview(int position, ArrayList arrayList) {
        // Passing false shows no delete action, so the grid is never changed from here.
        PictureSelector.create(context)
                .openPreview()
                .setSelectorUIStyle(style)
                .setLanguage(-1)
                .setImageEngine(imageEngine)
                .isPreviewFullScreenMode(true)
                .startActivityPreview(position, false, arrayList);

    }

}
