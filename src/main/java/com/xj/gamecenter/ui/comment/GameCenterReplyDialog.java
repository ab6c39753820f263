/*
 * A bottom-sheet dialog for writing a comment or reply, with one text field and a publish button.
 * The caller sets the target ids with setTargetId, setReplyIds or setIds, and registers a
 * PublishReplyListener. On publish, the trimmed text goes to one of three listener callbacks,
 * chosen by which ids are still -1. The button then stays disabled until enablePublishButton is
 * called. Changing any id clears the draft, so unsent text survives only while the target stays
 * the same, and dismissing hides the soft keyboard first.
 */
package com.xj.gamecenter.ui.comment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.shape.view.ShapeButton;
import com.xj.common.R;
import com.xj.common.utils.LogA;
import com.xj.common.utils.toast.Toaster;

public class GameCenterReplyDialog extends BottomSheetDialog {
    public static final String TAG = GameCenterReplyDialog.class.getSimpleName();
    /**
     * Kept so that initViews can inflate with it and hideSoftInput can look up the
     * InputMethodManager.
     */
    public Context context;

    public ShapeButton publishButton;
    public EditText replyEditText;

    /**
     * 帖子id
     */
    public int sourceId = -1;

    /**
     * 父节点id
     */
    public int parentId = -1;

    /**
     * 目标id
     */
    public int targetId = -1;

    /**
     * 回复当前评论的 评论id
     */
    public int replyId = -1;

    public GameCenterReplyDialog(Context context) {
        super(context, R.style.comm_BottomSheetDialogTransparentBg);
        this.context = context;

        initViews();
    }

    private void initViews() {
        View rootView = LayoutInflater.from(context).inflate(com.xj.gamecenter.R.layout.gc_dialog_reply, null);

        replyEditText = (EditText) rootView.findViewById(com.xj.gamecenter.R.id.et_dialog_reply_content);
        replyEditText.setFocusable(true);
        replyEditText.setFocusableInTouchMode(true);
        // Focus is requested while the dialog is built, so the field is the input target as soon
        // as the sheet opens.
        replyEditText.requestFocus();

        publishButton = (ShapeButton) rootView.findViewById(com.xj.gamecenter.R.id.btn_dialog_reply_publish);
        publishButton.setOnClickListener(this::onPublishClicked);

        setContentView(rootView);
    }

    private void onPublishClicked(View view) {
        String content = replyEditText.getText().toString().trim();

        // The text is trimmed first, so input of only spaces counts as empty and shows the toast
        // instead of publishing.
        if (TextUtils.isEmpty(content)) {
            Toaster.INSTANCE.show(com.xj.gamecenter.R.string.gc_please_enter_a_comment);
        } else if (replyListener != null) {
            // Disabled here and re-enabled only by enablePublishButton, so the caller must call
            // that after the submit finishes. With no listener set, nothing is sent and the button
            // stays enabled.
            publishButton.setEnabled(false);

            // Routing example: setTargetId(5) leaves replyId at -1, giving
            // onTopCommentSubmitted(5, text). setReplyIds(10, 20, 30) leaves parentId at -1,
            // giving onReplySubmitted(10, 20, 30, text). Only setIds with both parentId and
            // replyId other than -1 reaches onNestedReplySubmitted.
            if (replyId == -1) {
                // 回复帖子
                replyListener.onTopCommentSubmitted(targetId, content);
            } else if (parentId == -1) {
                // 回复评论
                replyListener.onReplySubmitted(sourceId, targetId, replyId, content);
            } else {
                // 回复子评论
                replyListener.onNestedReplySubmitted(sourceId, parentId, targetId, replyId, content);
            }
        }
    }

    @Override
    public void dismiss() {
        LogA.instance.logInfo(TAG,"dismiss");
        // The keyboard is hidden before super.dismiss(), while the dialog window still has a
        // focused view whose token can be used.
        hideSoftInput();
        super.dismiss();
    }

    public void enablePublishButton() {
        publishButton.setEnabled(true);
    }

    /**
     * Does nothing when no view in the dialog window has focus. HIDE_NOT_ALWAYS leaves a keyboard
     * that was shown with SHOW_FORCED open.
     */
    public final void hideSoftInput() {
        View focusedView = null;
        if (getWindow() != null) {
            focusedView = getWindow().getCurrentFocus();
        }

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focusedView != null && imm != null) {
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public GameCenterReplyDialog setTargetId(int targetId) {
        setIds(-1, -1, targetId, -1);
        return this;
    }

    /**
     * Its first argument is stored as sourceId, and parentId is set to -1, so a publish after this
     * call goes to onReplySubmitted.
     */
    public GameCenterReplyDialog setReplyIds(int parentId, int targetId, int commentId) {
        setIds(parentId, -1, targetId, commentId);
        return this;
    }

    public GameCenterReplyDialog setIds(int sourceId, int parentId, int targetId, int replyId) {
        // This must run before the fields are overwritten, because it compares the new ids against
        // the stored ones.
        clearTextIfChanged(sourceId, parentId, targetId, replyId);
        this.sourceId = sourceId;
        this.parentId = parentId;
        this.targetId = targetId;
        this.replyId = replyId;
        return this;
    }

    /**
     * Clears the draft if any id was set, because the comparison against all -1 then differs.
     */
    public void resetIds() {
        setIds(-1, -1, -1, -1);
    }

    /**
     * The commentId parameter is compared against the replyId field.
     */
    public final void clearTextIfChanged(int sourceId, int parentId, int targetId, int commentId) {
        if (replyEditText != null &&
                (this.sourceId != sourceId
                        || this.parentId != parentId
                        || this.targetId != targetId
                        || this.replyId != commentId)) {
            replyEditText.setText("");
        }
    }

    public interface PublishReplyListener {
        /**
         * 对顶级帖子的评论
         *
         * @param targetId 回复目标
         * @param content  评论内容
         */
        void onTopCommentSubmitted(int targetId, String content);

        /**
         * @param targetId  回复目标
         * @param commentId 评论id
         * @param content   回复内容
         */
        void onReplySubmitted(int sourceId, int targetId, int commentId, String content);

        /*
         * 对子评论的回复
         */
        void onNestedReplySubmitted(int postId, int commentId, int targetId, int replyId, String content);
    }

    /**
     * A null argument is ignored, so this method cannot clear a listener that is already set.
     */
    public void setReplyListener(PublishReplyListener replyListener) {
        if(replyListener != null){
            this.replyListener = replyListener;
        }

    }

    /*
     * 回复按钮的监听接口 持有引用, 发送评论不关闭弹窗
     */
    public PublishReplyListener replyListener;
}
