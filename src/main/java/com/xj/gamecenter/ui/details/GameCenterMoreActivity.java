/*
 * Shows an emulator's game library: two linked banner pagers above a two-column game grid that
 * loads page by page. initView wires the listeners and requests the first page. The view model
 * then posts each GameLibraryEntity to gameListLiveData, which renderLibrary observes. The page
 * field is shared by all of these: refresh and taps on the empty view reset it to 1, load-more
 * increments it before requesting, and renderLibrary reads it to choose between replacing and
 * appending.
 */
package com.xj.gamecenter.ui.details;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.drake.brv.PageRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xj.base.base.activity.BaseVmActivity;
import com.xj.common.utils.LogA;
import com.xj.common.utils.RecyclerLayoutManagerUtils;
import com.xj.common.view.transformer.ZoomOutPageTransformer;
import com.xj.gamecenter.BR;
import com.xj.gamecenter.adapter.MoreBannerImgAdapter;
import com.xj.gamecenter.adapter.MoreBannerInfoAdapter;
import com.xj.gamecenter.adapter.MoreDoubleColumnListAdapter;
import com.xj.gamecenter.data.model.BannerInfoEntity;
import com.xj.gamecenter.data.model.GameLibraryEntity;
import com.xj.gamecenter.databinding.GcActivityMoreBinding;
import com.xj.gamecenter.router.RouterUtils;
import com.xj.gamecenter.vm.GameCenterMoreViewModel;

import kotlin.Unit;

public class GameCenterMoreActivity extends BaseVmActivity<GameCenterMoreViewModel, GcActivityMoreBinding> {

    public final static String LOG_TAG = GameCenterMoreActivity.class.getSimpleName();

    /**
     * Read from the route extras by GameCenterMoreActivity__TheRouter__Autowired and passed with
     * each page request.
     */
    public int emulatorId;

    /**
     * Shown as the title bar text.
     */
    public String emulatorName;

    public MoreDoubleColumnListAdapter listAdapter;

    /**
     * A 1-based index of the page last requested. The value 1 means a fresh load whose results
     * replace what is shown.
     */
    public int page = 1;

    private void onBackClicked(View view) {
        backToLastActivity();
    }

    /**
     * Info banner click: position indexes the info banner's own data list.
     */
    private void onInfoBannerClick(View clickedView, int position) {
        BannerInfoEntity dto = (BannerInfoEntity) mDataBind.viewPagerMoreBannerInfo.getData().get(position);
        RouterUtils.INSTANCE.startGameCenterGameDetailsActivity(this, dto.gameId, dto.gameName);
    }

    /**
     * Image banner click: position indexes the image banner's data list.
     */
    private void onImgBannerClick(View clickedView, int position) {
        BannerInfoEntity dto = (BannerInfoEntity) mDataBind.viewPagerMoreBannerImg.getData().get(position);
        RouterUtils.INSTANCE.startGameCenterGameDetailsActivity(this, dto.gameId, dto.gameName);
    }

    private void onSearchClicked(View view) {
        RouterUtils.INSTANCE.startGameCenterSearchActivity(this,"");
    }

    public final void renderLibrary(GameLibraryEntity gameLibraryEntity) {
        // Both indicators are closed whichever gesture started the request, because the same
        // method handles refresh and load-more results.
        if (mDataBind.pageRefreshLayoutMore.isRefreshing()) {
            mDataBind.pageRefreshLayoutMore.finishRefresh();
        }
        if (mDataBind.pageRefreshLayoutMore.isLoading()) {
            mDataBind.pageRefreshLayoutMore.finishLoadMore();
        }

        if (gameLibraryEntity.banner != null && gameLibraryEntity.banner.size() > 0) {
            // Each pager is built once, on the first response that has banners. Later responses
            // only swap its data, so listeners and the page-change callback are not registered
            // twice.
            if(mDataBind.viewPagerMoreBannerInfo.getAdapter() == null){
                mDataBind.viewPagerMoreBannerInfo.setAdapter(new MoreBannerInfoAdapter())
                        .setAutoPlay(false)
                        .setUserInputEnabled(false)
                        .setLifecycleRegistry(getLifecycle())
                        .setScrollDuration(600)
                        .setOffScreenPageLimit(2)
                        .setPageTransformer(new ZoomOutPageTransformer(true))
                        .setOrientation(1)
                        .setOnPageClickListener(this::onInfoBannerClick)
                        .create(gameLibraryEntity.banner);
            }else {
                mDataBind.viewPagerMoreBannerInfo.refreshData(gameLibraryEntity.banner);
            }

            if(mDataBind.viewPagerMoreBannerImg.getAdapter() == null){
                mDataBind.viewPagerMoreBannerImg.setAdapter(new MoreBannerImgAdapter())
                        .setCanLoop(true)
                        .setAutoPlay(true)
                        .setLifecycleRegistry(getLifecycle())
                        .setScrollDuration(600)
                        .setOffScreenPageLimit(2)
                        .disallowParentInterceptDownEvent(true)
                        .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                            @Override
                            public void onPageSelected(int position) {
                                super.onPageSelected(position);
                                mDataBind.viewPagerMoreBannerInfo.setCurrentItem(position, true);
                            }
                        })
                        .setOnPageClickListener(this::onImgBannerClick)
                        .create(gameLibraryEntity.banner);
            }else {
                mDataBind.viewPagerMoreBannerImg.refreshData(gameLibraryEntity.banner);
                // After new banner data arrives, the image banner jumps back to its first page,
                // and through the callback so does the info banner.
                mDataBind.viewPagerMoreBannerImg.setCurrentItem(0, true);
            }

            mDataBind.viewPagerMoreBannerImg.setVisibility(View.VISIBLE);
            mDataBind.viewPagerMoreBannerInfo.setVisibility(View.VISIBLE);
            mDataBind.pageRefreshLayoutMore.showContent(true, LOG_TAG);
        } else if (page == 1){
            mDataBind.viewPagerMoreBannerImg.setVisibility(View.GONE);
            mDataBind.viewPagerMoreBannerInfo.setVisibility(View.GONE);
        }
        if (gameLibraryEntity.list != null && gameLibraryEntity.list.size() > 0) {
            // The first non-empty list creates the 2-column grid and the adapter. After that, page
            // 1 replaces the items and any other page appends them.
            if (listAdapter == null) {
                mDataBind.recyclerMoreDoubleColumnList.setLayoutManager(RecyclerLayoutManagerUtils.INSTANCE.createGridLayoutManager(mDataBind.recyclerMoreDoubleColumnList, 2, 10, false, false, false));
                listAdapter = new MoreDoubleColumnListAdapter(gameLibraryEntity.list);
                listAdapter.setOnItemClickListener((gameId, gameName) -> RouterUtils.INSTANCE.startGameCenterGameDetailsActivity(this, gameId, gameName));
                mDataBind.recyclerMoreDoubleColumnList.setAdapter(listAdapter);
            } else {
                if (page == 1) {
                    listAdapter.setItems(gameLibraryEntity.list);
                } else {
                    LogA.instance.logInfo(LOG_TAG, "增加数据 " + gameLibraryEntity.list.size() + "/" + gameLibraryEntity.pagination.total);
                    listAdapter.addItems(gameLibraryEntity.list);
                }
            }

            mDataBind.recyclerMoreDoubleColumnList.setVisibility(View.VISIBLE);

            LogA.instance.logInfo(LOG_TAG, "当前数量 " + listAdapter.getItemCount() + "/" + gameLibraryEntity.pagination.total);

            // The flag tells whether more pages remain. Example: 20 items loaded of a total of 45
            // gives true, so load-more stays available, while 45 of 45 gives false.
            mDataBind.pageRefreshLayoutMore.showContent(listAdapter.getItemCount() < gameLibraryEntity.pagination.total, LOG_TAG);
        }else if(page == 1 && (mDataBind.viewPagerMoreBannerInfo.getAdapter() == null || mDataBind.viewPagerMoreBannerInfo.getAdapter().getItemCount() == 0)) {
            // Reached only when the first page is empty and the info banner has no items either.
            mDataBind.pageRefreshLayoutMore.showEmpty(LOG_TAG);
        } else if (page == 1) {
            //这里为了可能存在banner，所以这里一定要隐藏空状态予展示banner
            mDataBind.recyclerMoreDoubleColumnList.setVisibility(View.GONE);
        } else {
            // An empty later page keeps the loaded grid and ends loading more.
            mDataBind.pageRefreshLayoutMore.showContent(false, LOG_TAG);
        }
    }

    @Override
    public void initObserver() {
        // The observer is bound to this activity's lifecycle, so renderLibrary runs only while the
        // activity is at least started.
        mViewModel.gameListLiveData.observe(this, this::renderLibrary);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        Log.i(LOG_TAG, "moreGame initView: emulatorId = " + emulatorId);

        enableImmersionBar(com.xj.gamecenter.R.id.constraint_more_title_bar, true);

        mDataBind.tvMoreTitleBarTitle.setText(emulatorName);

        mDataBind.btnMoreTitleBarBack.setOnClickListener(this::onBackClicked);

        mDataBind.btnMoreTitleBarSearch.setOnClickListener(this::onSearchClicked);

        mDataBind.pageRefreshLayoutMore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d(LOG_TAG, "onRefresh: ");
                // A refresh always restarts from page 1, so renderLibrary replaces the grid items
                // instead of appending.
                GameCenterMoreActivity.this.page = 1;
                mViewModel.getGameList(emulatorId, page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d(LOG_TAG, "onLoadMore: ");
                // The counter is increased before the request, so the response arrives with page
                // greater than 1 and is appended.
                GameCenterMoreActivity.this.page++;
                mViewModel.getGameList(emulatorId, page);
            }
        });
        // A tap on the empty view reloads from the first page, just as a pull-to-refresh does.
        mDataBind.pageRefreshLayoutMore.onRefresh(this::onEmptyRefresh);
        // The first request uses the initial page value of 1.
        mViewModel.getGameList(emulatorId, page);
    }

    public final Unit onEmptyRefresh(PageRefreshLayout refreshLayout) {
        LogA.instance.logInfo(LOG_TAG,"onRefresh EmptyLayout 被点击了");
        page = 1;
        mViewModel.getGameList(emulatorId, page);
        return null;
    }

    @Override
    public int setVariableId() {
        return com.xj.gamecenter.BR.h;
    }

    @Override
    public int layoutId() {
        return com.xj.gamecenter.R.layout.gc_activity_more;
    }
}
