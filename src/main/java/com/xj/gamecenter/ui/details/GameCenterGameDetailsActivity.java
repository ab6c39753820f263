package com.xj.gamecenter.ui.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.lxj.xpopup.XPopup;
import com.xj.base.adapter.FragmentLazyPagerAdapter;
import com.xj.base.base.activity.BaseVmActivity;
import com.xj.base.sdkconfig.GlideApp;
import com.xj.base.view.tablayout.ViewPager1Delegate;
import com.xj.common.data.db.DBManager;
import com.xj.common.data.model.StarterGame;
import com.xj.common.download.UxDownloadManage;
import com.xj.common.download.UxSimpleDownloadListener;
import com.xj.common.utils.LogA;
import com.xj.common.utils.RecyclerLayoutManagerUtils;
import com.xj.common.utils.toast.Toaster;
import com.xj.gamecenter.BR;
import com.xj.gamecenter.R;
import com.xj.gamecenter.adapter.GameCommentAdapter;
import com.xj.gamecenter.adapter.GameDetailsPreviewAdapter;
import com.xj.gamecenter.adapter.TagAdapter;
import com.xj.gamecenter.data.model.GameInfoEntity;
import com.xj.gamecenter.data.model.NoDataResultEntity;
import com.xj.gamecenter.databinding.GcActivityGameDetailsBinding;
import com.xj.gamecenter.router.RouterUtils;
import com.xj.gamecenter.utils.ViewPagerVideoPlayerHelper;
import com.xj.gamecenter.view.GameDetailsSettingPopup;
import com.xj.gamecenter.vm.GameCenterGameDetailsViewModel;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * One game: header, preview banner, tags, description sheet, comments tab, collect, download and
 * the settings popup.
 */
public class GameCenterGameDetailsActivity extends BaseVmActivity<GameCenterGameDetailsViewModel, GcActivityGameDetailsBinding> {
    public static final String TAG = GameCenterGameDetailsActivity.class.getSimpleName();
    /**
     * Request code of the publish screen; it answers 10001 after a post.
     */
    public static final int REQUEST_PUBLISH = 10001;

    public int gameId;

    public String gameName;

    private StarterGame starterGame;

    private GameCommentAdapter commentAdapter;

    private ViewPagerVideoPlayerHelper playerHelper;

    private final ArrayList<Fragment> fragments = new ArrayList<>();

    private final ArrayList<String> tabTitles = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.gc_activity_game_details;
    }

    @Override
    public int setVariableId() {
        return BR.vm;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        enableImmersionBar(R.id.title_bar_game_details, true);
        mDataBind.btnGameDetailsTitleBarBack.setOnClickListener(v -> backToLastActivity());
        mDataBind.tvGameDetailsMore.setOnClickListener(v -> new XPopup.Builder(this).asCustom(new GameDetailsSettingPopup(this)).show());
        mDataBind.cbGameDetailsTitleBarCollect.setOnClickListener(v -> mViewModel.collectGame(gameId));
        mDataBind.tvGameDetailsToRating.setOnClickListener(this::onToRatingClicked);
        mDataBind.tvGameDetailsToRatingTop.setOnClickListener(this::onToRatingClicked);
        mDataBind.tvGameDetailsShowAllComment.setOnClickListener(this::onShowAllCommentClicked);
        mDataBind.tvGameDetailsDescriptionExpand.setOnClickListener(this::onDescriptionClicked);
        mDataBind.btnGameDetailsDownloadGame.setOnClickListener(v -> {
            // Nothing to download until the details and the stored game have arrived.
            if (starterGame != null) {
                mDataBind.btnGameDetailsDownloadGame.requestDownloadClick(starterGame);
            }
        });
        mDataBind.pageRefreshLayoutGameDetails.setEnableLoadMore(false);
        mDataBind.pageRefreshLayoutGameDetails.setOnRefreshListener(refreshLayout -> mViewModel.getGameDetails(gameId));
        mDataBind.tvGameDetailsTitleBarTitle.setText(gameName);
        UxDownloadManage.INSTANCE.registerDownloadListeners(getLifecycle(), new UxSimpleDownloadListener() {
            @Override
            public void onTaskRunning(DownloadTask task) {
                onTaskChanged(task);
            }

            @Override
            public void onTaskComplete(DownloadTask task) {
                onTaskChanged(task);
            }

            @Override
            public void onTaskStop(DownloadTask task) {
                onTaskChanged(task);
            }

            @Override
            public void onTaskFail(DownloadTask task, Exception e) {
                onTaskChanged(task);
            }
        });
    }

    @Override
    public void initObserver() {
        mViewModel.gameInfoLiveData.observe(this, this::bindGameDetails);
        mViewModel.collectLiveData.observe(this, this::onCollectResult);
        mViewModel.getGameDetails(gameId);
    }

    /**
     * Only the task of this game's download URL moves the button.
     */
    private void onTaskChanged(DownloadTask task) {
        if (starterGame != null && task != null && task.getDownloadEntity() != null
                && task.getDownloadEntity().getUrl().equals(starterGame.downloadUrl)) {
            updateDownloadEntity(task.getDownloadEntity());
        }
    }

    private void onToRatingClicked(View view) {
        RouterUtils.INSTANCE.startGameCenterPublishActivity(this, gameId, gameName, REQUEST_PUBLISH);
    }

    private void onShowAllCommentClicked(View view) {
        GameInfoEntity.GameDetailsResultDTO dto = mViewModel.gameInfoLiveData.getValue();
        if (dto != null) {
            RouterUtils.INSTANCE.startGameCenterGameCommentActivity(this, GsonUtils.toJson(dto.postInfo), dto.scoreUserNum, gameId, gameName);
        }
    }

    private void onDescriptionClicked(View view) {
        GameInfoEntity.GameDetailsResultDTO dto = mViewModel.gameInfoLiveData.getValue();
        if (dto != null) {
            new DescriptionFragment(dto.gameDesc).show(getSupportFragmentManager(), TAG);
        }
    }

    private void onCollectResult(NoDataResultEntity result) {
        GameInfoEntity.GameDetailsResultDTO dto = mViewModel.gameInfoLiveData.getValue();
        if (result.successful && dto != null) {
            dto.isCollect = !dto.isCollect;
            dto.collectNum += dto.isCollect ? 1 : -1;
            mDataBind.tvGameDetailCollectCount.setText(getString(R.string.gc_game_collect_num, dto.collectNum));
        } else {
            Toaster.instance.show(result.errorMsg);
        }
        // The box always shows the stored state, so a failed request puts it back.
        if (dto != null) {
            mDataBind.cbGameDetailsTitleBarCollect.setChecked(dto.isCollect);
        }
    }

    public final void bindGameDetails(GameInfoEntity.GameDetailsResultDTO dto) {
        if (mDataBind.pageRefreshLayoutGameDetails.isRefreshing()) {
            mDataBind.pageRefreshLayoutGameDetails.finishRefresh();
        }
        if (dto == null) {
            return;
        }
        LogA.INSTANCE.logInfo(TAG, "bindGameDetails " + dto.gameId);
        gameName = dto.gameName;
        mDataBind.tvGameDetailsTitleBarTitle.setText(dto.gameName);
        mDataBind.tvGameDetailsName.setText(dto.gameName);
        mDataBind.tvGameDetailsRatingScore.setText(dto.score);
        mDataBind.tvGameDetailsRating.setText(getString(R.string.gc_rating_total, dto.scoreUserNum));
        mDataBind.tvGameDetailCollectCount.setText(getString(R.string.gc_game_collect_num, dto.collectNum));
        mDataBind.cbGameDetailsTitleBarCollect.setChecked(dto.isCollect);
        mDataBind.tvGameDetailsCompanyName.setText(dto.emulatorName);
        mDataBind.tvGameDetailsDescription.setText(dto.gameDesc);
        GlideApp.with(this).load(dto.gameIcon).into(mDataBind.ivGameDetailsIcon);
        GlideApp.with(this).load(dto.gameBgIcon).into(mDataBind.ivGameDetailsBg);

        if (dto.gameTag != null && !dto.gameTag.isEmpty()) {
            mDataBind.recyclerGameDetailsTags.setLayoutManager(RecyclerLayoutManagerUtils.INSTANCE.createLinearLayoutManager(mDataBind.recyclerGameDetailsTags, false, 6, true, false));
            mDataBind.recyclerGameDetailsTags.setAdapter(new TagAdapter(dto.gameTag));
        }

        bindPreview(dto);
        bindComments(dto);

        // The stored game is preferred; without one it is built from the details.
        DBManager.INSTANCE.queryGameByGameId(dto.gameId, game -> {
            if (game != null) {
                starterGame = game;
            } else {
                starterGame = new StarterGame();
                starterGame.gameId = dto.gameId;
                starterGame.gameIcon = dto.gameIcon;
                starterGame.gameBgIcon = dto.gameBgIcon;
                starterGame.gameName = dto.gameName;
                starterGame.gameDesc = dto.gameDesc;
                starterGame.gameTag = dto.gameTag;
                starterGame.downloadUrl = dto.downloadUrl;
                starterGame.downloadType = dto.downloadType;
                starterGame.fileSize = dto.fileSize;
                starterGame.switchId = dto.switchId;
                starterGame.emulatorId = dto.emulatorId;
                starterGame.emulatorName = dto.emulatorName;
                starterGame.version = dto.version;
            }
            // Runs on both paths, so the download entity always matches the game just stored.
            updateDownloadEntity(UxDownloadManage.INSTANCE.getEntityByUrl(starterGame.downloadUrl));
            return Unit.INSTANCE;
        });
    }

    private void bindPreview(GameInfoEntity.GameDetailsResultDTO dto) {
        if (dto.screenshots == null || dto.screenshots.isEmpty()) {
            mDataBind.viewPagerGameDetailsPreview.setVisibility(View.GONE);
            mDataBind.indicatorGameDetailsView.setVisibility(View.GONE);
            return;
        }
        if (mDataBind.viewPagerGameDetailsPreview.getAdapter() == null) {
            playerHelper = new ViewPagerVideoPlayerHelper(this, TAG, dto.gameBgIcon);
            mDataBind.indicatorGameDetailsView.setPageSize(dto.screenshots.size());
            mDataBind.viewPagerGameDetailsPreview.setAdapter(new GameDetailsPreviewAdapter(playerHelper))
                    .setLifecycleRegistry(getLifecycle())
                    .setAutoPlay(false)
                    .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public void onPageSelected(int position) {
                            playerHelper.onPageScrolled(position, true, TAG);
                        }
                    })
                    .create(dto.screenshots);
        } else {
            mDataBind.viewPagerGameDetailsPreview.refreshData(dto.screenshots);
        }
    }

    /**
     * The comments go to the view model for the comment tab, which is built once.
     */
    private void bindComments(GameInfoEntity.GameDetailsResultDTO dto) {
        mViewModel.gameItems.clear();
        if (dto.postList != null) {
            mViewModel.gameItems.addAll(dto.postList);
        }
        commentAdapter = new GameCommentAdapter(mViewModel.gameItems, true);
        commentAdapter.setListener(new GameCommentAdapter.GameCommentItemClickListener() {
            @Override
            public void onItemClick(int postId) {
                RouterUtils.INSTANCE.startGameCenterCommentDetailsActivity(GameCenterGameDetailsActivity.this, postId, gameName);
            }

            @Override
            public void onLikeChanged(int position, boolean isZan) {
                // Only acts when the new state differs from the adapter item. A repeated callback
                // with the same state cannot change zan twice.
                if (isZan != commentAdapter.getItem(position).isZan) {
                    mViewModel.gameInfoLiveData.getValue().postList.get(position).isZan = isZan;
                    if (isZan) {
                        mViewModel.gameInfoLiveData.getValue().postList.get(position).zan++;
                    } else {
                        mViewModel.gameInfoLiveData.getValue().postList.get(position).zan--;
                    }
                    // The count is changed locally and the list redrawn before likeComment is sent.
                    commentAdapter.notifyDataSetChanged();
                    mViewModel.likeComment(commentAdapter.getItem(position).postId);
                }
            }
        });
        if (fragments.isEmpty()) {
            for (String title : new String[]{getString(R.string.gc_player_comments), getString(R.string.gc_game_platform)}) {
                tabTitles.add(title);
                TextView tab = (TextView) ViewUtils.layoutId2View(R.layout.gc_tab_item_game_library_tv);
                tab.setText(title);
                mDataBind.tabLayout.addView(tab);
            }
            fragments.add(new GameCommentFragment());
            fragments.add(new PlatformFragment());
            mDataBind.gameDetailsVp.setOffscreenPageLimit(fragments.size());
            mDataBind.gameDetailsVp.setAdapter(new FragmentLazyPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
            ViewPager1Delegate.install(mDataBind.gameDetailsVp, mDataBind.tabLayout);
        }
    }

    /**
     * A valid task shows its state and speed; otherwise the button offers the download.
     */
    private void updateDownloadEntity(DownloadEntity entity) {
        if (UxDownloadManage.INSTANCE.isValidEntity(entity)) {
            mDataBind.btnGameDetailsDownloadGame.updateState(entity.getState(), entity.getPercent(), running -> Unit.INSTANCE);
            mDataBind.tvGameDetailsDownloadSpeed.setText(entity.getConvertSpeed());
        } else {
            mDataBind.btnGameDetailsDownloadGame.setHintByGameDetails(getString(R.string.gc_download_game));
            mDataBind.tvGameDetailsDownloadSpeed.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new post changes the score and the comments.
        if (requestCode == REQUEST_PUBLISH && resultCode == REQUEST_PUBLISH) {
            mViewModel.getGameDetails(gameId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playerHelper != null) {
            playerHelper.pauseVideo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerHelper != null) {
            playerHelper.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playerHelper != null) {
            playerHelper.release();
        }
    }
}
