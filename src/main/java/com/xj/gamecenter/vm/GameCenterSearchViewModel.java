/*
 * Drives a game search screen. Hot keywords come from BaseInfoRepository and search results from
 * GameListRepository. A recent-search history is kept as JSON under the key SearchHistory in the
 * GameCenterCache SPUtils store. Every search first moves its keyword to the front of that
 * history, saves it and posts it to historyLiveData. loadSearchHistory should have delivered the
 * stored list before the first search, because addSearchHistory builds on historyLiveData's
 * current value and otherwise starts a new list that overwrites what is stored.
 */
package com.xj.gamecenter.vm;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.xj.base.base.viewmodel.BaseViewModel;
import com.xj.gamecenter.data.model.BaseInfoEntity;
import com.xj.gamecenter.data.model.GameLibraryEntity;
import com.xj.gamecenter.data.repository.BaseInfoRepository;
import com.xj.gamecenter.data.repository.GameListRepository;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GameCenterSearchViewModel extends BaseViewModel {
    public static final String TAG = GameCenterSearchViewModel.class.getSimpleName();
    public BaseInfoRepository baseInfoRepository;
    public MutableLiveData<List<BaseInfoEntity.ResultDTO.HotSearchListDTO>> hotSearchLiveData;
    public GameListRepository gameListRepository;
    public MutableLiveData<GameLibraryEntity> searchResultLiveData;
    public MutableLiveData<List<BaseInfoEntity.ResultDTO.HotSearchListDTO>> historyLiveData;
    public List<BaseInfoEntity.ResultDTO.HotSearchListDTO> searchHistory;


    public GameCenterSearchViewModel() {
        baseInfoRepository = new BaseInfoRepository(this);
        hotSearchLiveData = new MutableLiveData<>();
        gameListRepository = new GameListRepository(this);
        searchResultLiveData = new MutableLiveData<>();
        historyLiveData = new MutableLiveData<>();
    }

    public void getHotSearchList() {
        baseInfoRepository.fetchBaseInfo(new Function1<BaseInfoEntity, Unit>() {
            @Override
            public Unit invoke(BaseInfoEntity baseInfoEntity) {
                // Only the hot search list is published, and baseInfoEntity and its result must be
                // non-null.
                hotSearchLiveData.postValue(baseInfoEntity.result.hotSearchList);
                return null;
            }
        });
    }

    public void getSearchResultList(String keyword, int currentPage) {
        addSearchHistory(keyword);
        // The history is updated before the request is sent, and the keyword and page are captured
        // so the callback can log them with the result.
        gameListRepository.fetchGameListByKeyword(keyword,currentPage,it->onSearchResultLoaded(keyword,currentPage,it));
    }

    public final Unit onSearchResultLoaded(String keyword, int currentPage, GameLibraryEntity result) {
        Log.d(TAG,"getSearchResultList: "+keyword+" / "+currentPage);
        searchResultLiveData.postValue(result);
        return null;
    }

    public void loadSearchHistory() {
        String shStr = SPUtils.getInstance("GameCenterCache").getString("SearchHistory");
        Type type = new TypeToken<List<BaseInfoEntity.ResultDTO.HotSearchListDTO>>(){}.getType();
        // The parsed list is posted as is, replacing whatever historyLiveData held.
        List<BaseInfoEntity.ResultDTO.HotSearchListDTO> dtoList = GsonUtils.fromJson(shStr, type );
        historyLiveData.postValue(dtoList);
    }

    public void addSearchHistory(String keyword) {
        // getValue reflects a postValue only after it has been applied on the main thread, so a
        // history posted moments earlier may still read as null here.
        if (historyLiveData.getValue()==null) {
            Log.i(TAG,"addNewSearchHistory: new ");
            searchHistory = new ArrayList<>();
        } else {
            Log.i(TAG,"addNewSearchHistory: getValue "+historyLiveData.getValue().size());
            // The list held by the LiveData is reused and edited in place, so any observer holding
            // it sees these edits.
            searchHistory = historyLiveData.getValue();
            Log.i(TAG,"addNewSearchHistory: temp "+searchHistory.size());
        }

        for (int i = 0; i < searchHistory.size(); i++) {
            Log.i(TAG,"addNewSearchHistory: 遍历 "+searchHistory.get(i).name+" "+i);
            // Dropping the stored entry with the same name moves a repeated keyword to the front
            // instead of listing it twice.
            if (keyword.equals(searchHistory.get(i).name)) {
                Log.i(TAG,"addNewSearchHistory: 删除相同关键词 "+searchHistory.get(i).name+" "+i);
                searchHistory.remove(i);
            }
        }

        // keep at most 8 entries: drop the oldest before adding a new one
        if (searchHistory.size() == 8) {
            Log.i(TAG,"addNewSearchHistory: 超过最大缓存数量，删除最后一个关键词 "+searchHistory.get(searchHistory.size()-1).name);
            searchHistory.remove(searchHistory.size()-1);
        }
        Log.i(TAG,"addNewSearchHistory: add "+keyword);
        // The newest keyword goes to index 0. For example, with 8 stored entries, index 7 is
        // removed above and the list is back to 8 after this insert.
        searchHistory.add(0, new BaseInfoEntity.ResultDTO.HotSearchListDTO(keyword));
        // The list is saved before it is posted, so the stored JSON and the posted list hold the
        // same entries.
        String shStr = GsonUtils.toJson(searchHistory);
        SPUtils.getInstance("GameCenterCache").put("SearchHistory", shStr);
        historyLiveData.postValue(searchHistory);
    }

    public void clearSearchHistory() {
        Log.i(TAG,"clearSearchHistory: ");
        SPUtils.getInstance("GameCenterCache").remove("SearchHistory");

        // Reloading after the removal posts the result of reading the removed key, replacing the
        // old list for observers.
        loadSearchHistory();
    }
}
