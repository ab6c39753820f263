/*
 * Backs a game's comment list screen. loadCommentList and likeComment forward to PostRepository,
 * and their callbacks post the results to commentListLiveData and likeLiveData. The two paths
 * share only the repository, so they can be called in any order.
 */
package com.xj.gamecenter.vm;

import androidx.lifecycle.MutableLiveData;

import com.xj.base.base.viewmodel.BaseViewModel;
import com.xj.common.utils.LogA;
import com.xj.gamecenter.data.model.NoDataResultEntity;
import com.xj.gamecenter.data.model.PostListEntity;
import com.xj.gamecenter.data.repository.PostRepository;

import kotlin.Unit;

public class GameCenterGameCommentViewModel extends BaseViewModel {
    public static final String TAG = GameCenterGameCommentViewModel.class.getSimpleName();
    public PostRepository postRepository = new PostRepository(this);
    public MutableLiveData<PostListEntity> commentListLiveData = new MutableLiveData<>();
    public MutableLiveData<NoDataResultEntity> likeLiveData = new MutableLiveData<>();

    public void likeComment(int postId) {
        LogA.INSTANCE.logInfo(TAG, "likeTheComment postId "+postId);
        postRepository.likeTheComment(postId, it -> onLikeResult(it));
    }

    public final Unit onLikeResult(NoDataResultEntity result) {
        LogA.INSTANCE.logInfo(TAG, "likeTheComment result "+result.successful);
        likeLiveData.postValue(result);
        return null;
    }

    /**
     * page, sortType and filterType pass through unchanged, and each loaded page replaces the
     * LiveData's value rather than being appended here.
     */
    public void loadCommentList(int postId, int page, int sortType, int filterType) {
        postRepository.fetchCommentList(postId,page,sortType,filterType, it -> onCommentListLoaded(it));
    }

    public final Unit onCommentListLoaded(PostListEntity result) {
        commentListLiveData.postValue(result);
        return null;
    }
}
