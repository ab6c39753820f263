/*
 * Lets the user write a comment with a star rating and optional pictures, uploads the pictures one
 * at a time, then publishes the comment and returns to the caller on success. onPublishClick
 * checks the input and starts uploadNextImage, which reads the view model's upload count as the
 * index of the next picture. Each new nonzero count returns through onUploadCountChanged into
 * uploadNextImage until every picture is sent, and then publishComment runs. A count of -1 stops
 * the chain. The publish result resets the view model, closes the progress dialog and re-enables
 * the publish button.
 */
package com.xj.gamecenter.ui.comment;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.xj.base.base.activity.BaseVmActivity;
import com.xj.common.utils.LogA;
import com.xj.common.utils.PictureSelectorUtils;
import com.xj.common.utils.toast.Toaster;
import com.xj.gamecenter.BR;
import com.xj.gamecenter.R;
import com.xj.gamecenter.data.model.NoDataResultEntity;
import com.xj.gamecenter.databinding.GcActivityPublishBinding;
import com.xj.gamecenter.vm.GameCenterPublishViewModel;

public class GameCenterPublishActivity extends BaseVmActivity<GameCenterPublishViewModel, GcActivityPublishBinding> {
    public static final String TAG = "GameCenterPublishActivity";

    /**
     * Filled by the router and sent with the published post.
     */
    public int gameId;

    /**
     * 标题
     */
    public String gameName;

    /**
     * 本地图片选择器
     */
    public PictureSelectorUtils pictureSelector;

    /**
     * 评论文本
     */
    public String content;

    /**
     * Created on the first picture upload and reused afterwards; dismissProgress hides it.
     */
    public ProgressDialog progressDialog;

    @Override
    public int layoutId() {
        return R.layout.gc_activity_publish;
    }

    @Override
    public int setVariableId() {
        return BR.h;
    }

    @Override
    public void initObserver() {
        // 页面初始化时重置
        mViewModel.resetPublish();
        // Observers attach after the reset, and onUploadCountChanged ignores a count of 0, so only
        // later counts or -1 move the chain forward.
        mViewModel.uploadCountLiveData.observe(this, this::onUploadCountChanged);
        mViewModel.publishResultLiveData.observe(this, this::onPublishResult);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        enableImmersionBar(R.id.constraint_publish_title_bar, true);
        mDataBind.tvPublishTitleBarTitle.setText(gameName);
        mDataBind.btnPublishTitleBarBack.setOnClickListener(this::onBackClick);
        pictureSelector = new PictureSelectorUtils(this).setupGrid(mDataBind.recyclerPublishPicSelector, 6);
        mDataBind.btnPublishTitleBarPublish.setOnClickListener(this::onPublishClick);
    }

    private void onBackClick(View view) {
        backToLastActivity();
    }

    /**
     * Called on both the failure path and the result path; re-enabling the button lets the user
     * try again.
     */
    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // 发布按钮启用
        mDataBind.btnPublishTitleBarPublish.setEnabled(true);
    }

    /**
     * With three pictures, counts 1 and 2 start uploads of indexes 1 and 2, count 3 leads to
     * publishComment, and -1 shows the failure toast.
     */
    public final void onUploadCountChanged(Integer count) {
        LogA.instance.logInfo(TAG, "图片上传计数 " + count);
        // 上传 -1 则是失败的
        if (count != 0) {
            // 计数不为 0（已上传过或失败了）时处理下一步
            uploadNextImage();
        }
    }

    public final void onPublishResult(NoDataResultEntity result) {
        // 发布结束后重置
        mViewModel.resetPublish();
        dismissProgress();
        // On success, result code 10001 goes back to the caller before the screen closes; on
        // failure the returned message is shown and the screen stays open.
        if (result.successful) {
            Toaster.instance.showShort(R.string.gc_publish_successful);
            setResult(10001);
            backToLastActivity();
        } else {
            Toaster.instance.showShort(result.errorMsg);
        }
    }

    public final void onPublishClick(View view) {
        // The text is trimmed, so input made only of whitespace counts as empty.
        content = mDataBind.etPublish.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            // 评论内容必填
            Toaster.instance.showShort(R.string.gc_please_enter_a_comment);
            return;
        }
        // A rating below one star is rejected.
        if (mDataBind.ratingBarPublish.getRating() < 1) {
            // 评论星级必选
            Toaster.instance.showShort(R.string.gc_please_rating_by_star);
            return;
        }
        // 发布按钮禁用
        mDataBind.btnPublishTitleBarPublish.setEnabled(false);
        LogA.instance.logInfo(TAG, "开始上传图片");
        // The button stays disabled until dismissProgress runs; with no pictures, no progress
        // dialog appears in the meantime.
        uploadNextImage();
    }

    /**
     * 发布评论
     */
    public final void publishComment() {
        // Sends the current bar rating and the trimmed text saved in onPublishClick.
        mViewModel.publishPost(gameId, mDataBind.ratingBarPublish.getRating(), content);
    }

    /**
     * 上传图片开始
     */
    public final void uploadNextImage() {
        // The upload count is both the number of finished pictures and the index of the next one;
        // for example, count 2 of 4 uploads the third picture.
        if (pictureSelector.getData().size() > 0) {
            // 有图片要上传
            LogA.instance.logInfo(TAG, "有图片 " + pictureSelector.getData().size());
            // -1 则是上传图片失败，这时不应该继续往下走
            if (mViewModel.uploadCountLiveData.getValue() != -1) {
                LogA.instance.logInfo(TAG, "已上传 " + mViewModel.uploadCountLiveData.getValue());
                if (mViewModel.uploadCountLiveData.getValue() < pictureSelector.getData().size()) {
                    LogA.instance.logInfo(TAG, "开始上传 下标 " + mViewModel.uploadCountLiveData.getValue() + " 的图片");
                    // 如果是第一张图片
                    if (mViewModel.uploadCountLiveData.getValue() == 0) {
                        if (progressDialog == null) {
                            progressDialog = new ProgressDialog(this);
                        }
                        if (!progressDialog.isShowing()) {
                            progressDialog.show();
                        }

                    }
                    // Android Q 以上需要使用沙盒地址
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        mViewModel.uploadImage(pictureSelector.getData().get(mViewModel.uploadCountLiveData.getValue()).getPath());
                    } else {
                        mViewModel.uploadImage(pictureSelector.getData().get(mViewModel.uploadCountLiveData.getValue()).getSandboxPath());
                    }
                } else {
                    LogA.instance.logInfo(TAG, "所有图片都上传完了，发布评论");
                    // 当所有图片上传完成时再发布评论
                    publishComment();
                }
            } else {
                // The failure path resets the view model and re-enables publishing, so a new
                // attempt starts over from the first picture.
                LogA.instance.logInfo(TAG, "上传失败");
                // 通知失败
                mViewModel.resetPublish();
                dismissProgress();
                Toaster.instance.showShort(R.string.gc_upload_failure);
            }
        } else {
            LogA.instance.logInfo(TAG, "没有选择图片，只发布文本");
            publishComment();
        }
    }
}
