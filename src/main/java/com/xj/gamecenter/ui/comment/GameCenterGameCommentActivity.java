/*
 * Shows a game's rating summary and a paged list of its comments, filtered by sort order and
 * rating type, and lets the user like comments or open the publish screen. The router's injector
 * fills the four public parameter fields, and bindPostInfo turns postInfoJson into the header
 * once. Every reload goes through loadComments, which sends the current page, sortType and
 * ratingType to the view model. Results come back through commentListLiveData into showComments,
 * which reads page to decide whether to replace or append. Callers must therefore set page before
 * calling loadComments: 1 for a refresh, a sort or filter change, or a returned publish, and one
 * higher for load-more.
 */
package com.xj.gamecenter.ui.comment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.GsonUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xj.base.base.activity.BaseVmActivity;
import com.xj.common.utils.LogA;
import com.xj.common.utils.RecyclerLayoutManagerUtils;
import com.xj.gamecenter.BR;
import com.xj.gamecenter.R;
import com.xj.gamecenter.adapter.GameCommentAdapter;
import com.xj.gamecenter.data.model.GameInfoEntity;
import com.xj.gamecenter.data.model.PostListEntity;
import com.xj.gamecenter.databinding.GcActivityGameCommentBinding;
import com.xj.gamecenter.router.RouterUtils;
import com.xj.gamecenter.ui.details.GameCenterGameDetailsActivity;
import com.xj.gamecenter.vm.GameCenterGameCommentViewModel;

public class GameCenterGameCommentActivity extends BaseVmActivity<GameCenterGameCommentViewModel, GcActivityGameCommentBinding> {
    public static final String TAG = "GameCenterGameCommentActivity";

    /**
     * Filled by the router and sent with every list request and to the publish screen.
     */
    public int gameId;

    public String gameName;

    /**
     * JSON summary of the game's ratings; it is parsed in bindPostInfo, and a null parse result
     * leaves the header untouched.
     */
    public String postInfoJson;

    /**
     * Count of rating users, shown as given in the header total.
     */
    public String scoreUserNum;

    /**
     * Stays null until the first non-empty result, when showComments creates it together with its
     * click listener.
     */
    public GameCommentAdapter adapter;

    /**
     * One-based page, read by loadComments for the request and by showComments to choose between
     * replacing and appending.
     */
    public int page = 1;

    /**
     * 排序方式 <br>
     * 1、最热, 2、最新
     */
    public int sortType = 1;

    /**
     * 好差评类型 <br>
     * 1、好评, 2、中评, 3、差评
     */
    public int ratingType = 1;

    @Override
    public int layoutId() {
        return R.layout.gc_activity_game_comment;
    }

    @Override
    public int setVariableId() {
        return BR.h;
    }

    @Override
    public void initObserver() {
        // Each list result drives both the refresh state and the adapter update in showComments.
        mViewModel.commentListLiveData.observe(this, this::showComments);

        // Like results are only logged, because onLikeChanged has already updated the item
        // locally.
        mViewModel.likeLiveData.observe(this, result -> LogA.instance.logInfo(TAG, "like result = " + result.successful));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        enableImmersionBar(R.id.title_bar_game_comment, true);

        // 打印在启动时传递过来的值
        LogA.instance.logInfo(TAG, "gameId = " + gameId + "\npostInfoJson = " + postInfoJson);

        // 游戏名标题
        mDataBind.titleBarGameComment.setTitle(gameName);
        mDataBind.titleBarGameComment.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                backToLastActivity();
            }
        });
        // The publish screen's result comes back through onActivityResult, which can reload the
        // list.
        mDataBind.vGameCommentClickToRating.setOnClickListener(this::openPublish);
        // 排序变化
        mDataBind.rgGameCommentSort.setOnCheckedChangeListener(this::onSortChanged);
        // 好差评变化
        mDataBind.rgGameCommentRating.setOnCheckedChangeListener(this::onRatingFilterChanged);
        mDataBind.pageRefreshLayoutGameComment.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d(TAG, "onRefresh: ");
                // Reset before loading so that showComments replaces the list instead of appending
                // to it.
                page = 1;
                loadComments();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d(TAG, "onLoadMore: ");
                // Incremented before loading, so the request fetches the next page and page > 1
                // makes showComments append.
                page++;
                loadComments();
            }
        });

        // The header is filled from the injected JSON only here; later reloads touch only the
        // list.
        bindPostInfo();
        loadComments();
    }

    private void openPublish(View view) {
        // 打开评论发布窗口
        RouterUtils.INSTANCE.startGameCenterPublishActivity(this, gameId, gameName, GameCenterGameDetailsActivity.REQUEST_PUBLISH);
    }

    /**
     * 加载评论列表
     */
    public final void loadComments() {
        // Uses whatever page, sortType and ratingType are current, so they must be set before this
        // call.
        mViewModel.loadCommentList(gameId, page, sortType, ratingType);
    }

    public final void bindPostInfo() {
        GameInfoEntity.PostInfoDTO info = GsonUtils.fromJson(postInfoJson, GameInfoEntity.PostInfoDTO.class);
        if (info != null) {
            mDataBind.tvGameCommentRatingScore.setText(info.score);
            mDataBind.tvGameCommentRatingTotal.setText(scoreUserNum);

            // 设置星级占比
            mDataBind.progressBarGameComment1Stars.setMax(info.aStar);
            mDataBind.progressBarGameComment2Stars.setMax(info.aStar);
            mDataBind.progressBarGameComment3Stars.setMax(info.aStar);
            mDataBind.progressBarGameComment4Stars.setMax(info.aStar);
            mDataBind.progressBarGameComment5Stars.setMax(info.aStar);

            mDataBind.progressBarGameComment1Stars.setProgress(info.star1);
            mDataBind.progressBarGameComment2Stars.setProgress(info.star2);
            mDataBind.progressBarGameComment3Stars.setProgress(info.star3);
            mDataBind.progressBarGameComment4Stars.setProgress(info.star4);
            mDataBind.progressBarGameComment5Stars.setProgress(info.star5);

            mDataBind.ratingBarGameCommentToRating.setRating(Float.valueOf(info.star));

        }
    }

    /**
     * 展示评论
     *
     * @param resultEntity 评论实体
     */
    public final void showComments(PostListEntity resultEntity) {
        // Stops whichever refresh or load-more animation started this request, even when the
        // result turns out empty.
        if (mDataBind.pageRefreshLayoutGameComment.isRefreshing()) {
            // 下拉刷新
            mDataBind.pageRefreshLayoutGameComment.finishRefresh();
        }
        if (mDataBind.pageRefreshLayoutGameComment.isLoading()) {
            // 上拉加载
            mDataBind.pageRefreshLayoutGameComment.finishLoadMore();
        }
        // 处理后续分页
        if (resultEntity.list != null && resultEntity.list.size() > 0) {
            // The first non-empty result builds the layout manager, adapter and listener, and
            // later results only replace or append items. A null or empty list instead hides the
            // recycler view and leaves page and adapter as they are.
            if (adapter == null) {
                mDataBind.recyclerGameComment.setLayoutManager(RecyclerLayoutManagerUtils.INSTANCE.createLinearLayoutManager(
                        mDataBind.recyclerGameComment, true, 12, false, false));
                adapter = new GameCommentAdapter(resultEntity.list, false);
                mDataBind.recyclerGameComment.setAdapter(adapter);

                adapter.setListener(new GameCommentAdapter.GameCommentItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Passes the item position, not its post id, together with the game name.
                        RouterUtils.INSTANCE.startGameCenterCommentDetailsActivity(GameCenterGameCommentActivity.this, position, gameName);
                    }

                    // Acts only when the like state changes: the flag and count update locally,
                    // the list redraws, then likeComment sends just the post id. Repeating the
                    // current state does nothing; for example, an unliked item with zan 4 becomes
                    // liked with zan 5.
                    @Override
                    public void onLikeChanged(int position, boolean isZan) {
                        // 如果点赞状态有变化
                        if (isZan != adapter.getItem(position).isZan) {
                            // 1、点赞变更
                            adapter.getItem(position).isZan = isZan;
                            // 2、点赞数增减
                            if (isZan) {
                                adapter.getItem(position).zan++;
                            } else {
                                adapter.getItem(position).zan--;
                            }
                            // 3、点赞列表直接更新
                            adapter.notifyDataSetChanged();
                            // 4、告诉后端点赞数变更
                            mViewModel.likeComment(adapter.getItem(position).postId);
                        }
                    }
                });
            } else {
                // Page 1 comes from a refresh, a sort or filter change, or a publish reload, so
                // items are replaced; higher pages are appended.
                if (page == 1) {
                    // 1、第一页
                    adapter.setItems(resultEntity.list);
                } else {
                    // 2、第N页
                    adapter.addItems(resultEntity.list);
                }
            }
            // Passes true while fewer items are loaded than pagination.total: with a total of 25,
            // 20 loaded gives true and 25 gives false.
            mDataBind.pageRefreshLayoutGameComment.showContent(!(adapter.getItemCount() >= resultEntity.pagination.total), TAG);
            mDataBind.recyclerGameComment.setVisibility(View.VISIBLE);
        } else {
            // 没有数据就不展示列表了
            mDataBind.recyclerGameComment.setVisibility(View.GONE);
        }
    }

    /**
     * 排序方式变化 <br>
     * 1、最热 <br>
     * 2、最新
     *
     * @param checkedId 点击控件的id
     */
    public final void onSortChanged(RadioGroup radioGroup, int checkedId) {
        // An unmatched id leaves sortType unchanged, but the list still reloads from page 1.
        if (checkedId == R.id.rb_game_comment_sort_hot) {
            // 1、最热
            sortType = 1;
        } else if (checkedId == R.id.rb_game_comment_sort_new) {
            // 2、最新
            sortType = 2;
        }
        page = 1;
        loadComments();
    }

    /**
     * 好差评过滤类型变化 <br>
     * 1、好评 <br>
     * 2、中评 <br>
     * 3、差评
     */
    public final void onRatingFilterChanged(RadioGroup radioGroup, int checkedId) {
        // An unmatched id keeps the previous ratingType, and the list still reloads.
        if (checkedId == R.id.rb_game_comment_good_rating) {
            // 1、好评
            ratingType = 1;
        } else if (checkedId == R.id.rb_game_comment_medium_rating) {
            // 2、中评
            ratingType = 2;
        } else if (checkedId == R.id.rb_game_comment_bad_rating) {
            // 3、差评
            ratingType = 3;
        }
        // Restarting at page 1 makes showComments replace the old filtered list rather than append
        // to it.
        page = 1;
        loadComments();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogA.instance.logInfo(TAG, "onActivityResult " + requestCode + " / " + resultCode);
        // Reloads only when both the request code and the result code equal REQUEST_PUBLISH; any
        // other result leaves the list as it is.
        if (requestCode == GameCenterGameDetailsActivity.REQUEST_PUBLISH && resultCode == GameCenterGameDetailsActivity.REQUEST_PUBLISH) {
            // 返回码是发布评论，刷新列表
            page = 1;
            loadComments();
        }
    }
}
