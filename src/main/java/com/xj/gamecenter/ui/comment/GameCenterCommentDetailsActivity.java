/*
 * Shows one post's details (author, text, rating, images, counters) with its paged first-level
 * replies and their nested replies, and lets the user follow, collect, like and reply. initView
 * uses the postId and gameName fields, requests the post and page 1 of first-level replies, and
 * the observers registered in initObserver bind each LiveData result back into the layout. A
 * checkbox toggle sends a request only when its new state differs from the post's stored flag. The
 * matching result observer then flips that flag on success or resets the checkbox on failure. All
 * replies go through one shared dialog, and the ids set on it decide which of three view-model
 * calls runs.
 */
package com.xj.gamecenter.ui.comment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xj.base.base.activity.BaseVmActivity;
import com.xj.base.sdkconfig.GlideApp;
import com.xj.common.utils.LogA;
import com.xj.common.utils.PictureSelectorUtils;
import com.xj.common.utils.RecyclerLayoutManagerUtils;
import com.xj.common.utils.toast.Toaster;
import com.xj.gamecenter.BR;
import com.xj.gamecenter.R;
import com.xj.gamecenter.adapter.CommentDetailsPicAdapter;
import com.xj.gamecenter.adapter.CommentDetailsReplyAdapter;
import com.xj.gamecenter.data.model.Lv1ReplyEntity;
import com.xj.gamecenter.data.model.Lv2ReplyEntity;
import com.xj.gamecenter.data.model.NoDataResultEntity;
import com.xj.gamecenter.data.model.PostInfoEntity;
import com.xj.gamecenter.data.model.PostListDTO;
import com.xj.gamecenter.databinding.GcActivityCommentDetailsBinding;
import com.xj.gamecenter.vm.GameCenterCommentDetailsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏评论详情页面
 */
public class GameCenterCommentDetailsActivity extends BaseVmActivity<GameCenterCommentDetailsViewModel, GcActivityCommentDetailsBinding> {

    /**
     * Tag for the Log and LogA calls in this activity.
     */
    public static final String LOG_TAG = GameCenterCommentDetailsActivity.class.getSimpleName();

    /**
     * Post whose info and replies are loaded; passed with every post, reply and collect/like
     * request made from this screen.
     */
    public int postId;
    /**
     * Used only as the title bar text in initView.
     */
    public String gameName;
    /**
     * Created once by initReplyDialog and reused for top-level comments, replies to a reply and
     * nested replies.
     */
    public GameCenterReplyDialog replyDialog;
    /**
     * Page of first-level replies last requested. Refresh and a successful top-level reply set it
     * back to 1, load more increments it, and bindLv1Replies reads it to choose between replacing
     * and appending.
     */
    public int page = 1;
    // 帖子图片，用于预览
    public ArrayList<LocalMedia> selectedImages;

    /**
     * Created lazily on the first image tap.
     */
    public PictureSelectorUtils pictureSelectorUtils;
    public CommentDetailsPicAdapter picAdapter;
    /**
     * Stays null until the first non-empty page of first-level replies arrives; bindLv1Replies
     * uses that null to run the one-time list setup.
     */
    public CommentDetailsReplyAdapter replyAdapter;

    @Override
    public int layoutId() {
        return R.layout.gc_activity_comment_details;
    }

    /**
     * The null check keeps repeated calls from replacing the dialog or its listener. Each callback
     * is forwarded to the matching view-model request, whose result returns through
     * lv1ReplyActionLiveData or lv2ReplyActionLiveData.
     */
    public final void initReplyDialog() {
        if (replyDialog == null) {
            replyDialog = new GameCenterReplyDialog(this);
            replyDialog.setReplyListener(new GameCenterReplyDialog.PublishReplyListener() {
                @Override
                public void onReplySubmitted(int lv1ReplyPosition, int postId, int lv1ReplyId, String content) {
                    mViewModel.replyToLv1Reply(lv1ReplyPosition, postId, lv1ReplyId, content);
                }

                @Override
                public void onTopCommentSubmitted(int postId, String content) {
                    mViewModel.replyToPost(postId, content);
                }

                @Override
                public void onNestedReplySubmitted(int lv1ReplyPosition, int lv1ReplyId, int postId, int lv2ReplyId, String content) {
                    // The callback receives lv1ReplyId before postId, but replyToLv2Reply takes
                    // postId first, so the two swap places here.
                    mViewModel.replyToLv2Reply(lv1ReplyPosition, postId, lv1ReplyId, lv2ReplyId, content);
                }
            });
        }
    }

    /**
     * position is an index into picAdapter's list. It matches selectedImages because both come
     * from the same imageData in the same order.
     */
    public final void openPictureSelector(int position) {
        if (pictureSelectorUtils == null) {
            pictureSelectorUtils = new PictureSelectorUtils(this);
        }
        // 预览图片
        pictureSelectorUtils.openReadOnlyPreview(position, selectedImages);
    }

    /**
     * Observers use this activity as lifecycle owner, so LiveData delivers values only while the
     * activity is started and drops the observers when it is destroyed.
     */
    @Override
    public void initObserver() {
        // Each checkbox request reports back through these observers: onFollowChanged to
        // followLiveData, onCollectChanged to collectLiveData, and onLikeChanged to
        // likeLiveData.
        mViewModel.postInfoLiveData.observe(this, this::bindPostInfo);
        mViewModel.lv1ReplyListLiveData.observe(this, this::bindLv1Replies);
        mViewModel.lv2ReplyListLiveData.observe(this, this::bindLv2Replies);
        mViewModel.followLiveData.observe(this, this::onFollowResult);
        mViewModel.collectLiveData.observe(this, this::onCollectResult);
        mViewModel.likeLiveData.observe(this, this::onLikeResult);
        // 发评论 回复 评论的 回复 回调 结果展示
        mViewModel.lv1ReplyActionLiveData.observe(this, this::onReplySubmitResult);
        mViewModel.lv2ReplyActionLiveData.observe(this, this::onCommentReplyResult);
    }

    /**
     * 评论回复接口回调
     */
    public final void onCommentReplyResult(NoDataResultEntity noDataResultEntity) {
        // On success the dialog has resetIds called before it is dismissed; on failure it stays
        // open with the server's error message shown.
        if (noDataResultEntity.successful) {
            if (replyDialog != null && replyDialog.isShowing()) {
                replyDialog.resetIds();
                replyDialog.dismiss();
            }
        } else {
            Toaster.instance.show(noDataResultEntity.errorMsg);
        }
        // enablePublishButton runs whatever the outcome, so after a failed send the user can press
        // publish again.
        if (replyDialog != null) {
            replyDialog.enablePublishButton();
        }
    }

    /**
     * 回复提交结果
     * @param noDataResultEntity 回复提交结果回调
     */
    public final void onReplySubmitResult(NoDataResultEntity noDataResultEntity) {
        if (noDataResultEntity.successful) {
            if (replyDialog != null && replyDialog.isShowing()) {
                replyDialog.resetIds();
                replyDialog.dismiss();
            }
            // After a successful top-level reply the counter returns to 1, so the next first-level
            // page that arrives replaces the adapter's list instead of being appended.
            page = 1;
        } else {
            Toaster.instance.show(noDataResultEntity.errorMsg);
        }
        if (replyDialog != null) {
            replyDialog.enablePublishButton();
        }
    }

    @Override
    public int setVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        enableImmersionBar(R.id.title_bar_comment_details, true);
        mDataBind.titleBarCommentDetails.setTitle(gameName);
        mDataBind.titleBarCommentDetails.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                backToLastActivity();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {

            }
        });
        // 评论回复
        mDataBind.tvCommentDetailsReply
                .setOnClickListener(this::onReplyClick);

        // Must run before any click can reach onReplyClick or the adapter callbacks, which use
        // replyDialog without a null check.
        initReplyDialog();

        // Both requests start together with page still 1; their results arrive separately through
        // postInfoLiveData and lv1ReplyListLiveData.
        mViewModel.getPostInfo(postId);
        mViewModel.getLv1ReplyList(postId, page);

        mDataBind.pageRefreshLayoutCommentDetails.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d(LOG_TAG, "onRefresh: ");
                // Refresh restarts at page 1, which makes bindLv1Replies call setReplies.
                page = 1;
                mViewModel.getLv1ReplyList(postId, page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d(LOG_TAG, "onLoadMore: ");
                // The counter is advanced before the request, so bindLv1Replies sees page > 1 and
                // appends.
                page = page + 1;
                mViewModel.getLv1ReplyList(postId, page);
            }
        });

    }

    /**
     * Comparing with the stored flag filters out setChecked calls made by code. Example: stored
     * follow is false and the user checks the box, so true != false and followUser is sent. If it
     * fails, onFollowResult sets the box back to false, this runs again with false == false, and
     * no second request goes out.
     */
    public final void onFollowChanged(PostInfoEntity postInfoEntity, CompoundButton view, boolean checked) {
        PostListDTO postInfo = postInfoEntity.result;
        if (checked != postInfo.follow) {
            mViewModel.followUser(postInfo.uid);
        }
        // The label follows the box right away, before the server answers; a failure rollback
        // re-enters this method and restores the label.
        mDataBind.cbCommentDetailsFollow.setText(checked ? com.xj.common.R.string.comm_followed : com.xj.common.R.string.comm_follow);
    }

    public final void onFollowResult(NoDataResultEntity noDataResultEntity) {
        if (noDataResultEntity.successful) {
            // Success flips the stored flag to match the box the user set, so the next toggle is
            // compared against the new state.
            mViewModel.postInfoLiveData.getValue().result.follow = !mViewModel.postInfoLiveData.getValue().result.follow;
        } else { // 失败
            mDataBind.cbCommentDetailsFollow.setChecked(mViewModel.postInfoLiveData.getValue().result.follow);
            Toaster.instance.show(noDataResultEntity.errorMsg);
        }
    }

    public final void onReplyClick(View view) {
        // setTargetId returns the dialog, so the chain opens it set up for a top-level comment on
        // this post.
        replyDialog.setTargetId(postId).show();
    }

    /**
     * Same pattern as onFollowChanged: only a real change from the stored collect flag sends
     * collectPost, and onCollectResult settles the state.
     */
    public final void onCollectChanged(PostInfoEntity postInfoEntity, CompoundButton view, boolean checked) {
        PostListDTO postInfo = postInfoEntity.result;
        if (checked != postInfo.collect) {
            mViewModel.collectPost(postInfo.postId);
        }
    }

    public final void onCollectResult(NoDataResultEntity noDataResultEntity) {
        if (noDataResultEntity.successful) {
            mViewModel.postInfoLiveData.getValue().result.collect = !mViewModel.postInfoLiveData.getValue().result.collect;
        } else { // 失败
            mDataBind.cbCommentDetailsCollect.setChecked(mViewModel.postInfoLiveData.getValue().result.collect);
            Toaster.instance.show(noDataResultEntity.errorMsg);
        }
    }

    /**
     * Only a change from the stored isZan flag sends likePost; the counter is not touched until
     * onLikeResult.
     */
    public final void onLikeChanged(PostInfoEntity postInfoEntity, CompoundButton view, boolean checked) {
        PostListDTO postInfo = postInfoEntity.result;
        if (checked != postInfo.isZan) {
            mViewModel.likePost(postInfo.postId);
        }
    }

    public final void onLikeResult(NoDataResultEntity noDataResultEntity) {
        if (noDataResultEntity.successful) {
            // The count moves by one in the direction of the new flag. Example: zan 5 with isZan
            // false becomes isZan true and zan 6, and a later successful unlike goes back to 5.
            mViewModel.postInfoLiveData.getValue().result.isZan = !mViewModel.postInfoLiveData.getValue().result.isZan;
            mViewModel.postInfoLiveData.getValue().result.zan =
                    mViewModel.postInfoLiveData.getValue().result.zan + (mViewModel.postInfoLiveData.getValue().result.isZan ? 1 : -1);
            mDataBind.tvCommentDetailsLikeTotal.setText(mViewModel.postInfoLiveData.getValue().result.zan + "");
        } else { // 失败
            // Resetting the box re-enters onLikeChanged, but it now equals isZan, so no request is
            // sent.
            mDataBind.cbCommentDetailsLike.setChecked(mViewModel.postInfoLiveData.getValue().result.isZan);
            Toaster.instance.show(noDataResultEntity.errorMsg);
        }
    }

    public final void bindPostInfo(PostInfoEntity postInfoEntity) {
        // A null result leaves every view and listener as it was.
        if (postInfoEntity.result != null) {
            GlideApp.with(mDataBind.ivCommentDetailsObserverAvatar)
                    .load(postInfoEntity.result.avatar)
                    .into(mDataBind.ivCommentDetailsObserverAvatar);
            mDataBind.tvCommentDetailsObserverName.setText(postInfoEntity.result.username);
            mDataBind.tvCommentDetailsReleaseDate.setText(postInfoEntity.result.releaseTime);
            mDataBind.tvCommentDetailsIpAddress.setText(postInfoEntity.result.area);
            mDataBind.tvCommentDetailsContent.setText(postInfoEntity.result.content); // 评论内容
            mDataBind.tvCommentDetailsReplyTotal.setText(postInfoEntity.result.reply + ""); // 回复总数
            mDataBind.tvCommentDetailsLikeTotal.setText(postInfoEntity.result.zan + ""); // 点赞数
            mDataBind.cbCommentDetailsFollow.setChecked(postInfoEntity.result.follow); // 是否关注
            mDataBind.cbCommentDetailsFollow.setText(mDataBind.cbCommentDetailsFollow.isChecked() ? com.xj.common.R.string.comm_followed : com.xj.common.R.string.comm_follow);
            mDataBind.cbCommentDetailsCollect.setChecked(postInfoEntity.result.collect); // 是否收藏
            mDataBind.cbCommentDetailsLike.setChecked(postInfoEntity.result.isZan); // 是否点赞
            mDataBind.ratingBarCommentDetails.setRating(postInfoEntity.result.star);

            // 图片展示
            List<String> imageData = postInfoEntity.result.imageData;
            // The picture grid is built only when there is at least one image; selectedImages is
            // rebuilt from the same URLs for the read-only preview.
            if (imageData != null && imageData.size() > 0) {
                selectedImages = new ArrayList<>();
                for (String url : postInfoEntity.result.imageData) {
                    selectedImages.add(LocalMedia.generateHttpAsLocalMedia(url));
                }
                mDataBind.recyclerCommentDetailsPics.setLayoutManager(
                        RecyclerLayoutManagerUtils.INSTANCE.createGridLayoutManager(mDataBind.recyclerCommentDetailsPics, 3, 10, false, false, false));
                picAdapter = new CommentDetailsPicAdapter(postInfoEntity.result.imageData)
                        .setOnItemClickListener(this::openPictureSelector);
                mDataBind.recyclerCommentDetailsPics.setAdapter(picAdapter);
            }

            // Listeners are attached after the setChecked calls above. On the first bind,
            // restoring the stored states therefore sends no request. Each lambda holds this
            // postInfoEntity for its comparisons.
            mDataBind.cbCommentDetailsFollow
                    .setOnCheckedChangeListener((view, checked) -> onFollowChanged(postInfoEntity, view, checked));
            mDataBind.cbCommentDetailsCollect
                    .setOnCheckedChangeListener((view, checked) -> onCollectChanged(postInfoEntity, view, checked));
            mDataBind.cbCommentDetailsLike
                    .setOnCheckedChangeListener((view, checked) -> onLikeChanged(postInfoEntity, view, checked));
        }
    }


    /**
     * The refresh and load-more indicators are closed first, even when the page is empty. An empty
     * or null list then changes nothing else.
     */
    public final void bindLv1Replies(Lv1ReplyEntity lv1ReplyEntity) {
        if (mDataBind.pageRefreshLayoutCommentDetails.isRefreshing()) {
            mDataBind.pageRefreshLayoutCommentDetails.finishRefresh();
        }
        if (mDataBind.pageRefreshLayoutCommentDetails.isLoading()) {
            mDataBind.pageRefreshLayoutCommentDetails.finishLoadMore();
        }

        if (lv1ReplyEntity.list != null && lv1ReplyEntity.list.size() > 0) {
            LogA.instance.logInfo(LOG_TAG, lv1ReplyEntity.list.size() + "");
            if (replyAdapter == null) { // 启用Adapter
                replyAdapter = new CommentDetailsReplyAdapter(this, lv1ReplyEntity.list);
                replyAdapter.setListener(new CommentDetailsReplyAdapter.OnCommentReplyClickListener() {
                    @Override
                    public void onReplyClick(int replayId, int position, int childPosition) {
                        // Reply to a nested reply: the dialog gets the first-level reply id, its
                        // group position, the post and the child position.
                        replyDialog.setIds(replayId, position, postId, childPosition).show();
                    }

                    @Override
                    public void onCollapseClick(int groupPosition) {
                        // Clearing isExpand before collapsing keeps the adapter's flag in step
                        // with the list view.
                        replyAdapter.getGroup(groupPosition).isExpand = false;
                        mDataBind.expandableListCommentDetailsReply.collapseGroup(groupPosition);
                    }

                    @Override
                    public void onGroupReplyClick(int replayId, int position) {
                        replyDialog.setReplyIds(replayId, postId, position).show();
                    }

                    @Override
                    public void onExpandClick(int position, boolean loadMore) {
                        replyAdapter.getGroup(position).isExpand = true;
                        // Children are fetched when more are asked for or the group has never
                        // loaded any; otherwise the group is reopened from the children it already
                        // holds. Example: loadMore with childPagination.currentPage 2 requests
                        // page 3, while a first expand requests page 1.
                        if (loadMore || replyAdapter.getGroup(position).data == null) {
                            mViewModel.getLv2ReplyList(position, postId, replyAdapter.getGroup(position).replyId,
                                    loadMore ? replyAdapter.getGroup(position).childPagination.currentPage + 1 : 1);
                        }
                        mDataBind.expandableListCommentDetailsReply.expandGroup(position, true);
                    }
                });

                // Returning true consumes group taps, so a group opens or closes only through the
                // adapter's expand and collapse callbacks.
                mDataBind.expandableListCommentDetailsReply.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        return true;
                    }
                });

                // Removes the list view's built-in expand arrow.
                mDataBind.expandableListCommentDetailsReply.setGroupIndicator(null);

                mDataBind.expandableListCommentDetailsReply.setAdapter(replyAdapter);
            } else {
                // A later page with page == 1 (refresh or a new top-level reply) replaces the
                // groups; any other page is appended.
                if (page == 1) {
                    replyAdapter.setReplies(lv1ReplyEntity.list);
                } else {
                    replyAdapter.addReplies(lv1ReplyEntity.list);
                }
            }

            // The first argument is true while fewer groups are loaded than pagination.total.
            // Example: 20 loaded of 45 gives true, and 45 of 45 gives false.
            mDataBind.pageRefreshLayoutCommentDetails.showContent(
                    replyAdapter.getGroupCount() < lv1ReplyEntity.pagination.total, LOG_TAG);
        }
    }

    /**
     * Results are ignored until the first-level adapter exists. lv1ReplyPosition picks the group,
     * so it must still index the same reply as when the request was made.
     */
    public final void bindLv2Replies(Lv2ReplyEntity lv2ReplyEntity) {
        if (replyAdapter != null) {
            if (lv2ReplyEntity.pagination != null) {
                LogA.instance.logInfo(LOG_TAG, "getLv2ReplyList total " + lv2ReplyEntity.pagination.total);
                LogA.instance.logInfo(LOG_TAG, "getLv2ReplyList 更新【子回复页数条数实体】 " +
                        lv2ReplyEntity.lv1ReplyPosition + "/" + replyAdapter.getReplies().size());
                // Pagination is stored even when the list is empty, so onExpandClick's next
                // load-more page number stays current.
                replyAdapter.getReplies().get(lv2ReplyEntity.lv1ReplyPosition).childPagination = lv2ReplyEntity.pagination;
            }
            if (lv2ReplyEntity.list != null && lv2ReplyEntity.list.size() > 0) {
                // Page 1, or a list without pagination, replaces a group's children; later pages
                // append to them.
                if (lv2ReplyEntity.pagination == null || lv2ReplyEntity.pagination.currentPage == 1) {
                    LogA.instance.logInfo(LOG_TAG, "getLv2ReplyList 替换子回复 " +
                            lv2ReplyEntity.lv1ReplyPosition);
                    replyAdapter.getReplies().get(lv2ReplyEntity.lv1ReplyPosition).data = lv2ReplyEntity.list;
                } else {
                    LogA.instance.logInfo(LOG_TAG, "getLv2ReplyList 增加子回复 " +
                            lv2ReplyEntity.lv1ReplyPosition);
                    replyAdapter.getReplies().get(lv2ReplyEntity.lv1ReplyPosition).addChildReply(lv2ReplyEntity.list);
                }
                // The group is opened if needed, and its isExpand flag is set to match.
                if (!mDataBind.expandableListCommentDetailsReply.isGroupExpanded(lv2ReplyEntity.lv1ReplyPosition)) {
                    mDataBind.expandableListCommentDetailsReply.expandGroup(lv2ReplyEntity.lv1ReplyPosition, true);
                    replyAdapter.getReplies().get(lv2ReplyEntity.lv1ReplyPosition).isExpand = true;
                }
                // Children are assigned directly on the group objects, so this call is what makes
                // the list view redraw them.
                replyAdapter.notifyDataSetChanged();
            }
        }
    }
}
