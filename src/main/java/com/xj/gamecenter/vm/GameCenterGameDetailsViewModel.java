/*
 * Backs a game detail screen. getGameDetails, collectGame and likeComment each start a repository
 * request, and each callback logs the outcome and posts it to its own LiveData. Game data and
 * collecting go through GameInfoRepository, while likes on comments go through PostRepository. The
 * constructor creates both repositories and every LiveData before any method can use them.
 */
package com.xj.gamecenter.vm;

import androidx.lifecycle.MutableLiveData;

import com.xj.base.base.viewmodel.BaseViewModel;
import com.xj.common.utils.LogA;
import com.xj.gamecenter.data.model.GameInfoEntity;
import com.xj.gamecenter.data.model.NoDataResultEntity;
import com.xj.gamecenter.data.model.PostListDTO;
import com.xj.gamecenter.data.repository.GameInfoRepository;
import com.xj.gamecenter.data.repository.PostRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class GameCenterGameDetailsViewModel extends BaseViewModel {
    public static final String TAG = GameCenterGameDetailsViewModel.class.getSimpleName();
    public GameInfoRepository gameInfoRepository;
    public PostRepository postRepository;
    public MutableLiveData<GameInfoEntity.GameDetailsResultDTO> gameInfoLiveData;
    public MutableLiveData<NoDataResultEntity> collectLiveData;
    public MutableLiveData<NoDataResultEntity> likeLiveData;
    public ArrayList gameList;
    public List<PostListDTO> gameItems;

    public GameCenterGameDetailsViewModel() {
        gameInfoRepository = new GameInfoRepository(this);
        postRepository = new PostRepository(this);
        gameInfoLiveData = new MutableLiveData<>();
        collectLiveData = new MutableLiveData<>();
        likeLiveData = new MutableLiveData<>();
        gameList = new ArrayList<>();
        gameItems = new ArrayList<>();
    }

    /**
     * gameId is only logged and forwarded, and the outcome arrives through collectLiveData.
     */
    public void collectGame(int gameId) {
        LogA.INSTANCE.logInfo(TAG, "collectGame gameId "+gameId);
        gameInfoRepository.collectGame(gameId, it -> onCollectResult(it));
    }

    /**
     * result must be non-null, since result.successful is read for the log before posting.
     */
    public final Unit onCollectResult(NoDataResultEntity result) {
        LogA.INSTANCE.logInfo(TAG, "collectGame result "+result.successful);
        collectLiveData.postValue(result);
        return null;
    }

    public void getGameDetails(int gameId) {
        LogA.INSTANCE.logInfo(TAG, "getGameDetails gameId "+gameId);
        gameInfoRepository.fetchGameInfo(gameId, it -> onGameDetailsLoaded(it));
    }

    /**
     * Only gameInfo.result is published, not the wrapper. It must be non-null, because the log line
     * dereferences it first.
     */
    public final Unit onGameDetailsLoaded(GameInfoEntity gameInfo) {
        LogA.INSTANCE.logInfo(TAG, "getGameDetails response "+gameInfo.result.gameId);
        gameInfoLiveData.postValue(gameInfo.result);
        return null;
    }

    /**
     * Follows the same flow as the like on the comment list screen, but its callback is private
     * and reports on this view model's own likeLiveData.
     */
    public void likeComment(int postId) {
        LogA.INSTANCE.logInfo(TAG, "likeTheComment postId "+postId);
        postRepository.likeTheComment(postId, it -> onLikeResult(it));
    }

    private Unit onLikeResult(NoDataResultEntity result) {
        LogA.INSTANCE.logInfo(TAG, "likeTheComment result "+result.successful);
        likeLiveData.postValue(result);
        return null;
    }
}
