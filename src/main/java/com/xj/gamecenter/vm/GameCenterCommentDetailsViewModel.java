/*
 * Backs a post detail screen. Each public action forwards to PostRepository with a callback, and
 * each callback hands the result to its own MutableLiveData through postValue, so observers
 * receive it on the main thread. Top-level reply lists are reshaped before they are published.
 * Second-level lists are tagged with the position of the top-level row they belong to. After a
 * successful reply, the matching list is requested again from page 1 before the action's result is
 * posted.
 */
package com.xj.gamecenter.vm;

import androidx.lifecycle.MutableLiveData;

import com.xj.base.base.viewmodel.BaseViewModel;
import com.xj.common.utils.LogA;
import com.xj.gamecenter.data.model.Lv1ReplyDTO;
import com.xj.gamecenter.data.model.Lv1ReplyEntity;
import com.xj.gamecenter.data.model.Lv2ReplyDTO;
import com.xj.gamecenter.data.model.Lv2ReplyEntity;
import com.xj.gamecenter.data.model.NoDataResultEntity;
import com.xj.gamecenter.data.model.PaginationDTO;
import com.xj.gamecenter.data.model.PostInfoEntity;
import com.xj.gamecenter.data.repository.PostRepository;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public class GameCenterCommentDetailsViewModel extends BaseViewModel {
    public static final String TAG = GameCenterCommentDetailsViewModel.class.getSimpleName();
    public PostRepository postRepository = new PostRepository(this);
    public MutableLiveData<PostInfoEntity> postInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<NoDataResultEntity> followLiveData = new MutableLiveData<>();
    public MutableLiveData<NoDataResultEntity> likeLiveData = new MutableLiveData<>();
    public MutableLiveData<NoDataResultEntity> collectLiveData = new MutableLiveData<>();
    public MutableLiveData<Lv1ReplyEntity> lv1ReplyListLiveData = new MutableLiveData<>();
    public MutableLiveData<Lv2ReplyEntity> lv2ReplyListLiveData = new MutableLiveData<>();
    public MutableLiveData<NoDataResultEntity> lv1ReplyActionLiveData = new MutableLiveData<>();
    public MutableLiveData<NoDataResultEntity> lv2ReplyActionLiveData = new MutableLiveData<>();

    public void getPostInfo(int postId) {
        postRepository.fetchCommentDetails(postId, this::onPostInfoLoaded);
    }

    /**
     * Returns null where a Kotlin Unit is declared, as every callback in these view models does.
     */
    public final Unit onPostInfoLoaded(PostInfoEntity resultEntity) {
        postInfoLiveData.postValue(resultEntity);
        return null;
    }

    public void followUser(int followId) {
        postRepository.followUser(followId, this::onUserFollowed);
    }

    public final Unit onUserFollowed(NoDataResultEntity resultEntity) {
        followLiveData.postValue(resultEntity);
        return null;
    }

    public void collectPost(int postId) {
        postRepository.collectTheComment(postId, this::onPostCollected);
    }

    public final Unit onPostCollected(NoDataResultEntity resultEntity) {
        collectLiveData.postValue(resultEntity);
        return null;
    }

    /**
     * The lambda captures the row position and ids because the repository callback supplies only
     * the result, so a success can reload that row's second-level list.
     */
    public void replyToLv1Reply(int lv1ReplyPosition, int postId, int lv2ReplyId, String content) {
        postRepository.postLv2Reply(postId,lv2ReplyId,content, resultEntity -> onLv2ReplyActionResult(lv1ReplyPosition, postId, lv2ReplyId,resultEntity));
    }

    public void replyToLv2Reply(int lv1ReplyPosition, int postId, int lv1ReplyId, int lv2ReplyId,String content) {
        postRepository.postLv2Reply(lv1ReplyId,lv2ReplyId,content, resultEntity -> onLv2ReplyActionRetried(lv1ReplyPosition, postId, lv1ReplyId,resultEntity));
    }

    public void replyToPost(int postId, String content) {
        postRepository.postLv1Reply(postId,content, resultEntity -> onLv1ReplyActionResult(postId, resultEntity));
    }

    public void likePost(int postId) {
        postRepository.likeTheComment(postId, this::onPostLiked);
    }

    public final Unit onPostLiked(NoDataResultEntity resultEntity) {
        likeLiveData.postValue(resultEntity);
        return null;
    }

    public void getLv1ReplyList(int postId, int page) {
        LogA.INSTANCE.logInfo(TAG, "getLv1ReplyList "+postId+" p"+page);
        postRepository.fetchLv1ReplyList(postId, page, this::onLv1ReplyListLoaded);
    }

    /**
     * pagination and list are both dereferenced, so the entity and these fields must be non-null.
     */
    public final Unit onLv1ReplyListLoaded(Lv1ReplyEntity lv1ReplyEntity) {
        LogA.INSTANCE.logInfo(TAG, "getLv1ReplyList total "+ lv1ReplyEntity.pagination.total);
        Iterator<Lv1ReplyDTO> iterator = lv1ReplyEntity.list.iterator();
        while(iterator.hasNext()) {
            Lv1ReplyDTO dto = iterator.next();
            List<Lv2ReplyDTO> childList = dto.data;
            // A reply that arrives with embedded children keeps only their count. For example, a
            // reply with 3 children gets childPagination built from 3 and data set to null, so its
            // children must then be fetched through getLv2ReplyList. Replies with a null or empty
            // list are left unchanged.
            if (childList != null && childList.size() > 0) {
                dto.childPagination = new PaginationDTO(dto.data.size());
                dto.data = null;
            }
        }
        lv1ReplyListLiveData.postValue(lv1ReplyEntity);
        return null;
    }

    public void getLv2ReplyList(int lv1ReplyPosition, int postId, int lv1ReplyId, int page) {
        LogA.INSTANCE.logInfo(TAG, "getLv2ReplyList "+postId+"/"+lv1ReplyId+" p"+page);
        postRepository.fetchLv2ReplyList(postId,lv1ReplyId,page,
                it -> onLv2ReplyListLoaded(lv1ReplyPosition,it));
    }

    public final Unit onLv2ReplyListLoaded(int lv1ReplyPosition, Lv2ReplyEntity lv2ReplyEntity) {
        // One LiveData serves every top-level row, so the position is written into the entity for
        // the observer to find the row to update. For example, loading page 2 for the row at
        // position 5 publishes an entity with lv1ReplyPosition 5.
        lv2ReplyEntity.lv1ReplyPosition = lv1ReplyPosition;
        lv2ReplyListLiveData.postValue(lv2ReplyEntity);
        return null;
    }

    public final Unit onLv1ReplyActionResult(int postId, NoDataResultEntity resultEntity) {
        if (resultEntity.successful) {
            // The page-1 reload is requested before the action result is posted, and the refreshed
            // list is published separately on lv1ReplyListLiveData.
            getLv1ReplyList(postId,1);
        }
        lv1ReplyActionLiveData.postValue(resultEntity);
        return null;
    }

    public final Unit onLv2ReplyActionResult(int lv1ReplyPosition, int postId, int lv1ReplyId, NoDataResultEntity resultEntity) {
        if (resultEntity.successful) {
            getLv2ReplyList(lv1ReplyPosition, postId, lv1ReplyId,1);
        }
        lv2ReplyActionLiveData.postValue(resultEntity);
        return null;
    }

    /**
     * Does the same as onLv2ReplyActionResult: on success it reloads page 1 of the given row's
     * second-level list, then posts the result.
     */
    public final Unit onLv2ReplyActionRetried(int lv1ReplyPosition, int postId, int lv1ReplyId, NoDataResultEntity resultEntity) {
        if (resultEntity.successful) {
            getLv2ReplyList(lv1ReplyPosition, postId, lv1ReplyId,1);
        }
        lv2ReplyActionLiveData.postValue(resultEntity);
        return null;
    }
}
