/*
 * Runs a game search screen with a panel of hot and history keywords and a paged list of results
 * that replaces that panel once a search runs. User actions, such as the search button, a keyword
 * tap, load-more, an empty-layout retry, or a keyword passed in at start, all lead to search().
 * search() reads the trimmed text box and asks the view model for one page. The view model's
 * LiveData then sends the data back to the show* methods. pageIndex is the shared state: each
 * fresh search sets it to 1 and load-more raises it, and showSearchResult uses it to choose
 * between replacing and appending items.
 */
package com.xj.gamecenter.ui.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drake.brv.PageRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.xj.base.base.activity.BaseVmActivity;
import com.xj.common.utils.LogA;
import com.xj.common.utils.RecyclerLayoutManagerUtils;
import com.xj.gamecenter.BR;
import com.xj.gamecenter.R;
import com.xj.gamecenter.adapter.SearchKeywordAdapter;
import com.xj.gamecenter.adapter.SearchResultAdapter;
import com.xj.gamecenter.data.model.BaseInfoEntity;
import com.xj.gamecenter.data.model.GameLibraryEntity;
import com.xj.gamecenter.databinding.GcActivitySearchBinding;
import com.xj.gamecenter.router.RouterUtils;
import com.xj.gamecenter.vm.GameCenterSearchViewModel;

import java.util.List;

import kotlin.Unit;

public class GameCenterSearchActivity extends BaseVmActivity<GameCenterSearchViewModel, GcActivitySearchBinding> {
    public static final String TAG = "GameCenterSearchActivity";

    // Injected by the router from the "keyword" extra
    public String keyword;

    /**
     * Page number requested by the next search() call; 1 means a new search, and any higher value
     * means a continuation that is appended to the current results.
     */
    public int pageIndex = 1;

    public SearchKeywordAdapter historyKeywordAdapter;
    public SearchKeywordAdapter hotKeywordAdapter;
    public SearchResultAdapter searchResultAdapter;

    @Override
    public int layoutId() {
        return R.layout.gc_activity_search;
    }

    @Override
    public int setVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initObserver() {
        // Each emission redraws the matching section; observing with this activity as lifecycle
        // owner delivers updates only while it is active.
        mViewModel.hotSearchLiveData.observe(this, this::showHotKeywords);

        mViewModel.historyLiveData.observe(this, this::showHistoryKeywords);

        mViewModel.searchResultLiveData.observe(this, this::showSearchResult);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        enableImmersionBar(R.id.constraint_search_title_bar, true);

        mDataBind.imgBtnSearchBack.setOnClickListener(this::onBackClicked);

        mDataBind.btnSearchTitleBarSearch.setOnClickListener(this::onSearchClicked);

        // Both loads start at once, and their results arrive through the observers registered in
        // initObserver.
        mViewModel.getHotSearchList();
        mViewModel.loadSearchHistory();

        // With pull-to-refresh off, the result list only pages forward by load-more; page 1 comes
        // only from the search button, a keyword tap, the empty-layout retry or a starting
        // keyword.
        mDataBind.pageRefreshLayoutSearchResult.setEnableRefresh(false);
        mDataBind.pageRefreshLayoutSearchResult.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LogA.INSTANCE.logInfo(TAG, "setOnLoadMoreListener: ");
                // Raising the page before searching asks for the next page, and because pageIndex
                // is no longer 1, showSearchResult appends instead of replacing.
                pageIndex++;
                search();
            }
        });

        // A retry from the empty layout restarts the search at page 1.
        mDataBind.pageRefreshLayoutSearchResult.onRefresh(this::onEmptyLayoutRefresh);

        mDataBind.ivSearchClearKeyword.setOnClickListener(this::onClearKeywordClicked);

        mDataBind.etSearchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence charSequence, int start, int count, int after ) {

            }

            @Override
            public void onTextChanged( CharSequence charSequence, int start, int before, int count ) {

            }

            @Override
            public void afterTextChanged( Editable editable ) {
                // An empty box hides the clear button and switches from the results back to the
                // keyword panel; non-empty text only shows the clear button and leaves the current
                // panel as it is.
                if (TextUtils.isEmpty(editable.toString())) {
                    mDataBind.ivSearchClearKeyword.setVisibility(View.INVISIBLE);

                    mDataBind.pageRefreshLayoutSearchResult.setVisibility(View.GONE);
                    mDataBind.constraintSearchKeywordList.setVisibility(View.VISIBLE);
                } else {
                    mDataBind.ivSearchClearKeyword.setVisibility(View.VISIBLE);
                }
            }
        });

        mDataBind.ivSearchClearHistory.setOnClickListener(this::onClearHistoryClicked);

        // When the screen opens with a keyword, the box is filled and a search runs right away,
        // with pageIndex still at its initial value of 1.
        if (!TextUtils.isEmpty(keyword)) {
            mDataBind.etSearchBox.setText(keyword);
            search();
        }
    }

    private void onSearchClicked( View view ) {
        pageIndex = 1;
        search();
    }

    public final void onClearHistoryClicked( View view ) {
        mViewModel.clearSearchHistory();
    }

    public final void onClearKeywordClicked( View view ) {
        // Setting empty text fires afterTextChanged, which brings the keyword panel back.
        mDataBind.etSearchBox.setText("");
    }

    public final void search() {
        // After trimming, input made only of whitespace counts as empty, so no panel changes and
        // no request is made.
        String keyword = mDataBind.etSearchBox.getText().toString().trim();
        LogA.INSTANCE.logInfo(TAG, "toSearch: mCurPageIndex = " + pageIndex);
        if (!TextUtils.isEmpty(keyword)) {
            mDataBind.pageRefreshLayoutSearchResult.showLoading(TAG, false);

            mDataBind.constraintSearchKeywordList.setVisibility(View.GONE);
            mDataBind.pageRefreshLayoutSearchResult.setVisibility(View.VISIBLE);

            mViewModel.getSearchResultList(keyword, pageIndex);
        }
    }

    public final void showHotKeywords( List<BaseInfoEntity.ResultDTO.HotSearchListDTO> hotList ) {
        // Every non-empty emission builds a new layout manager and adapter; a null or empty list
        // hides the hot-keyword group.
        if (hotList != null && hotList.size() > 0) {
            mDataBind.recyclerSearchHot.setLayoutManager(RecyclerLayoutManagerUtils.INSTANCE
                    .createGridLayoutManager(mDataBind.recyclerSearchHot, 2, 4, false, false, false));
            hotKeywordAdapter = new SearchKeywordAdapter(hotList);
            hotKeywordAdapter.setOnItemClickListener(keywordClickListener);

            mDataBind.recyclerSearchHot.setAdapter(hotKeywordAdapter);

            mDataBind.groupSearchHot.setVisibility(View.VISIBLE);
        } else {
            mDataBind.groupSearchHot.setVisibility(View.GONE);
        }
    }

    public final void showHistoryKeywords( List<BaseInfoEntity.ResultDTO.HotSearchListDTO> historyList ) {
        if (historyList != null && historyList.size() > 0) {
            // The history adapter is created once, and later lists are swapped in with
            // setKeywords; an empty list, as after clearing history, only hides the group.
            if (historyKeywordAdapter == null) {

                mDataBind.recyclerSearchHistory.setLayoutManager(RecyclerLayoutManagerUtils.INSTANCE
                        .createGridLayoutManager(mDataBind.recyclerSearchHistory, 2, 4, false, false, false));

                historyKeywordAdapter = new SearchKeywordAdapter(historyList);
                historyKeywordAdapter.setOnItemClickListener(keywordClickListener);

                mDataBind.recyclerSearchHistory.setAdapter(historyKeywordAdapter);

                mDataBind.groupSearchHistory.setVisibility(View.VISIBLE);
            } else {
                historyKeywordAdapter.setKeywords(historyList);

                mDataBind.groupSearchHistory.setVisibility(View.VISIBLE);
            }
        } else {
            mDataBind.groupSearchHistory.setVisibility(View.GONE);
        }
    }

    public final void showSearchResult( GameLibraryEntity data ) {
        // If a load-more is still running, it is finished here, so its footer state ends before
        // the new page is shown.
        if (mDataBind.pageRefreshLayoutSearchResult.isLoading()) {
            mDataBind.pageRefreshLayoutSearchResult.finishLoadMore();
        }

        // Null data, a null list or an empty list shows the empty layout, on any page.
        if (data != null && data.list != null && data.list.size() > 0) {
            LogA.INSTANCE.logInfo(TAG, "initObserver: data size = " + data.list.size());
            // The first non-empty result creates the adapter with that page; after that, page 1
            // replaces the items and later pages append to them.
            if (searchResultAdapter == null) {
                mDataBind.recyclerSearchResult.setLayoutManager(new LinearLayoutManager(this));
                searchResultAdapter = new SearchResultAdapter(data.list);
                searchResultAdapter.setOnItemClickListener(resultClickListener);

                mDataBind.recyclerSearchResult.setAdapter(searchResultAdapter);
            } else {
                // For example, if total is 25 and each page has 10 items, page 1 sets 10 and page
                // 2 appends to 20, so more pages remain; page 3 brings the count to 25, which
                // passes false to showContent and ends load-more.
                if (pageIndex == 1) {
                    searchResultAdapter.setItems(data.list);
                } else {
                    searchResultAdapter.addItems(data.list);
                }
            }

            // More pages remain while fewer items are shown than the server reports in total
            mDataBind.pageRefreshLayoutSearchResult.showContent(searchResultAdapter.getItemCount() < data.pagination.total, TAG);
        } else {
            mDataBind.pageRefreshLayoutSearchResult.showEmpty(TAG);
        }
    }

    private void onBackClicked( View view ) {
        this.backToLastActivity();
    }

    /**
     * A tapped hot or history keyword is copied into the box and starts a fresh search from page
     * 1; as a field initializer, this runs at construction, so it is set before any adapter is
     * built.
     */
    public SearchKeywordAdapter.OnItemClickListener keywordClickListener = keyword -> {
        pageIndex = 1;

        LogA.INSTANCE.logInfo(TAG, "onItemClick: keyword = " + keyword);
        mDataBind.etSearchBox.setText(keyword);

        search();
    };

    /**
     * The game id and name come from the item at the tapped position in the adapter's current
     * list.
     */
    public SearchResultAdapter.OnItemClickListener resultClickListener = position -> {
        LogA.INSTANCE.logInfo(TAG, "onItemClick: position = " + position);
        RouterUtils.INSTANCE.startGameCenterGameDetailsActivity(GameCenterSearchActivity.this, searchResultAdapter.getItem(position).gameId, searchResultAdapter.getItem(position).gameName);
    };

    private Unit onEmptyLayoutRefresh( PageRefreshLayout pageRefreshLayout ) {
        LogA.INSTANCE.logInfo(TAG, "onRefresh EmptyLayout 被点击了");

        pageIndex = 1;
        search();
        return null;
    }
}
