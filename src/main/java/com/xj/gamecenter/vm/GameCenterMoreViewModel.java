/*
 * Backs a paged game list for one emulator. getGameList asks GameListRepository for that emulator
 * id's ranking at the given page, and the callback posts each loaded page to gameListLiveData.
 */
package com.xj.gamecenter.vm;

import androidx.lifecycle.MutableLiveData;

import com.xj.base.base.viewmodel.BaseViewModel;
import com.xj.gamecenter.data.model.GameLibraryEntity;
import com.xj.gamecenter.data.repository.GameListRepository;

import kotlin.Unit;

public class GameCenterMoreViewModel extends BaseViewModel {
    public GameListRepository gameListRepository;
    public MutableLiveData<GameLibraryEntity> gameListLiveData;

    public GameCenterMoreViewModel() {
        gameListRepository = new GameListRepository(this);
        gameListLiveData = new MutableLiveData<>();
    }

    public void getGameList(int emulatorId, int page) {
        gameListRepository.fetchRankingByEmulatorId(emulatorId,page,it -> onGameListLoaded(it));
    }

    /**
     * Each page replaces the previous LiveData value, and no merging of pages happens in this
     * class.
     */
    public final Unit onGameListLoaded(GameLibraryEntity result) {
        gameListLiveData.postValue(result);
        return null;
    }
}
