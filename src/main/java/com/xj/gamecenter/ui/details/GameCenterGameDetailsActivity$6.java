package com.xj.gamecenter.ui.details;

import com.xj.gamecenter.adapter.GameCommentAdapter;
import com.xj.gamecenter.router.RouterUtils;

/**
 * Click listener for the comment list on the game details page. The list position is passed on
 * as-is to the comment details route.
 */
class GameCenterGameDetailsActivity$6 implements GameCommentAdapter.GameCommentItemClickListener {
    public GameCenterGameDetailsActivity activity;

    @Override
    public void onItemClick(int position) {
    RouterUtils.INSTANCE.startGameCenterCommentDetailsActivity(activity, position, activity.gameName);
}

    @Override
    public void onLikeChanged(int position, boolean isZan) {
        // Only acts when the new state differs from the adapter item. A repeated callback with the
        // same state cannot change zan twice.
        if(isZan != GameCenterGameDetailsActivity.getCommentAdapter(activity).getItem(position).isZan){
            activity.mViewModel.gameInfoLiveData.getValue().postList.get(position).isZan = isZan;
            if (isZan) {
                activity.mViewModel.gameInfoLiveData.getValue().postList.get(position).zan++;
            } else {
                activity.mViewModel.gameInfoLiveData.getValue().postList.get(position).zan--;
            }
            // The count is changed locally and the list redrawn before likeComment is sent.
            GameCenterGameDetailsActivity.getCommentAdapter(activity).notifyDataSetChanged();
            activity.mViewModel.likeComment(GameCenterGameDetailsActivity.getCommentAdapter(activity).getItem(position).postId);
        }
    }
}
