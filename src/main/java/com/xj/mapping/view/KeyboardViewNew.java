/*
 * Runs an on-screen editor for placing mapped controller buttons over a game and saving the
 * layout. Menu icons are dragged with platform drag-and-drop onto mainFrame. onDrag writes each
 * drop into the static ConfigUtil layout, and loadBtnView, loadRockerBtn and loadMixBtns draw it
 * as DragImageViews. Their drag, scale and click callbacks come back here to store positions or
 * radii, or to open settings. Placed views live in ordinal-indexed arrays and name-keyed mix maps,
 * which every add or removal must keep in step with mainFrame. initData must run before those
 * arrays are used, and initViews before initListeners.
 */
package com.xj.mapping.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.xj.bussiness.devicemanagement.entity.DeviceInfo;
import com.xj.bussiness.devicemanagement.utils.DeviceManager;
import com.xj.common.router.PageRouterUtils;
import com.xj.common.utils.LogA;
import com.xj.common.utils.XjLog;
import com.xj.mapping.R;
import com.xj.mapping.bean.Btn;
import com.xj.mapping.bean.BtnParams;
import com.xj.mapping.bean.RockerBtnPoint;
import com.xj.mapping.bean.RockerPoints;
import com.xj.mapping.bean.StateAllInfo;
import com.xj.mapping.bean.StateAllInfoList;
import com.xj.mapping.interaction.KeyboardEditService;
import com.xj.mapping.interaction.helper.KeyMenuHelper;
import com.xj.mapping.interaction.virtualtouchutil.Parameters;
import com.xj.mapping.interaction.virtualtouchutil.cloudconfig.NetWhichStateFragment;
import com.xj.mapping.keyconfig.setting.view.MapGlobalSettingLayout;
import com.xj.mapping.keyconfig.tutorial.MapGlobalTutorialLayout;
import com.xj.mapping.listener.OnModeChangeListener;
import com.xj.mapping.permission.FwPermissionManager;
import com.xj.mapping.utils.AnimationUtil;
import com.xj.mapping.utils.CommonUtils;
import com.xj.mapping.utils.ConfigPathUtil;
import com.xj.mapping.utils.ConfigUtil;
import com.xj.mapping.utils.HLToast;
import com.xj.mapping.utils.HandleStateInfoUtil;
import com.xj.mapping.utils.JSONConfigUtil;
import com.xj.mapping.utils.JoystickSeperateModeUtils;
import com.xj.mapping.utils.KeyConfigMenuUtils;
import com.xj.mapping.utils.KeyboardSpProxy;
import com.xj.mapping.utils.MappingUtils;
import com.xj.mapping.utils.ObjectUtils;
import com.xj.mapping.utils.SPConfig;
import com.xj.mapping.utils.ViewKeyEventTranslator;
import com.xj.mapping.utils.inject.EventInjectUtil;
import com.xj.mapping.utils.touch.TouchUtils;
import com.xj.mapping.utils.touch.gtouch.GTouchUtils;
import com.xj.mapping.view.btnsetting.BaseSettingDialogView;
import com.xj.mapping.view.btnsetting.BtnSettingDialogViewFactory;
import com.xj.mapping.view.btnsetting.NewJoystickSettingDialogView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

// 可拖动的键盘UI View
public class KeyboardViewNew extends KeyboardInteraction implements View.OnDragListener, DragImageView.DragListener,
        DragImageView.ScaleListener, View.OnClickListener, DragImageView.ClickListener {
    /**
     * View references bound by initViews, findButtons and initListeners. Most stay null until
     * those have run, so any method that touches them assumes setup is complete.
     */
    public RoundButton backButton;
    public RoundButton testButton;
    public TextView saveButton;
    public ImageView aimIcon;
    public RoundButton clearButton;
    public ImageView mixFirstBtn;
    public TextView recordButton;
    public ImageView mixSecondBtn;
    public View devInfoLayout;
    public ImageView rockIcon;
    /**
     * Created once in findButtons and shared by every menu icon, the collected extra key icons
     * included, so a press on any of them can start a drag.
     */
    public View.OnTouchListener layoutBtnListener;
    public RecyclerView titleRecycler;
    public ViewGroup editMenuContent;
    public TextView mixConflictTips;
    public TextView deviceTip;
    public TextView systemVerTip;
    public ImageView singleBtnView;
    public TextView resolutionTip;
    public TextView handleStateTip;
    public TextView g5TouchPadTip;
    public ImageView e2Icon;
    public ImageView kbTenIcon;
    public ViewGroup planContainer;
    public ImageView e3Icon;
    public ImageView wheelIcon;
    public ViewGroup settingsContainer;
    public View realMenuLayout;
    public ImageView addMixIcon;
    public TextView entranceText;
    public ImageView floatingDragView;
    public View saveBtn;
    public View testBtn;
    public View clearBtn;
    public AdjustView adjustView;
    public KeyboardViewPlans plansView;
    public View closeMappingBtn;
    public ImageView rockerLeftIcon;
    public ViewGroup recommendContent;
    public ImageView rockerRightIcon;
    public ViewGroup mineContent;
    public ImageView tenIcon;
    public FlexboxLayout exBtnsLayout;
    public ViewPager contentPager;
    public ViewGroup advContent;
    public ViewGroup globalSettingLayout;
    public KeyboardViewSettings settingsView;
    public ViewGroup tutorialLayout;
    public FlexboxLayout mainBtnsLayout;
    public ViewGroup operGuideLayout;
    public ViewGroup globalContainer;
    public KBViewTabAdv advTab;
    public KBViewTabRecommend recommendTab;
    public EditRectBox editRectBox;
    public View floatingCloseView;
    public ImageView e4Icon;
    /**
     * Created once in initListeners and attached to floatingDragView so that dragging it moves
     * menuFrame.
     */
    public View.OnTouchListener hideBtnTouchListener;
    public View actionCloseView;
    public View actionHelpView;
    public View actionSaveMdView;
    public TextView gtouchModeTitle;
    public View menuShortContent;
    public ImageView e1Icon;
    public ImageView addIcon;
    public View addKeyView;
    public FrameLayout menuFrame;
    public ImageView mouseLeftIcon;
    public View sortBtnHide;
    public FrameLayout menuFrame2;
    public View switchModeView;
    public ImageView joystickIcon;
    public RelativeLayout sortBtnsWrapper;
    /**
     * Set by layoutBtnTouchListener on every press of a menu icon, before the drag starts. onDrag
     * reads it on drop to choose the Btn and the radius, and clears it after adding. A drop that
     * arrives while it is null is ignored.
     */
    public View draggedView;
    /**
     * True while mainBtnsLayout sits inside sortBtnsWrapper. restoreBtnPanel and reloadConfig move
     * it back into edtBtnsWrapper and clear this flag.
     */
    public boolean sortPanelShown;
    public View pointerView;
    public GestureView gestureView;
    public RelativeLayout edtBtnsWrapper;
    public FrameLayout mainFrame;
    public View floatMenuView;
    /**
     * Placed button views indexed by Btn.ordinal(), allocated with Btn.BTN_COUNT slots in
     * initData; a null slot means that button has no view. hideUsedBtns, setBtnVisible and onDraw
     * walk it, and handleKeyDown treats a non-null Btn.Q slot as the signal to capture a key.
     */
    public ImageView[] btnViews;
    public View lineX;
    /**
     * Second view per Btn ordinal. It is filled only for mode 7 buttons that have a stored
     * separate point, and is tagged 48 under R.id.tag_mode. loadBtnView, loadRockerBtn and
     * removeBtnView clear it alongside btnViews.
     */
    public ImageView[] btnViewsSecondary;
    public View lineY;
    /**
     * Set by showPlans. The save paths hide plansView while it is true.
     */
    public boolean plansShown;
    public ImageView mouseRightIcon;
    /**
     * True from onDragStart until onDragFinish or collapseMenu. While it is set,
     * hideBtnOnTouchListener consumes every touch, so menuFrame can't be moved during a button
     * drag.
     */
    public boolean btnDragging;
    /**
     * Set once initDefaultSolutionName has run. reloadConfig starts that worker thread only while
     * this is false.
     */
    public boolean defaultSolutionInited;
    /**
     * Mix button views keyed by the mix name that Btn.twoBtn2BitSet produces and Btn.getMixBtn
     * resolves. loadMixBtns clears it and rebuilds it from ConfigUtil.getMixConfigs. removeBtnView
     * deletes entries while clearAllBtns is iterating it, which a ConcurrentHashMap permits.
     */
    public ConcurrentHashMap<String, ImageView> mixBtnViews;
    /**
     * Extra key icons from the menu, keyed by view id and filled by
     * KeyConfigMenuUtils.collectKeyButtons. hideExtraBtn looks them up by R.id, and refreshG5
     * shows them all before hideUsedBtns hides those already placed. Created lazily in
     * findButtons.
     */
    public ArrayMap<Integer, ImageView> extraBtnViews;
    /**
     * Second view of each mode 7 mix button, stored under the same name as in mixBtnViews and
     * rebuilt together with it in loadMixBtns.
     */
    public ConcurrentHashMap<String, ImageView> mixSeparateViews;
    public DeviceManager.IDeviceStateChangeListener deviceStateChangeListener;
    public TextView tipText;
    public MappingLoadingView loadingView;
    /**
     * Point views of a mode 5 button with index 17, each stored at its point's btnCode. The array
     * has four slots, so loadRockerBtn needs every btnCode to be 0 to 3.
     */
    public ImageView[] rockerLeftViews = new ImageView[4];
    /**
     * Same as rockerLeftViews, for the index 18 button.
     */
    public ImageView[] rockerRightViews = new ImageView[4];
    /**
     * When not null, refreshGameConfig and releaseGameConfig cast it to GameConfigDialogView.
     * closeGameConfigDialog calls close only on a NetWhichStateFragment and then drops the
     * reference.
     */
    public RelativeLayout gameDialogLayout = null;
    /**
     * False while the full menu is open through showMenuContent, true after collapseMenu.
     * onDragStart keeps the value from before the drag so that it hides an open full menu instead
     * of collapsing it.
     */
    public boolean menuMainVisible = true;
    public boolean cloudApp = false;
    /**
     * Last value passed to setBtnVisible. refreshBtnLayout reapplies it, so views created by
     * loadUi follow the current shown or hidden state.
     */
    public boolean btnsVisible = true;
    /**
     * Read by layoutBtnTouchListener on G5 devices: false blocks dragging rockerRightIcon, and
     * true blocks the E icons. updateG5BtnStyle sets it back to false on each call.
     */
    public boolean g5AbxyEnabled = false;
    /**
     * Starts as 4 (INVISIBLE). updateG5BtnStyle sets it to 0 (VISIBLE) when connect2G5 or the
     * stored flag is true, and to 8 (GONE) otherwise.
     */
    public int g5StyleVisibility = 4;
    /**
     * Screen position of mainFrame, read by loadUi while its x is still 0 or less. Stored screen
     * coordinates minus this give frame margins: a button centred at screen x 500 in a frame at x
     * 80 is laid out around x 420.
     */
    public int[] mainFrameLocation = new int[2];
    /**
     * True while either a menu icon drag (from ACTION_DRAG_STARTED to the drop) or a DragImageView
     * drag is in progress. isDragging reports it.
     */
    public boolean dragActive = false;
    /**
     * Set when the drag leaves mainFrame and reset at each new start. onDrag treats
     * ACTION_DRAG_ENDED as a drop only while it is set.
     */
    public boolean dragExited = false;
    /**
     * Set by onMenuPageChanged when page 2 is chosen. The next time this view becomes VISIBLE,
     * onVisibilityChanged selects tab 0 and clears it.
     */
    public boolean pendingTabReset = false;
    /**
     * True while the short menu is the active form. In that state collapseMenu only hides
     * menuShortContent, so callers that need the full collapse clear this flag first and set it
     * back afterwards.
     */
    public boolean menuShortShown = true;
    /**
     * Counts mode-card selections in the switch-mode panel, including the programmatic click
     * openSwitchMode makes when it opens. The close handler keeps touch mode -1 while the count is
     * below 2.
     */
    public int modeChangeCount = 0;
    /**
     * Page currently shown in contentPager. onMenuPageChanged ignores a selection equal to it.
     */
    public int menuPageIndex = 0;
    /**
     * Settings view from the last showBtnDialog call. While its dialog is still showing, further
     * showBtnDialog calls are ignored.
     */
    public BaseSettingDialogView btnSettingView = null;
    /**
     * Full-screen dialog created by showBtnDialog. dismissBtnDialog and the gesture back path both
     * use it, so both need showBtnDialog to have run first.
     */
    public Dialog btnDialog = null;
    /**
     * Created on the first showMixBtnDialog call and re-shown after that. onMixBtnKey and
     * checkMixConflict act only while it is showing.
     */
    public Dialog mixDialog = null;
    /**
     * Created on the first showSingleBtnDialog call. onSingleBtnKey acts only while it is showing.
     */
    public Dialog singleBtnDialog = null;
    /**
     * Scratch list refilled on every onDraw with all btnViews slots, nulls included, plus the mix
     * views. onDraw skips nulls and untagged entries.
     */
    public List<ImageView> tempBtnList = new ArrayList<>();
    /**
     * Set by handleExit. openFeedbackIfPending consumes it once one of the exit paths has
     * finished, so a feedback request opens only after the user has chosen what to do with unsaved
     * changes.
     */
    public boolean pendingFeedback = false;

    public KeyboardViewNew(Context context) {
        super(context);
    }

    /**
     * Both branches release TouchUtils and mark mapping as exited. Gtouch vendor mode also
     * broadcasts gamepad.vendor.launch.game, with this package and the game package as extras.
     * Exceptions are printed and swallowed, so handleExit always goes on to its prompt or exit.
     */
    public static void exitTouchMode(Context context) {
        try {
            if (GTouchUtils.isGTouch()) {
                TouchUtils.getInstance(context).release();
                CommonUtils.setMappingExited(true);
                if (GTouchUtils.isVendorMode()) {
                    // 通知厂商端启动游戏
                    Intent intent = new Intent("gamepad.vendor.launch.game");
                    intent.putExtra("vendorPkg", context.getPackageName());
                    intent.putExtra("gamePkg", ConfigUtil.getGamePackageName());
                    context.sendBroadcast(intent);
                }
            } else {
                TouchUtils.getInstance(context).release();
                CommonUtils.setMappingExited(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onSaveDone() {}

    /**
     * Sends a DOWN and an UP with the same timestamp at the view's x and y, so the DragImageView
     * receives one instant tap. Both events are dispatched to the view directly rather than routed
     * through its parent.
     */
    public static void simulateTap(DragImageView view) {
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, view.getX(), view.getY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, view.getX(), view.getY(), 0));
    }

    /**
     * Every placed view gets the same two cross lines, the single EditRectBox and the float menu,
     * so only one set of edit overlays exists. hideEditOverlays hides these same three.
     */
    private void setEditDragImageOption(DragImageView view) {
        view.setMoveLines(lineX, lineY);
        view.setEditRectBox(editRectBox);
        view.setFloatMen(floatMenuView);
    }

    @Override
    public void clearAllBtns(Context context) {
        Btn[] btns = Btn.values();
        for (Btn btn : btns) {
            removeBtnView(btn);
        }
        for (Map.Entry<String, ImageView> entry : mixBtnViews.entrySet()) {
            removeBtnView(Btn.getMixBtn(entry.getKey()));
        }
        mixBtnViews.clear();
        ConfigUtil.mixConfigCache.clear();
        refreshBtnLayout();
        editRectBox.hide();
        ConfigUtil.clearConfig();
        hideEditOverlays();
    }

    /**
     * Sets the config content to empty, then runs the same exit flow as the close icons. If either
     * call throws, the exception is printed and nothing else happens.
     */
    public void closeMapping() {
        try {
            ConfigUtil.setConfigContent(null, "");
            closeKeyboardMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * refreshBtnLayout after the removal makes the removed button's menu icon visible again,
     * because hideUsedBtns no longer finds a view for it.
     */
    public void removeBtnAndRefresh(Btn btn) {
        removeBtnView(btn);
        refreshBtnLayout();
    }

    @Override
    public void refreshGameConfig() {
        RelativeLayout layout = gameDialogLayout;
        if (layout != null) {
            ((GameConfigDialogView) layout).refresh();
        }
    }

    /**
     * Dismisses the button settings dialog and reloads every view so its edits appear. btnDialog
     * must already exist.
     */
    public void dismissBtnDialog() {
        btnDialog.dismiss();
        loadUi();
        adjustView.setVisibility(View.INVISIBLE);
        XjLog.info("KeyboardViewNew", "dismissBtnDialog: ");
    }

    /**
     * A null Btn is ignored. Index 100 marks a mix button, found by name in the mix maps; any
     * other button is found by ordinal in the arrays.
     */
    public void removeBtnView(Btn btn) {
        if (btn == null) {
            return;
        }
        XjLog.info("KeyboardViewNew", "removeBtn: index=" + btn.getIndex() + " name=" + btn.getName());
        if (btn.getIndex() == 100) {
            mainFrame.removeView(mixBtnViews.get(btn.getName()));
            mixBtnViews.remove(btn.getName());
            // Mode 7 buttons also own a second view to remove. The config entry is removed last
            // because these mode checks read it.
            if (ConfigUtil.getMode(btn) == 7) {
                mainFrame.removeView(mixSeparateViews.get(btn.getName()));
                LogA.instance.logDebug("KeyboardViewNew", "removeBtn: remove" + btn.getBitvalue());
                mixSeparateViews.remove(btn.getName());
            }
        } else {
            mainFrame.removeView(btnViews[btn.ordinal()]);
            btnViews[btn.ordinal()] = null;
            if (ConfigUtil.getMode(btn) == 7) {
                mainFrame.removeView(btnViewsSecondary[btn.ordinal()]);
                btnViewsSecondary[btn.ordinal()] = null;
            }
        }
        // A mode 5 button with index 17 or 18 keeps its point views only in the rocker arrays, so
        // all four slots are cleared.
        if (ConfigUtil.getMode(btn) == 5) {
            if (btn.getIndex() == 17) {
                for (int i = 0; i < rockerLeftViews.length; i++) {
                    if (rockerLeftViews[i] != null) {
                        mainFrame.removeView(rockerLeftViews[i]);
                        rockerLeftViews[i] = null;
                    }
                }
            } else if (btn.getIndex() == 18) {
                for (int i = 0; i < rockerRightViews.length; i++) {
                    if (rockerRightViews[i] != null) {
                        mainFrame.removeView(rockerRightViews[i]);
                        rockerRightViews[i] = null;
                    }
                }
            }
        }
        ConfigUtil.removeBtnConfig(btn);
    }

    @Override
    public void switchShowView() {
        LogA logA = LogA.instance;
        logA.logDebug("tester111111111111111", "switchShowView  ");
        if (ConfigUtil.isConfigEmpty()) {
            logA.logDebug("tester111111111111111", "switchShowView  11111111111");
            menuShortShown = false;
            menuShortContent.setVisibility(View.INVISIBLE);
        } else {
            logA.logDebug("tester111111111111111", "switchShowView  222222222222");
            menuShortShown = true;
        }
        realMenuLayout.setVisibility(View.VISIBLE);
        // Each entry button hides the short menu, opens the full menu and selects a tab: set-key
        // and add go to tab 0, comm and plan to tab 1, mine and settings to tab 2.
        menuShortContent.findViewById(R.id.btn_setkey).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menuShortContent.setVisibility(View.INVISIBLE);
                menuShortShown = false;
                showMenuContent();
                KeyConfigMenuUtils.INSTANCE.selectTab(titleRecycler, 0);
            }
        });
        menuShortContent.findViewById(R.id.btn_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menuShortContent.setVisibility(View.INVISIBLE);
                menuShortShown = false;
                showMenuContent();
                KeyConfigMenuUtils.INSTANCE.selectTab(titleRecycler, 2);
            }
        });
        menuShortContent.findViewById(R.id.btn_comm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menuShortContent.setVisibility(View.INVISIBLE);
                menuShortShown = false;
                showMenuContent();
                KeyConfigMenuUtils.INSTANCE.selectTab(titleRecycler, 1);
            }
        });
        menuShortContent.findViewById(R.id.btn_s_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menuShortContent.setVisibility(View.INVISIBLE);
                menuShortShown = false;
                showMenuContent();
                KeyConfigMenuUtils.INSTANCE.selectTab(titleRecycler, 0);
            }
        });
        menuShortContent.findViewById(R.id.btn_switch_mode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode switching is allowed only when none of the G4Pro, fixed-mode or locked-mode
                // checks holds. Otherwise a tip toast shows for 3000 ms.
                if (!HandleStateInfoUtil.isG4Pro() && !HandleStateInfoUtil.isFixedModeWithoutDpad()
                        && !HandleStateInfoUtil.isFixedModeDevice() && !HandleStateInfoUtil.isFixedModeWithoutTen()
                        && !HandleStateInfoUtil.isLockedModeDevice()) {
                    openSwitchMode();
                    return;
                }
                HLToast.showText(mContext, mContext.getString(R.string.tips_model_change), 3000L).show();
            }
        });
        menuShortContent.findViewById(R.id.short_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyboardMenu();
            }
        });
        // These four buttons call named handlers further down. Help and game don't touch the short
        // menu.
        menuShortContent.findViewById(R.id.btn_plan_menu).setOnClickListener(view -> onPlanMenuClick(view));
        menuShortContent.findViewById(R.id.btn_help_menu).setOnClickListener(view -> onHelpMenuClick(view));
        menuShortContent.findViewById(R.id.btn_setting_menu).setOnClickListener(view -> onSettingMenuClick(view));
        menuShortContent.findViewById(R.id.btn_game_menu).setOnClickListener(view -> onGameMenuClick(view));
        logA.logDebug("@@#!", "switchShowView");
    }

    /**
     * Returns from gesture editing: the menu frame comes to the front, the gesture-only buttons
     * hide, placed buttons show, used menu icons hide, and the clear label is reset because
     * showGestureView may have changed it.
     */
    public void showEditMode() {
        menuFrame.setVisibility(View.VISIBLE);
        menuFrame.bringToFront();
        backButton.setVisibility(View.INVISIBLE);
        testButton.setVisibility(View.INVISIBLE);
        clearButton.setVisibility(View.INVISIBLE);
        tipText.setVisibility(View.INVISIBLE);
        gestureView.setVisibility(View.INVISIBLE);
        setBtnVisible(true);
        hideUsedBtns();
        clearButton.setText(getResources().getString(R.string.btn_clear));
    }

    /**
     * Moves the config of the Btn.Q view onto the Btn for keyCode, which must already have been
     * converted by ConfigUtil.convertKeyCode. The copy has to happen before removeBtnConfig wipes
     * Btn.Q's entry. Then Q's view is removed, conflicts are checked for the new button, and all
     * views reload.
     */
    public void replaceUnsureKey(int keyCode) {
        LogA logA = LogA.instance;
        logA.logDebug("KeyboardViewNew", "replaceNotSureBtn() called with: keycode = [" + keyCode + "]");
        Btn unsureBtn = Btn.Q;
        ConfigUtil.copyBtnConfig(unsureBtn, Btn.keyCodeGetInstance(keyCode));
        ConfigUtil.removeBtnConfig(unsureBtn);
        logA.logDebug("KeyboardViewNew", "replaceNotSureBtn mode:" + ConfigUtil.getMode(Btn.keyCodeGetInstance(keyCode)));
        removeBtnAndRefresh(unsureBtn);
        checkKeyConflict(Btn.keyCodeGetInstance(keyCode));
        loadUi();
    }

    /**
     * Acts only while the dialog is showing. It clears the preview, brings menuFrame back to the
     * front, removes the Btn.Q view dropped from the add icon, and reloads all views.
     */
    public void dismissSingleBtnDialog() {
        Dialog dialog = singleBtnDialog;
        if (dialog != null && dialog.isShowing()) {
            singleBtnDialog.dismiss();
            menuFrame.bringToFront();
            singleBtnView.setTag(null);
            singleBtnView.setImageResource(R.drawable.map_key_bg);
            removeBtnAndRefresh(Btn.Q);
            loadUi();
        }
    }

    // 创建和关闭单键后的状态复位
    public final void resetSingleBtn() {
        // Unlike dismissSingleBtnDialog, this removes Btn.Q even when the dialog is already
        // closed, and it null-checks singleBtnView. createSingleBtn calls it after the key has
        // been taken.
        removeBtnAndRefresh(Btn.Q);
        if (singleBtnView != null) {
            singleBtnView.setTag(null);
            singleBtnView.setImageResource(R.drawable.map_key_bg);
        }
        Dialog dialog = singleBtnDialog;
        if (dialog != null && dialog.isShowing()) {
            singleBtnDialog.dismiss();
        }
    }

    /**
     * In gtouch mode, when gtouch is available, the layout is marked changed so it is always saved
     * before testing. Otherwise it is saved only if it changed. Both paths end in the pointer test
     * view.
     */
    public final void handleTestConfig() {
        hideEditOverlays();
        if (GTouchUtils.isGTouchAvailable() && isGTouch()) {
            ConfigUtil.setChanged(true);
        }
        if (ConfigUtil.isChanged()) {
            ConfigUtil.saveConfig(mContext);
            showPointerLocation();
        } else {
            showPointerLocation();
        }
    }

    /**
     * The layout file is written first because saveNewConfig, behind the dialog shown here, reads
     * that file back. In gtouch mode injection is also restarted and the config synced. runnable
     * and exitListener.onExit run as soon as the dialog appears, not after the user names the
     * copy.
     */
    public void saveAsNewConfig(Runnable runnable) {
        if (isGTouch()) {
            ConfigUtil.saveConfig(getContext());
            EventInjectUtil.restart(mContext);
            ConfigUtil.syncConfig(mContext, false);
            EventInjectUtil.resetState();
            showSaveNewDialog();
            runnable.run();
            exitListener.onExit();
        } else {
            ConfigUtil.saveConfig(getContext());
            if (plansShown) {
                plansView.hide();
            }
            HLToast.makeText(getContext(), R.string.saveto_md_tips, 3000L).show();
            showSaveNewDialog();
            runnable.run();
            exitListener.onExit();
        }
    }

    /**
     * Binds the 15 fixed icons of layout and the extra key icons, and gives all of them one shared
     * layoutBtnTouchListener so a press starts drag-and-drop. The returned array has the same
     * order as the 15-icon arrays in refreshBtnLayout and refreshG5.
     */
    public ImageView[] findButtons(FlexboxLayout layout) {
        LogA.instance.logDebug("KeyboardViewNew", "findBtns: ");
        if (extraBtnViews == null) {
            extraBtnViews = new ArrayMap<>();
        }
        KeyConfigMenuUtils.INSTANCE.collectKeyButtons(extraBtnViews, layout);
        rockerLeftIcon = (ImageView) layout.findViewById(R.id.rocker_left);
        tenIcon = (ImageView) layout.findViewById(R.id.ten);
        rockerRightIcon = (ImageView) layout.findViewById(R.id.rocker_right);
        e1Icon = (ImageView) layout.findViewById(R.id.e1);
        e2Icon = (ImageView) layout.findViewById(R.id.e2);
        e3Icon = (ImageView) layout.findViewById(R.id.e3);
        e4Icon = (ImageView) layout.findViewById(R.id.e4);
        addIcon = (ImageView) layout.findViewById(R.id.kb_add);
        mouseLeftIcon = (ImageView) layout.findViewById(R.id.kb_mouse_left);
        mouseRightIcon = (ImageView) layout.findViewById(R.id.kb_mouse_right);
        aimIcon = (ImageView) layout.findViewById(R.id.kb_aim);
        rockIcon = (ImageView) layout.findViewById(R.id.kb_rock);
        kbTenIcon = (ImageView) layout.findViewById(R.id.kb_ten);
        wheelIcon = (ImageView) layout.findViewById(R.id.kb_wheel);
        addMixIcon = (ImageView) layout.findViewById(R.id.add_mix);
        ImageView[] views = {rockerLeftIcon, rockerRightIcon, tenIcon, e1Icon, e2Icon, e3Icon, e4Icon, addIcon,
                mouseLeftIcon, mouseRightIcon, aimIcon, rockIcon, kbTenIcon, wheelIcon, addMixIcon};
        if (layoutBtnListener == null) {
            layoutBtnListener = new layoutBtnTouchListener();
        }
        for (int i = 0; i < 15; i++) {
            views[i].setOnTouchListener(layoutBtnListener);
        }
        for (Map.Entry<Integer, ImageView> entry : extraBtnViews.entrySet()) {
            entry.getValue().setOnTouchListener(layoutBtnListener);
        }
        return views;
    }

    /**
     * Shows a 10 s progress toast, writes the file and stores the current config name. A
     * background thread then copies the file into the saved list under that name. That thread
     * reads the file written just above, so saveConfig must stay first.
     */
    public void saveConfigWithRunnable(Runnable runnable) {
        HLToast.makeText(getContext(), R.string.saveto_md_tips_process, 10000L).show();
        ConfigUtil.saveConfig(getContext());
        if (plansShown) {
            plansView.hide();
        }
        HLToast.makeText(getContext(), R.string.saveto_md_tips, 3000L).show();
        KeyboardSpProxy.getInstance().saveCurrentConfigName(getContext());
        saveConfigToListAsync(KeyboardSpProxy.getInstance().loadCurrentConfigName(getContext()));
        runnable.run();
        exitListener.onExit();
    }

    /**
     * Turns a centre point and radius into frame params. With radius above 0 the view becomes a 2r
     * square whose corner is the centre minus r: centre (400, 300) with r 60 gives 120 x 120 at
     * margins (340, 240). Otherwise the view wraps its content with its corner at the given point.
     */
    public final FrameLayout.LayoutParams createBtnLayoutParams(Btn btn, int leftMargin, int topMargin, int radius) {
        Log.d("loadUi", "dvc~~~" + leftMargin + ":" + topMargin + " " + btn.ordinal() + " " + btn.getName());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.leftMargin = leftMargin;
        params.topMargin = topMargin;
        if (radius > 0) {
            params.height = params.width = radius * 2;
            params.leftMargin = leftMargin - radius;
            params.topMargin = topMargin - radius;
        }
        return params;
    }

    /**
     * A null or empty stored name shows the default solution text after the current-solution
     * label.
     */
    public final void refreshSolutionName() {
        TextView descriptionView = (TextView) editMenuContent.findViewById(R.id.descriptionTv);
        String name = KeyboardSpProxy.getInstance().loadCurrentConfigName(getContext());
        String shownName = name == null || name.isEmpty() ? getResources().getString(R.string.default_solution_txt) : name;
        descriptionView.setText(getResources().getString(R.string.current_solution_txt) + " " + shownName);
    }

    /**
     * Does nothing when the extra icons haven't been collected yet or when no icon has that id.
     */
    public final void hideExtraBtn(int id) {
        ArrayMap<Integer, ImageView> views = extraBtnViews;
        if (views != null) {
            ImageView view = views.get(id);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A disconnected device or an X2 BLE connection gets a message and no panel. Otherwise both
     * menus hide and the close, help and mode-card handlers are wired. The config is then loaded
     * and any stored touch mode applied: 1 turns gtouch on, 2 turns it off, -1 leaves it. Finally
     * the card for the current mode is clicked to set selection, check marks and title.
     */
    public final void openSwitchMode() {
        if (!HandleStateInfoUtil.isConnected()) {
            AlertDialog.with(mContext).setMessage(R.string.alert_device_status_title)
                    .setConfirmText(R.string.alert_swtich_sure).notCancelable()
                    .setCallBack(new AlertDialog.ClickButtonCallBack() {
                @Override
                public void confirm() {}

                @Override
                public void cancel() {}
            }).show();
            return;
        }
        if (HandleStateInfoUtil.isX2Ble()) {
            int tipRes = isGTouch() ? R.string.alert_swtich_x2_ble_vtouch_tips : R.string.alert_swtich_x2_ble_gtouch_tips;
            AlertDialog.with(mContext).setMessage(tipRes).setConfirmText(R.string.alert_swtich_sure).notCancelable()
                    .setCallBack(new AlertDialog.ClickButtonCallBack() {
                @Override
                public void confirm() {}

                @Override
                public void cancel() {}
            }).show();
            return;
        }
        SwitchCompat enhanceSwitch = (SwitchCompat) findViewById(R.id.switch_adv_enhance);
        ConstraintLayout gtouchMode = (ConstraintLayout) findViewById(R.id.layout_gtouch);
        ConstraintLayout vtouchMode = (ConstraintLayout) findViewById(R.id.layout_vtouch);
        menuShortContent.setVisibility(View.INVISIBLE);
        realMenuLayout.setVisibility(View.INVISIBLE);
        switchModeView = findViewById(R.id.include_switch_mode);
        switchModeView.bringToFront();
        switchModeView.setVisibility(View.VISIBLE);
        // On close, a changed enhance switch requests a restart only when enhance injection isn't
        // already active. The new switch value is stored before the touch mode.
        findViewById(R.id.iv_switch_mode_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchModeView.setVisibility(View.GONE);
                if (!EventInjectUtil.getInstance().isEnhanceActive() && enhanceSwitch.isChecked() != ConfigUtil.isEnhanceEnabled()) {
                    EventInjectUtil.getInstance().setRestartPending(true);
                }
                ConfigUtil.setEnhanceEnabled(enhanceSwitch.isChecked());
                XjLog.d("modeswitch",
                        "fb package:" + ConfigUtil.getGamePackageName() + "  mode:" + ConfigUtil.getTouchMode()
                        + "  isGTouch:" + isGTouch());
                // 没有修改过模式则使用默认配置
                if (ConfigUtil.getTouchMode() == -1 && modeChangeCount < 2
                        || !GTouchUtils.isGTouchDevice(HandleStateInfoUtil.getDeviceModel())) {
                    // Reached when no mode was stored and fewer than two card selections were
                    // counted, or when the device model isn't a gtouch device; the operators group
                    // as (A && B) || C.
                    ConfigUtil.setTouchMode(-1);
                    XjLog.d("modeswitch",
                            "\u60a8\u6ca1\u6709\u4fee\u6539\u8fc7\u6a21mGamePkgName\u5f0f\uff0c\u4f7f\u7528\u9ed8\u8ba4\u914d\u7f6e");
                } else {
                    XjLog.d("modeswitch", "\u60a8\u4fee\u6539\u8fc7\u6a21\u5f0f\uff0c\u4f7f\u7528\u60a8\u7684\u914d\u7f6e");
                    // Otherwise the chosen mode is stored (1 for gtouch, 2 for the other mode). A
                    // changed layout is saved, and in gtouch it stays marked changed.
                    if (isGTouch()) {
                        ConfigUtil.setTouchMode(1);
                    } else {
                        ConfigUtil.setTouchMode(2);
                    }
                    if (ConfigUtil.isChanged()) {
                        ConfigUtil.saveConfig(getContext());
                        if (isGTouch()) {
                            ConfigUtil.setChanged(true);
                        }
                    }
                }
            }
        });
        findViewById(R.id.iv_enhance_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialogBig dialog = new AlertDialogBig(getContext());
                dialog.setTitle_res(R.string.enhance_inject2);
                dialog.setSub_title_res(R.string.enhance_inject_tip1);
                dialog.setContent_res(R.string.enhance_inject_tip2);
                dialog.show();
            }
        });
        ((ViewGroup) findViewById(R.id.vg_adv_enhance))
                .setVisibility(!GTouchUtils.isVendorMode() && EventInjectUtil.getInstance().isInjectAvailable() ? View.VISIBLE : View.GONE);
        // The enhance row shows only outside vendor mode and only when injection is available; the
        // switch starts from the stored value.
        enhanceSwitch.setChecked(ConfigUtil.isEnhanceEnabled());
        ImageView gTouchCheckList = (ImageView) findViewById(R.id.iv_g_touch_checklist);
        ImageView vTouchCheckList = (ImageView) findViewById(R.id.iv_v_touch_checklist);
        TextView tvNoInjectTip = (TextView) findViewById(R.id.tv_no_inject_tip);
        // Hidden here; the check at the end of this method sets it from injection availability.
        tvNoInjectTip.setVisibility(View.GONE);
        // G触控模式切换
        gtouchMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting the card that is already selected does nothing, and that includes the
                // programmatic click at the end of openSwitchMode.
                if (view.isSelected()) {
                    return;
                }
                if (!HandleStateInfoUtil.isConnected()) {
                    AlertDialog.with(mContext).setMessage(R.string.alert_device_status_title)
                            .setConfirmText(R.string.alert_swtich_sure).notCancelable()
                            .setCallBack(new AlertDialog.ClickButtonCallBack() {
                        @Override
                        public void confirm() {}

                        @Override
                        public void cancel() {}
                    }).show();
                    return;
                }
                // Gtouch can be selected only on a gtouch device outside multi-touch mode.
                // Otherwise G6 and G5 get a message matching their multi-touch state. Other
                // devices close the panel through its close button's handler before showing their
                // message.
                if (GTouchUtils.isGTouchDevice(HandleStateInfoUtil.getDeviceModel()) && !GTouchUtils.isMultiTouchMode()) {
                    modeChangeCount++;
                    GTouchUtils.setGTouchEnabled(true);
                    gtouchMode.setVisibility(View.VISIBLE);
                    gtouchMode.requestFocus();
                    gtouchMode.setSelected(true);
                    vtouchMode.setSelected(false);
                    gTouchCheckList.setVisibility(View.VISIBLE);
                    vTouchCheckList.setVisibility(View.GONE);
                    actionSaveMdView.setVisibility(View.VISIBLE);
                    gtouchModeTitle.setText(R.string.gtouch_mode_title);
                    return;
                }
                int tipRes;
                if (HandleStateInfoUtil.isG6()) {
                    tipRes = GTouchUtils.isMultiTouchMode() ? R.string.alert_swtich_g6_mt_tips : R.string.alert_swtich_g6_touch_tips;
                } else if (HandleStateInfoUtil.isG5()) {
                    tipRes = GTouchUtils.isMultiTouchMode() ? R.string.alert_swtich_g5_mt_tips : R.string.alert_swtich_g5_touch_tips;
                } else {
                    tipRes = R.string.alert_swtich_mtk_tips;
                    findViewById(R.id.iv_switch_mode_close).performClick();
                }
                AlertDialog.with(mContext).setMessage(tipRes).setConfirmText(R.string.alert_swtich_sure).notCancelable()
                        .setCallBack(new AlertDialog.ClickButtonCallBack() {
                    @Override
                    public void confirm() {}

                    @Override
                    public void cancel() {}
                }).show();
            }
        });
        // V触控模式切换
        vtouchMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.isSelected()) {
                    return;
                }
                if (!HandleStateInfoUtil.isConnected()) {
                    AlertDialog.with(mContext).setMessage(R.string.alert_device_status_title)
                            .setConfirmText(R.string.alert_swtich_sure).notCancelable()
                            .setCallBack(new AlertDialog.ClickButtonCallBack() {
                        @Override
                        public void confirm() {}

                        @Override
                        public void cancel() {}
                    }).show();
                    return;
                }
                // The other mode needs event injection. Without it, the no-inject tip and a dialog
                // offering a help page appear, and the current selection stays as it is.
                if (!EventInjectUtil.getInstance().isInjectAvailable()) {
                    tvNoInjectTip.setVisibility(View.VISIBLE);
                    AlertDialog.with(mContext).setMessage(R.string.alert_switch_tips).setConfirmText(R.string.alert_help_tip)
                            .setCancelText(R.string.alert_no_switch).setCallBack(new AlertDialog.ClickButtonCallBack() {
                        @Override
                        public void confirm() {
                            DialogWebView webView = new DialogWebView(getContext());
                            webView.setUrl("http://help.example/help/gw/2274.html");
                            webView.show();
                        }

                        @Override
                        public void cancel() {}
                    }).show();
                    return;
                }
                modeChangeCount++;
                // The gtouch card stays visible only for G6, G5 or G4Pro outside multi-touch mode,
                // because the condition reads (!G6 && !G5 && !G4Pro) || multiTouch.
                if (!HandleStateInfoUtil.isG6() && !HandleStateInfoUtil.isG5() && !HandleStateInfoUtil.isG4Pro()
                        || GTouchUtils.isMultiTouchMode()) {
                    gtouchMode.setVisibility(View.GONE);
                } else {
                    gtouchMode.setVisibility(View.VISIBLE);
                }
                GTouchUtils.setGTouchEnabled(false);
                tvNoInjectTip.setVisibility(View.GONE);
                vtouchMode.requestFocus();
                vtouchMode.setSelected(true);
                gtouchMode.setSelected(false);
                gTouchCheckList.setVisibility(View.GONE);
                vTouchCheckList.setVisibility(View.VISIBLE);
                actionSaveMdView.setVisibility(View.GONE);
                gtouchModeTitle.setText(R.string.vtouch_mode_title);
            }
        });
        // Loads the config first so that getTouchMode below reads the stored value.
        ConfigUtil.loadConfig(getContext());
        if (ConfigUtil.getTouchMode() != -1) {
            int mode = ConfigUtil.getTouchMode();
            if (mode != 1) {
                if (mode == 2) {
                    GTouchUtils.setGTouchEnabled(false);
                }
            } else {
                GTouchUtils.setGTouchEnabled(true);
            }
        }
        // Clicking the current card runs its handler. Unless the card is already selected, that
        // sets selection, check marks, save visibility and title, and may count as one mode
        // change.
        if (isGTouch()) {
            gtouchMode.performClick();
        } else {
            vtouchMode.performClick();
        }
        // Set last because the other-mode handler may have shown the tip.
        if (!EventInjectUtil.getInstance().isInjectAvailable()) {
            tvNoInjectTip.setVisibility(View.VISIBLE);
        } else {
            tvNoInjectTip.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the flag before opening, so a second exit path calling this does nothing.
     */
    public final void openFeedbackIfPending() {
        if (pendingFeedback) {
            pendingFeedback = false;
            PageRouterUtils.INSTANCE.openFeedback(true);
        }
    }

    /**
     * Runs the exit flow without a feedback request.
     */
    public final void closeKeyboardMenu() {
        handleExit(false);
    }

    /**
     * Drops the changed flag and exits without saving; the exit prompt's close button uses this.
     */
    public void resetSaveFlag() {
        ConfigUtil.setChanged(false);
        exitListener.onExit();
    }

    /**
     * Touch mode is released first. With unsaved changes, a prompt offers save, close without
     * saving, and save as new. Each of those ends with openFeedbackIfPending, so handleExit(true)
     * reaches the feedback page only after the layout has been dealt with. Without changes it
     * exits at once. The recommend popup is hidden in both cases.
     */
    public final void handleExit(boolean toFeedback) {
        pendingFeedback = toFeedback;
        exitTouchMode(getContext());
        if (ConfigUtil.isChanged()) {
            CustomDialog dialog = new CustomDialog(mContext, R.layout.map_confirm_dialog_layout);
            TextView textView = (TextView) dialog.findViewById(R.id.tv_alert_dialog_text);
            // The prompt text is formatted with the config name from KeyboardSpProxy.
            Object[] formatArgs = {KeyboardSpProxy.getInstance().getConfigName()};
            textView.setText(getResources().getString(R.string.layout_format_has_changed_txt, formatArgs));
            TextView okView = (TextView) dialog.findViewById(R.id.btn_alert_dialog_ok);
            okView.setText(getResources().getString(R.string.btn_save));
            okView.setOnClickListener(view -> onSaveClick(dialog, view));
            dialog.findViewById(R.id.iv_close_btn).setVisibility(View.VISIBLE);
            View closeView = dialog.findViewById(R.id.view_close);
            closeView.setVisibility(View.VISIBLE);
            closeView.setOnClickListener(view -> onCloseClick(dialog, view));
            TextView cancelView = (TextView) dialog.findViewById(R.id.btn_alert_dialog_cancel);
            cancelView.setText(getResources().getString(R.string.save_as_a_new_format_txt));
            cancelView.setOnClickListener(view -> onSaveAsNewClick(dialog, view));
            dialog.show();
        } else {
            ConfigUtil.setChanged(false);
            exitListener.onExit();
            openFeedbackIfPending();
        }
        KBViewTabRecommend tab = recommendTab;
        if (tab != null) {
            tab.hidePopup();
        }
    }

    public void hideLoading() {
        loadingView.hide();
    }

    /**
     * The view's tag must be a Btn. A settings view whose dialog is still showing blocks a new
     * one; otherwise BtnSettingDialogViewFactory builds a fresh view for that Btn. For a
     * NewJoystickSettingDialogView, a UI change on index 17 or 18 reloads that rocker at once so
     * its point views match the new mode.
     */
    public void showBtnDialog(DragImageView view) {
        adjustView.setVisibility(View.INVISIBLE);
        Btn btn = (Btn) view.getTag();
        XjLog.info("KeyboardViewNew", "showBtnDialog: " + btn.getName());
        if (btnSettingView != null) {
            if (isBtnDialogShowing()) {
                return;
            }
            btnSettingView = null;
        }
        BaseSettingDialogView settingView = BtnSettingDialogViewFactory.create(btn, mContext, view);
        btnSettingView = settingView;
        if (btnSettingView instanceof NewJoystickSettingDialogView) {
            ((NewJoystickSettingDialogView) btnSettingView)
                    .setOnModeChangeListener(new NewJoystickSettingDialogView.OnBtnUIChangeListener() {
                @Override
                public void onBtnUIChanged(Btn changedBtn) {
                    if (changedBtn.getIndex() == 17 || changedBtn.getIndex() == 18) {
                        loadRockerBtn(changedBtn);
                    }
                }
            });
        }
        settingView.setKeyboardView(this);
        // MATCH_PARENT in both axes with gravity 17 (CENTER). The dialog uses
        // FwPermissionManager's window type, and the mouse pointer is removed after it opens.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1, 17);
        btnDialog = new FullScreenDialog(mContext, R.style.dialog_full);
        btnDialog.addContentView(settingView, params);
        btnDialog.getWindow().setType(FwPermissionManager.getWindowType());
        btnDialog.show();
        KeyMenuHelper.getInstance().getMousePointer().remove();
    }

    // 隐藏已添加到界面上的按键
    public void hideUsedBtns() {
        // For each placed button, hides the menu icon that would add it again. Indices 6, 14, 16
        // and 17 each hide two icons, because onDrag maps each matching pair to one Btn:
        // kb_mouse_left and map_kb_y, kb_mouse_right and map_kb_l3, ten and kb_ten, rocker_left
        // and kb_rock.
        for (ImageView view : btnViews) {
            if (view == null) {
                continue;
            }
            int index = ((Btn) view.getTag()).getIndex();
            switch (index) {
                case -3:
                    addMixIcon.setVisibility(View.GONE);
                    break;
                case 22:
                    wheelIcon.setVisibility(View.GONE);
                    break;
                case -1:
                    addIcon.setVisibility(View.GONE);
                    break;
                case 0:
                    hideExtraBtn(R.id.map_up_arrow);
                    break;
                case 1:
                    hideExtraBtn(R.id.map_down_arrow);
                    break;
                case 2:
                    hideExtraBtn(R.id.map_left_arrow);
                    break;
                case 3:
                    hideExtraBtn(R.id.map_right_arrow);
                    break;
                case 4:
                    hideExtraBtn(R.id.map_kb_x);
                    break;
                case 5:
                    hideExtraBtn(R.id.map_kb_a);
                    break;
                case 6:
                    mouseLeftIcon.setVisibility(View.GONE);
                    hideExtraBtn(R.id.map_kb_y);
                    break;
                case 7:
                    hideExtraBtn(R.id.map_kb_b);
                    break;
                case 8:
                    hideExtraBtn(R.id.map_kb_l1);
                    break;
                case 9:
                    hideExtraBtn(R.id.map_kb_r1);
                    break;
                case 10:
                    hideExtraBtn(R.id.map_kb_g);
                    break;
                case 11:
                    hideExtraBtn(R.id.map_kb_s);
                    break;
                case 12:
                    hideExtraBtn(R.id.map_kb_l2);
                    break;
                case 13:
                    hideExtraBtn(R.id.map_kb_r2);
                    break;
                case 14:
                    mouseRightIcon.setVisibility(View.GONE);
                    hideExtraBtn(R.id.map_kb_l3);
                    break;
                case 15:
                    hideExtraBtn(R.id.map_kb_r3);
                    break;
                case 16:
                    tenIcon.setVisibility(View.GONE);
                    kbTenIcon.setVisibility(View.GONE);
                    break;
                case 17:
                    rockerLeftIcon.setVisibility(View.GONE);
                    rockIcon.setVisibility(View.GONE);
                    break;
                case 18:
                    rockerRightIcon.setVisibility(View.GONE);
                    break;
                case 19:
                    aimIcon.setVisibility(View.GONE);
                    break;
                case 41:
                    e1Icon.setVisibility(View.GONE);
                    break;
                case 42:
                    e2Icon.setVisibility(View.GONE);
                    break;
                case 43:
                    e3Icon.setVisibility(View.GONE);
                    break;
                case 44:
                    e4Icon.setVisibility(View.GONE);
                    break;
                case 1001:
                    hideExtraBtn(R.id.map_kb_m1);
                    break;
                case 1002:
                    hideExtraBtn(R.id.map_kb_m2);
                    break;
                case 1003:
                    hideExtraBtn(R.id.map_kb_m3);
                    break;
                case 1004:
                    hideExtraBtn(R.id.map_kb_m4);
                    break;
                default:
                    break;
            }
        }
        // A mode 5 rocker has point views but no btnViews entry, so its icons are hidden here
        // whenever any point view exists.
        for (ImageView view : rockerLeftViews) {
            if (view != null) {
                rockerLeftIcon.setVisibility(View.GONE);
                rockIcon.setVisibility(View.GONE);
                break;
            }
        }
        for (ImageView view : rockerRightViews) {
            if (view != null) {
                rockerRightIcon.setVisibility(View.GONE);
                break;
            }
        }
    }

    public final void showRenameDialog() {
        // Reuses the save-new layout with a rename hint. OK goes to renameConfig, which keeps the
        // dialog open only for an empty or too-long name.
        CustomLimitBackDialog dialog = new CustomLimitBackDialog(mContext, R.layout.map_save_new_dialog_layout);
        MappingUtils.INSTANCE.setFullScreen(dialog.getWindow().getDecorView());
        dialog.show();
        EditText nameEdit = (EditText) dialog.findViewById(R.id.title_edittext);
        TextView cancelView = (TextView) dialog.findViewById(R.id.cancel);
        TextView okView = (TextView) dialog.findViewById(R.id.ok);
        nameEdit.setHint(R.string.map_cur_config_name_change_tips);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        okView.setOnClickListener(view -> renameConfig(nameEdit, dialog, view));
    }

    /**
     * With the short menu active, only that menu hides. Otherwise the full menu, popup and extra
     * buttons hide, and the floating drag, close and action views come back unless plansView is
     * showing. The adjust view hides and btnDragging is cleared.
     */
    public void collapseMenu() {
        if (menuShortShown) {
            menuShortContent.setVisibility(View.INVISIBLE);
            return;
        }
        menuMainVisible = true;
        realMenuLayout.setVisibility(View.GONE);
        recommendTab.hidePopup();
        exBtnsLayout.setVisibility(View.GONE);
        floatingDragView.setVisibility(plansView.isShowing() ? View.GONE : View.VISIBLE);
        floatingCloseView.setVisibility(plansView.isShowing() ? View.GONE : View.VISIBLE);
        actionCloseView.setVisibility(plansView.isShowing() ? View.GONE : View.VISIBLE);
        adjustView.setVisibility(View.GONE);
        btnDragging = false;
    }

    public void showMixBtnDialog() {
        // A built dialog that is hidden is only re-shown, keeping its slots and listeners.
        // Otherwise a new one is built with MATCH_PARENT params, gravity 17 (CENTER) and
        // FwPermissionManager's window type.
        Dialog dialog = mixDialog;
        if (dialog != null && !dialog.isShowing()) {
            mixDialog.show();
            return;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        params.gravity = 17;
        mixDialog = new FullScreenDialog(mContext, R.style.dialog_full);
        mixDialog.addContentView(View.inflate(mContext, R.layout.create_mixbtn_view, null), params);
        mixFirstBtn = (ImageView) mixDialog.findViewById(R.id.btn1);
        mixSecondBtn = (ImageView) mixDialog.findViewById(R.id.btn2);
        mixConflictTips = (TextView) mixDialog.findViewById(R.id.mixbtn_conflict_tips);
        mixDialog.findViewById(R.id.view_close).setOnClickListener(view -> onMixDialogClose(view));
        mixDialog.getWindow().setType(FwPermissionManager.getWindowType());
        // The key listener consumes every key: back closes the dialog and returns to the set-key
        // tab, and other keys go to ViewKeyEventTranslator.
        mixDialog.setOnKeyListener((dialogInterface, keyCode, event) -> onMixDialogKey(dialogInterface, keyCode, event));
        mixDialog.show();
    }

    public boolean isGestureShowing() {
        return gestureView.getVisibility() == View.VISIBLE;
    }

    public void showSingleBtnDialog() {
        // Same pattern as showMixBtnDialog, with one preview slot instead of two.
        Dialog dialog = singleBtnDialog;
        if (dialog != null && !dialog.isShowing()) {
            singleBtnDialog.show();
            return;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        params.gravity = 17;
        singleBtnDialog = new FullScreenDialog(mContext, R.style.dialog_full);
        singleBtnDialog.addContentView(View.inflate(mContext, R.layout.create_single_btn_view, null), params);
        singleBtnView = (ImageView) singleBtnDialog.findViewById(R.id.singleBtn);
        singleBtnDialog.findViewById(R.id.view_close).setOnClickListener(view -> onSingleDialogClose(view));
        singleBtnDialog.getWindow().setType(FwPermissionManager.getWindowType());
        singleBtnDialog.setOnKeyListener((dialogInterface, keyCode, event) -> onSingleDialogKey(dialogInterface, keyCode, event));
        singleBtnDialog.show();
    }

    public boolean isOverlapping(View view, View target) {
        return false;
    }

    // 延时模拟点击，显示十字坐标和编辑框
    public final void postSimulateTap(DragImageView view) {
        // Null happens when no view was stored for the button. One case is a mode 7 button in
        // gtouch without multi-finger support, which loadBtnView returns from early; another is a
        // mix that loadMixBtns skipped.
        if (view == null) {
            LogA.instance.logDebug("KeyboardViewNew",
                    "dragImageView null \u62e6\u622a\uff0c\u4e0d\u521b\u5efa\u5341\u5b57\u5750\u6807\uff0c\u7f16\u8f91\u6846");
            return;
        }
        // The tap is posted to run 500 ms later on the UI thread rather than at once, since the
        // view has only just been added to mainFrame.
        postDelayed(() -> simulateTap(view), 500L);
    }

    public final boolean isGTouch() {
        return GTouchUtils.isGTouch();
    }

    public void refreshTips() {}

    /**
     * Counts placed D-pad buttons (LEFT, UP, RIGHT, DOWN) and TEN, skipping entries whose x, y and
     * r are all -1, then adds each mix's D-pad parts. With both present, say UP at (100, 200) plus
     * TEN giving counts 1 and 1, a warning offers to remove btn, or the first mix with a D-pad
     * part when btn is null. Returns true when a warning shows.
     */
    public final boolean checkKeyConflict(Btn btn) {
        Btn[] dpadBtns = {Btn.LEFT, Btn.UP, Btn.RIGHT, Btn.DOWN};
        int keyCount = 0;
        int tenCount = 0;
        for (Map.Entry entry : (Set<Map.Entry>) ConfigUtil.getBtnConfigs().entrySet()) {
            if (entry.getValue() != null && ((BtnParams) entry.getValue()).getX() == -1
                    && ((BtnParams) entry.getValue()).getY() == -1 && ((BtnParams) entry.getValue()).getR() == -1) {
                continue;
            }
            if (Arrays.asList(dpadBtns).contains(entry.getKey())) {
                keyCount++;
            }
            if (Btn.TEN == entry.getKey()) {
                tenCount++;
            }
            XjLog.d("KeyboardViewNew",
                    "keyName:" + ((Btn) entry.getKey()).getName() + " keCode:" + ((Btn) entry.getKey()).getKeycode()
                    + " value:" + entry.getValue() + " keyCount:" + keyCount + " tenCount:" + tenCount);
        }
        Iterator iterator = ConfigUtil.getMixConfigs().entrySet().iterator();
        Btn conflictBtn = btn;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Btn mixBtn = Btn.getMixBtn((String) entry.getKey());
            // Null-valued mix entries are counted too; as in the loop above, only a placement with
            // x, y and r all -1 is excluded.
            if (entry.getValue() == null || (((BtnParams) entry.getValue()).getX() != -1
                    || ((BtnParams) entry.getValue()).getY() != -1 || ((BtnParams) entry.getValue()).getR() != -1)) {
                for (Btn combinedBtn : mixBtn.getCombination()) {
                    boolean contains = Arrays.asList(dpadBtns).contains(combinedBtn);
                    if (contains) {
                        keyCount++;
                    }
                    if (contains && conflictBtn == null) {
                        conflictBtn = mixBtn;
                    }
                    XjLog.d("KeyboardViewNew",
                            "isMixBtn:" + contains + " keyName:" + combinedBtn.getName() + " keyCode:"
                            + combinedBtn.getKeycode() + " bitValue:" + combinedBtn.getBitvalue() + " value:"
                            + entry.getValue() + " keyCount:" + keyCount);
                }
            }
        }
        if (keyCount > 0 && tenCount > 0) {
            Btn btnToRemove = conflictBtn;
            AlertDialog.with(mContext).setMessage(R.string.key_setting_dialog_title6).setCancelText(R.string.not_show_again)
                    .notCancelable().setCallBack(new AlertDialog.ClickButtonCallBack() {
                @Override
                public void confirm() {
                    if (btnToRemove != null) {
                        removeBtnAndRefresh(btnToRemove);
                    }
                }

                @Override
                public void cancel() {}
            }).show();
            return true;
        }
        // Second check, on G4Pro only: D-pad or TEN parts against START. The stored flag starts
        // true, and the dialog's cancel writes false, which silences this check only.
        if (SPUtils.getInstance().getBoolean("isG4ProKeyConflict", true) && HandleStateInfoUtil.isG4Pro()) {
            Btn[] g4ProBtns = {Btn.LEFT, Btn.UP, Btn.RIGHT, Btn.DOWN, Btn.TEN};
            int g4KeyCount = 0;
            int startKeyCount = 0;
            for (Map.Entry entry : (Set<Map.Entry>) ConfigUtil.getBtnConfigs().entrySet()) {
                if (entry.getValue() != null && ((BtnParams) entry.getValue()).getX() == -1
                        && ((BtnParams) entry.getValue()).getY() == -1 && ((BtnParams) entry.getValue()).getR() == -1) {
                    continue;
                }
                if (Arrays.asList(g4ProBtns).contains(entry.getKey())) {
                    g4KeyCount++;
                }
                if (Btn.START == entry.getKey()) {
                    startKeyCount++;
                }
                XjLog.d("KeyboardViewNew",
                        "g4pro keyName:" + ((Btn) entry.getKey()).getName() + " keCode:"
                        + ((Btn) entry.getKey()).getKeycode() + " value:" + entry.getValue() + " keyCount:" + g4KeyCount
                        + " SKeyCount:" + startKeyCount);
            }
            for (Map.Entry entry : (Set<Map.Entry>) ConfigUtil.getMixConfigs().entrySet()) {
                Btn mixBtn = Btn.getMixBtn((String) entry.getKey());
                if (entry.getValue() != null && ((BtnParams) entry.getValue()).getX() == -1
                        && ((BtnParams) entry.getValue()).getY() == -1 && ((BtnParams) entry.getValue()).getR() == -1) {
                    continue;
                }
                for (Btn combinedBtn : mixBtn.getCombination()) {
                    boolean contains = Arrays.asList(g4ProBtns).contains(combinedBtn);
                    if (contains) {
                        g4KeyCount++;
                    }
                    XjLog.d("KeyboardViewNew",
                            "isMixBtn:" + contains + " keyName:" + combinedBtn.getName() + " keyCode:"
                            + combinedBtn.getKeycode() + " bitValue:" + combinedBtn.getBitvalue() + " value:"
                            + entry.getValue() + " keyCount:" + g4KeyCount);
                }
            }
            if (g4KeyCount > 0 && startKeyCount > 0) {
                AlertDialog.with(mContext).setMessage(R.string.g4pro_key_conflict).setCancelText(R.string.not_show_again)
                        .setCallBack(new AlertDialog.ClickButtonCallBack() {
                    @Override
                    public void confirm() {}

                    @Override
                    public void cancel() {
                        SPUtils.getInstance().put("isG4ProKeyConflict", false);
                    }
                }).show();
                return true;
            }
        }
        return false;
    }

    /**
     * Hides the edit menu and the placed buttons and starts gesture capture for btn. The clear
     * button reads as change when btn already has a gesture string.
     */
    public void showGestureView(Btn btn) {
        LogA.instance.logDebug("KeyboardViewNew", "showGestureView() called with: btn = [" + btn + "]");
        gestureView.bringToFront();
        menuFrame2.bringToFront();
        menuFrame.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        testButton.setVisibility(View.VISIBLE);
        clearButton.setVisibility(View.VISIBLE);
        tipText.setVisibility(View.VISIBLE);
        tipText.setText(R.string.tip_gesture_location);
        gestureView.setBtn(btn);
        gestureView.setVisibility(View.VISIBLE);
        setBtnVisible(false);
        gestureView.startTest();
        if (ConfigUtil.getGesture(btn).length() > 0) {
            clearButton.setText(getResources().getString(R.string.dialog_item_change_txt));
        }
    }

    public boolean isPointerShowing() {
        return pointerView.getVisibility() == View.VISIBLE;
    }

    public final void openHelpWebPage() {
        // Official devices get the help page for their model and language; other devices get a
        // device selection page in their language.
        String url = HandleStateInfoUtil.isOfficialDevice()
                ? "https://doc.example/help.html?lang=" + MappingUtils.INSTANCE.getLanguage(getContext()) + "&device="
                + HandleStateInfoUtil.getDeviceModel() + "&platform=gsw"
                : "https://doc.example/selectdevice.html?lang=" + MappingUtils.INSTANCE.getLanguage(getContext())
                + "&platform=gsw";
        DialogWebView webView = new DialogWebView(getContext());
        webView.setUrl(url);
        webView.show();
    }

    public final void saveMixBtnConfig() {
        // Acts only once both slots hold a Btn. The name from twoBtn2BitSet identifies the pair,
        // and a pair ConfigUtil refuses gives a toast instead. Either way the Btn.Q_MIX view is
        // removed and the slots reset. Conflicts are rechecked with null, so any conflicting mix
        // is the one offered for removal. Then the new mix view gets a tap.
        if (mixFirstBtn.getTag() != null && mixSecondBtn.getTag() != null) {
            String mixName = Btn.twoBtn2BitSet((Btn) mixFirstBtn.getTag(), (Btn) mixSecondBtn.getTag());
            if (ConfigUtil.canAddMixBtn(mixName)) {
                ConfigUtil.addMixBtn(mixName);
                loadUi();
                ConfigUtil.setChanged(true);
            } else {
                HLToast.makeText(mContext, R.string.mixten_ishad_tips, 3000L).show();
            }
            removeBtnAndRefresh(Btn.Q_MIX);
            mixDialog.dismiss();
            mixFirstBtn.setTag(null);
            mixFirstBtn.setImageResource(R.drawable.map_key_bg);
            mixSecondBtn.setTag(null);
            mixSecondBtn.setImageResource(R.drawable.map_key_bg);
            checkKeyConflict(null);
            LogA.instance.logDebug("\u7ec4\u5408\u952e\u540d\u79f0", mixName);
            postSimulateTap((DragImageView) mixBtnViews.get(mixName));
        }
    }

    public void showPlans() {
        // Saves the layout before showing the plans, and hides the floating views that would sit
        // over them.
        plansShown = true;
        ConfigUtil.saveConfig(getContext());
        plansView.show();
        floatingDragView.setVisibility(View.GONE);
        floatingCloseView.setVisibility(View.GONE);
        actionCloseView.setVisibility(View.GONE);
    }

    public final void createSingleBtn(Btn btn) {
        // Reloads all views so the captured button appears and marks the layout changed. It then
        // queues a tap on the button's view (skipped if there is none) and removes the Btn.Q view.
        loadUi();
        ConfigUtil.setChanged(true);
        LogA.instance.logDebug("KeyboardViewNew", "createSingleBtn btn:" + btn.getName());
        postSimulateTap((DragImageView) btnViews[btn.ordinal()]);
        resetSingleBtn();
    }

    public void showLoading() {
        loadingView.show();
    }

    public final void hideOperGuide(View view) {
        operGuideLayout.setVisibility(View.GONE);
    }

    public void showPointerLocation() {
        // Enters the pointer test view: the menu hides, back and the tip show, device info is
        // filled in, and the mode listener is told.
        pointerView.bringToFront();
        menuFrame2.bringToFront();
        menuFrame.setVisibility(View.INVISIBLE);
        backButton.setVisibility(View.VISIBLE);
        tipText.setVisibility(View.VISIBLE);
        devInfoLayout.setVisibility(View.VISIBLE);
        devInfoLayout.bringToFront();
        tipText.setText(R.string.tip_pointer_location);
        pointerView.setVisibility(View.VISIBLE);
        updateDeviceInfo();
        OnModeChangeListener listener = modeChangeListener;
        if (listener != null) {
            listener.onPointerModeEnter();
        }
    }

    public final void openConfigNameDialog(View view) {
        showRenameDialog();
    }

    public void showSaveNewDialog() {
        // An empty config only shows a toast, with no dialog and no feedback. Cancel dismisses the
        // dialog and lets a pending feedback request go ahead. OK passes the preferences read here
        // to saveNewConfig.
        if (ConfigUtil.isConfigEmpty()) {
            HLToast.makeText(mContext, R.string.empty_config, 3000L).show();
            return;
        }
        CustomLimitBackDialog dialog = new CustomLimitBackDialog(mContext, R.layout.map_save_new_dialog_layout);
        MappingUtils.INSTANCE.setFullScreen(dialog.getWindow().getDecorView());
        SharedPreferences preferences = SPConfig.getPreferences(getContext());
        dialog.show();
        EditText nameEdit = (EditText) dialog.findViewById(R.id.title_edittext);
        TextView cancelView = (TextView) dialog.findViewById(R.id.cancel);
        TextView okView = (TextView) dialog.findViewById(R.id.ok);
        nameEdit.setHint(R.string.give_name);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                openFeedbackIfPending();
            }
        });
        okView.setOnClickListener(view -> saveNewConfig(preferences, nameEdit, dialog, view));
        KeyMenuHelper.getInstance().getMousePointer().remove();
    }

    // 显示主菜单，隐藏排序菜单
    public final void restoreBtnPanel(View view) {
        // Moves mainBtnsLayout from the sort panel back into the edit page at MATCH_PARENT size,
        // reversing the sort layout.
        sortBtnsWrapper.removeView(mainBtnsLayout);
        edtBtnsWrapper.addView(mainBtnsLayout, -1, -1);
        addKeyView.setVisibility(View.GONE);
        sortPanelShown = false;
        menuShortShown = true;
    }

    public void showShootSetting() {
        new DialogShootSetting(mContext).show();
    }

    public final void showF10F12Toast() {
        HLToast.makeText(getContext(), R.string.x1_f10_f12_not_used, 3000L).show();
    }

    public void showMenuContent() {
        // Opens the full menu. The floating drag, close and action views stay hidden while
        // plansView is showing.
        refreshSolutionName();
        menuMainVisible = false;
        menuShortContent.setVisibility(View.GONE);
        realMenuLayout.setVisibility(View.VISIBLE);
        exBtnsLayout.setVisibility(View.VISIBLE);
        floatingDragView.setVisibility(plansView.isShowing() ? View.GONE : View.VISIBLE);
        floatingCloseView.setVisibility(plansView.isShowing() ? View.GONE : View.VISIBLE);
        actionCloseView.setVisibility(plansView.isShowing() ? View.GONE : View.VISIBLE);
    }

    public final Unit onMenuPageChanged(KeyConfigMenuUtils.MenuData menuData) {
        // Choosing the current page does nothing. Page 1 refreshes the recommend tab. Entering
        // page 2 sets pendingTabReset and any other page clears it. Returns null to satisfy the
        // Kotlin Unit type of the callback.
        if (menuData.getIndex() != menuPageIndex) {
            contentPager.setCurrentItem(menuData.getIndex(), false);
            menuPageIndex = menuData.getIndex();
            // 仅切换到推荐界面需要刷新
            if (menuData.getIndex() == 1) {
                recommendTab.refresh();
            }
            pendingTabReset = menuData.getIndex() == 2;
        }
        return null;
    }

    public void refreshBtnLayout() {
        // Makes the menu icons visible (only the two rockers and ten on the G5 series) and hides
        // the E icons. refreshG5 then applies the device rules and hides icons of placed buttons,
        // and the placed views take the remembered btnsVisible state.
        LogA.instance.logDebug("KeyboardViewNew", "updataBtnLayout() called");
        ImageView[] views = {rockerLeftIcon, rockerRightIcon, tenIcon, e1Icon, e2Icon, e3Icon, e4Icon, addIcon,
                mouseLeftIcon, mouseRightIcon, aimIcon, rockIcon, kbTenIcon, wheelIcon, addMixIcon};
        if (HandleStateInfoUtil.isG5Series()) {
            views = new ImageView[]{rockerLeftIcon, rockerRightIcon, tenIcon};
        }
        for (ImageView view : views) {
            view.setVisibility(View.VISIBLE);
        }
        ImageView[] eIcons = {e1Icon, e2Icon, e3Icon, e4Icon};
        for (int i = 0; i < 4; i++) {
            eIcons[i].setVisibility(View.GONE);
        }
        refreshG5();
        setBtnVisible(btnsVisible);
        afterBtnAdded();
    }

    @Override
    public void onScaleStart(View view) {}

    public final void saveConfigToList(String name) {
        // Reads this game's saved list from preferences under gamePackage_deviceType_MyConfigList,
        // so package p with type 3 gives p_3_MyConfigList. It reads the layout file as UTF-8,
        // replaces the entry with the same description at its index or appends a new one, and
        // commits. A missing file or read error only logs and leaves the list unchanged.
        SharedPreferences preferences = SPConfig.getPreferences(getContext());
        StateAllInfoList list = (StateAllInfoList) ObjectUtils.deserialize(preferences.getString(
                ConfigUtil.getGamePackageName() + "_" + HandleStateInfoUtil.getDeviceType() + "_MyConfigList", ""));
        if (list == null) {
            list = new StateAllInfoList();
        }
        List<StateAllInfo> infos = list.getList();
        if (name.length() > 14) {
            name = name.substring(0, 13);
        }
        String content;
        try {
            InputStream stream = new FileInputStream(ConfigPathUtil.getConfigPath(mContext, false));
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            content = new String(bytes, "utf-8");
            stream.close();
        } catch (FileNotFoundException e) {
            LogA.instance.logDebug("KeyboardViewNew", getResources().getString(R.string.please_save_yourconfig));
            return;
        } catch (IOException e) {
            LogA.instance.logDebug("KeyboardViewNew", getResources().getString(R.string.save_fail));
            return;
        }
        LogA.instance.logDebug("KeyboardViewNew", content);
        StateAllInfo info = new StateAllInfo();
        info.setGamePkg(ConfigUtil.getGamePackageName());
        info.setContent(content);
        info.setDescription(name);
        int existIndex = -1;
        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i).getDescription().equals(name)) {
                existIndex = i;
                break;
            }
        }
        if (existIndex != -1) {
            infos.remove(existIndex);
            infos.add(existIndex, info);
            LogA.instance.logDebug("KeyboardViewNew", getResources().getString(R.string.save_success_haved));
        } else {
            infos.add(info);
            LogA.instance.logDebug("KeyboardViewNew", getResources().getString(R.string.save_success));
        }
        list.setList(infos);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(ConfigUtil.getGamePackageName() + "_" + HandleStateInfoUtil.getDeviceType() + "_MyConfigList",
                ObjectUtils.serialize(list));
        editor.commit();
    }

    public void afterBtnAdded() {}

    @Override
    public void onScaleEnd(View view) {
        if (view.getTag() == null) {
            return;
        }
        ConfigUtil.setBtnRadius((Btn) view.getTag(), view.getWidth() / 2);
    }

    // 将保存的方案名称赋值给初始默认方案名称
    public final void initDefaultSolutionName() {
        // Runs on a worker thread started by reloadConfig. A null or empty stored name falls back
        // to the default solution text.
        String configName = KeyboardSpProxy.getInstance().loadCurrentConfigName(getContext());
        LogA.instance.logDebug("initDefaultSolutionName", "!!!!!!!!!!!!!!!!!!!" + configName);
        if (configName != null && !"".equals(configName)) {
            KeyboardSpProxy.getInstance().setConfigName(configName);
        } else {
            KeyboardSpProxy.getInstance().setConfigName(getResources().getString(R.string.default_solution_txt));
        }
        defaultSolutionInited = true;
    }

    public void updateKeyboardMouseStyle(boolean enabled) {
        // The adv tab's multi-touch and keyboard parts always show. The advanced part shows only
        // when the flag, the feature check and enabled all hold, and & evaluates both sides. For a
        // keyboard-mouse device the gamepad icons hide and the six keyboard-mouse icons show:
        // mouse left and right, aim, rock, kbTen and wheel.
        advTab.setMultiTouchVisibility(0);
        advTab.setAdvancedVisibility((Parameters.Variables.advancedEnabled && MappingUtils.INSTANCE.isFeatureEnabled(getContext()))
                & enabled ? 0 : 8);
        advTab.setKeyboardVisibility(0);
        if (enabled) {
            refreshBtnIcons();
            ImageView[] hiddenViews = {rockerLeftIcon, rockerRightIcon, tenIcon, e1Icon, e2Icon, e3Icon, e4Icon};
            for (int i = 0; i < 7; i++) {
                hiddenViews[i].setVisibility(View.GONE);
            }
            ImageView[] shownViews = {mouseLeftIcon, mouseRightIcon, aimIcon, rockIcon, kbTenIcon, wheelIcon};
            for (int i = 0; i < 6; i++) {
                shownViews[i].setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBtnClick(View view) {
        // Ignored for untagged views, in gtouch without multi-finger support, and for index -1.
        // Index 16 opens its settings only on keyboard-mouse devices and otherwise shows a toast.
        // Every other index opens showBtnDialog.
        if (view.getTag() == null) {
            return;
        }
        if (isGTouch() && !GTouchUtils.isMultiFingerSupported()) {
            return;
        }
        hideEditOverlays();
        int index = ((Btn) view.getTag()).getIndex();
        if (index == -1) {
            return;
        }
        if (index == 16) {
            // 十字键
            if (HandleStateInfoUtil.isKeyboardMouse()) {
                showBtnDialog((DragImageView) view);
                return;
            }
            HLToast.makeText(mContext, R.string.tenbtn_notconfig, 3000L).show();
            return;
        }
        showBtnDialog((DragImageView) view);
    }

    public final void onSaveAndClose(CustomDialog dialog) {
        dialog.dismiss();
        openFeedbackIfPending();
    }

    public void updateG5BtnStyle(boolean connect2G5) {
        // The stored flag is read and, when it is written below, updated too, so this call styles
        // the icons from the current value.
        boolean firstConnected = spHelper.getBoolean("key_g5_first_connect");
        LogA.instance.logDebug("KeyboardViewNew",
                "updateG5BtnStyle() called with: connect2G5 = [" + connect2G5 + "] back=[" + firstConnected + "]");
        // On official devices the stored flag follows connect2G5.
        if (firstConnected != connect2G5 && HandleStateInfoUtil.isOfficialDevice()) {
            spHelper.putBoolean("key_g5_first_connect", connect2G5);
            firstConnected = connect2G5;
        }
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 1 keeps the colors and 0 gives grayscale. The E icons are colored and visible
        // only while the flag is true, and the right rocker icon turns gray while connect2G5 is
        // true.
        matrix.setSaturation(firstConnected ? 1.0F : 0.0F);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        ImageView[] eIcons = {e1Icon, e2Icon, e3Icon, e4Icon};
        for (int i = 0; i < 4; i++) {
            eIcons[i].setVisibility(firstConnected ? View.VISIBLE : View.GONE);
        }
        ColorMatrix rockerMatrix = new ColorMatrix();
        rockerMatrix.setSaturation(!connect2G5 ? 1.0F : 0.0F);
        ColorMatrixColorFilter rockerFilter = new ColorMatrixColorFilter(rockerMatrix);
        g5AbxyEnabled = false;
        boolean styled = connect2G5 | firstConnected;
        if (styled) {
            rockerRightIcon.setColorFilter(rockerFilter);
            e1Icon.setColorFilter(filter);
            e2Icon.setColorFilter(filter);
            e3Icon.setColorFilter(filter);
            e4Icon.setColorFilter(filter);
        } else {
            rockerRightIcon.setColorFilter(rockerFilter);
            e1Icon.setColorFilter(filter);
            e2Icon.setColorFilter(filter);
            e3Icon.setColorFilter(filter);
            e4Icon.setColorFilter(filter);
        }
        advTab.setG5Visibility(firstConnected ? 0 : 8);
        // g5StyleVisibility becomes VISIBLE when either input is true. The adv tab's multi-touch
        // part hides in gtouch mode.
        g5StyleVisibility = styled ? 0 : 8;
        advTab.setMultiTouchVisibility(isGTouch() ? 8 : 0);
    }

    @Override
    public void onDragStart(View view) {
        // collapseMenu would set menuMainVisible to true, so its value is saved and restored
        // around the call. A drag started from the full menu then only makes realMenuLayout
        // INVISIBLE.
        dragActive = true;
        boolean mainVisible = menuMainVisible;
        collapseMenu();
        menuMainVisible = mainVisible;
        exBtnsLayout.setVisibility(View.GONE);
        btnDragging = true;
        adjustView.setVisibility(View.INVISIBLE);
        if (!menuMainVisible) {
            realMenuLayout.setVisibility(View.INVISIBLE);
        }
    }

    public final void onSaveClick(CustomDialog dialog, View view) {
        // Saves, then onSaveAndClose dismisses the prompt and continues to feedback.
        saveConfigWithRunnable(() -> onSaveAndClose(dialog));
    }

    public final void updateG6BtnStyle(boolean enabled) {
        // On G6 devices the ten and right rocker icons hide. The multi-touch part shows outside
        // gtouch, or in gtouch when advanced support exists.
        if (enabled) {
            tenIcon.setVisibility(View.GONE);
            rockerRightIcon.setVisibility(View.GONE);
            if (isGTouch()) {
                advTab.setMultiTouchVisibility(GTouchUtils.isAdvancedSupported() ? 0 : 8);
            } else {
                advTab.setMultiTouchVisibility(0);
            }
            advTab.setAdvancedVisibility(Parameters.Variables.advancedEnabled ? 0 : 8);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onDragFinish(View view, MotionEvent event) {
        // Writes the dropped position back to ConfigUtil. A mode 7 view tagged 48 updates only the
        // separate point. Other views, except mode 5 rockers with index 17 or 18, store x from the
        // left, y upward from the bottom and the absolute centre, and mark the layout changed.
        dragActive = false;
        realMenuLayout.setVisibility(View.GONE);
        recommendTab.hidePopup();
        XjLog.d("KeyboardViewNew", "onDragFinish: " + menuMainVisible + menuShortShown + sortPanelShown);
        if (view.getTag() == null) {
            return;
        }
        btnDragging = false;
        if (realMenuLayout.getVisibility() != View.GONE) {
            exBtnsLayout.setVisibility(View.VISIBLE);
        }
        Btn btn = (Btn) view.getTag();
        if (isOverlapping(view, floatingDragView)) {
            removeBtnAndRefresh(btn);
            loadUi();
        } else {
            // The R.id.tag_mode tag is read as an Integer; loadBtnView and loadMixBtns give every
            // mode 7 view either 80 or 48.
            if (ConfigUtil.getMode(btn) == 7 && ((Integer) view.getTag(R.id.tag_mode)).intValue() == 48) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                ConfigUtil.setSeparateScreenX(btn, location[0] + view.getWidth() / 2);
                ConfigUtil.setSeparateScreenY(btn, location[1] + view.getHeight() / 2);
                return;
            }
            if (btn.getIndex() != 17 && btn.getIndex() != 18 || ConfigUtil.getMode(btn) != 5) {
                // 普通位移修改坐标
                int y = KeyboardInteraction.screenHeight - (int) view.getY() - view.getHeight() / 2;
                int x = (int) view.getX() + view.getWidth() / 2;
                ConfigUtil.setBtnY(btn, y);
                ConfigUtil.setBtnX(btn, x);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                ConfigUtil.setScreenX(btn, location[0] + view.getWidth() / 2);
                ConfigUtil.setScreenY(btn, location[1] + view.getHeight() / 2);
                ConfigUtil.setChanged(true);
            } else {
                // Rocker point views carry their btnCode in R.id.tag_mode, so only that point's
                // centre is updated in the stored points.
                int tagMode = (Integer) view.getTag(R.id.tag_mode);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int centerX = location[0] + view.getWidth() / 2;
                int centerY = location[1] + view.getHeight() / 2;
                ConfigUtil.setRockerPoints(btn, JoystickSeperateModeUtils.updateRockerPoint(ConfigUtil.getRockerPoints(btn),
                        tagMode, centerX, centerY));
            }
        }
    }

    public final void onCloseClick(CustomDialog dialog, View view) {
        // Close without saving: the changed flag is dropped and the view exits, then continues to
        // feedback.
        resetSaveFlag();
        dialog.dismiss();
        openFeedbackIfPending();
    }

    public void updateDeviceInfo() {
        // Runs only while the pointer view is showing. The first matching connection decides the
        // text: firmware devices first, then a connected device with its firmware version and
        // battery, then SPP, then HID, then one named model, and otherwise a search prompt.
        if (isPointerShowing()) {
            if (HandleStateInfoUtil.isFirmwareDevice()) {
                handleStateTip.setText(HandleStateInfoUtil.getConnectedName() + mContext.getString(R.string.connected)
                        + "( " + DeviceManager.INSTANCE.getDeviceInfo().getFirmwareVersion() + ")");
            } else if (HandleStateInfoUtil.isConnected()) {
                DeviceManager deviceManager = DeviceManager.INSTANCE;
                handleStateTip.setText(HandleStateInfoUtil.getConnectedName() + mContext.getString(R.string.connected)
                        + "(GCM " + deviceManager.getDeviceInfo().getFirmwareVersion() + ")"
                        + deviceManager.getDeviceInfo().getBattery());
            } else if (HandleStateInfoUtil.isSppConnected()) {
                handleStateTip.setText(HandleStateInfoUtil.getSppName() + mContext.getString(R.string.connected) + "(SPP)");
            } else if (HandleStateInfoUtil.isHidConnected()) {
                handleStateTip.setText(HandleStateInfoUtil.getHidName() + mContext.getString(R.string.connected) + "(HID)");
            } else if (HandleStateInfoUtil.isGamesirG8()) {
                handleStateTip.setText("Gamesir-G8" + mContext.getString(R.string.connected) + "(HID)");
            } else {
                handleStateTip.setText(mContext.getString(R.string.search_zenverex_handle_dialog));
            }
            EventInjectUtil.getInstance().isInjectAvailable();
            g5TouchPadTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMixBtnKey(int action, Btn btn) {
        // Acts only while the mix dialog is showing. Indices -1, 10, 11 and 14 can't be mixed and
        // give a toast on press. A press fills the first empty slot, and the second slot must
        // differ from the first. Once both are filled, saveMixBtnConfig runs after 500 ms, or
        // after 3000 ms when the press that filled a slot found a conflict and shook the tip.
        Dialog dialog = mixDialog;
        if (dialog != null && dialog.isShowing()) {
            int index = btn.getIndex();
            long conflictDelay = 3000L;
            if (index != -1 && btn.getIndex() != 10 && btn.getIndex() != 11 && btn.getIndex() != 14) {
                boolean keyConflict = false;
                if (action == 0) {
                    if (mixFirstBtn.getTag() == null) {
                        mixFirstBtn.setTag(btn);
                        mixFirstBtn.setImageDrawable(btn.getBtnDrawable(mContext));
                        keyConflict = checkMixConflict(btn);
                    } else if (!((Btn) mixFirstBtn.getTag()).equals(btn) && mixSecondBtn.getTag() == null) {
                        mixSecondBtn.setTag(btn);
                        mixSecondBtn.setImageDrawable(btn.getBtnDrawable(mContext));
                        if (checkMixConflict((Btn) mixFirstBtn.getTag()) || checkMixConflict((Btn) mixSecondBtn.getTag())) {
                            keyConflict = true;
                        }
                    }
                }
                if (action == 0 && mixFirstBtn.getTag() != null && mixSecondBtn.getTag() != null) {
                    postDelayed(() -> saveMixBtnConfig(), !keyConflict ? 500L : conflictDelay);
                }
            } else if (action == 0) {
                HLToast.makeText(getContext(), R.string.g5_cant_mix, 3000L).show();
            }
        }
    }

    public final void onSaveAsNewClick(CustomDialog dialog, View view) {
        // Save-as from the exit prompt; the prompt is dismissed once the naming dialog is up.
        saveAsNewConfig(dialog::dismiss);
    }

    public final void hideTenBtn(boolean hide) {
        // Only hides; false leaves tenIcon as it was.
        if (hide) {
            tenIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSingleBtnKey(int action, Btn btn, int extra) {
        // Only a press (action 0) while the dialog is showing counts. The first press sets the
        // preview. Each such press then posts createSingleBtn with that event's btn after 500 ms.
        Dialog dialog = singleBtnDialog;
        if (dialog != null && dialog.isShowing() && action == 0) {
            if (singleBtnView.getTag() == null) {
                LogA.instance.logDebug("KeyboardViewNew", "createSingleBtn tag is null,btn:" + btn.getName());
                singleBtnView.setTag(btn);
                singleBtnView.setImageDrawable(btn.getBtnDrawable(mContext));
            }
            if (singleBtnView.getTag() != null) {
                postDelayed(() -> createSingleBtn(btn), 500L);
            }
        }
    }

    public final void renameConfig(EditText text, CustomLimitBackDialog dialog, View view) {
        // The trimmed name must be non-empty and at most 20 bytes in GBK, where a Chinese
        // character takes two bytes and an ASCII character one: ten Chinese characters fit, eleven
        // don't. The entry whose description equals the current name gets the new name. With no
        // match nothing is written, but the dialog still closes.
        String name = text.getText().toString().trim();
        if (name.length() < 1) {
            HLToast.makeText(mContext, R.string.please_write_name, 3000L).show();
            return;
        }
        try {
            if (name.getBytes("GBK").length > 20) {
                HLToast.makeText(mContext, R.string.name_length_limit, 3000L).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String key = ConfigUtil.getGamePackageName() + "_" + HandleStateInfoUtil.getDeviceType() + "_MyConfigList";
        SharedPreferences preferences = SPConfig.getPreferences(view.getContext());
        StateAllInfoList list = (StateAllInfoList) ObjectUtils.deserialize(preferences.getString(key, ""));
        if (list != null) {
            String currentName = KeyboardSpProxy.getInstance().loadCurrentConfigName(getContext());
            boolean found = false;
            for (StateAllInfo info : list.getList()) {
                if (TextUtils.equals(currentName, info.getDescription())) {
                    info.setDescription(name);
                    found = true;
                    break;
                }
            }
            if (found) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(key, ObjectUtils.serialize(list));
                editor.apply();
                KeyboardSpProxy.getInstance().setCurrentConfigName(name);
                KeyboardSpProxy.getInstance().saveCurrentConfigName(getContext());
                refreshSolutionName();
            }
        }
        dialog.dismiss();
    }

    public void setBtnVisible(boolean visible) {
        // Uses INVISIBLE rather than GONE, so hidden views keep their place in mainFrame.
        // Animations are cleared first on the array views; mix views only have their visibility
        // toggled.
        this.btnsVisible = visible;
        LogA.instance.logDebug("KeyboardViewNew", "visiblemyBtn() called with: state = [" + visible + "]");
        for (ImageView view : btnViews) {
            if (view != null) {
                view.clearAnimation();
                view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        }
        for (ImageView view : btnViewsSecondary) {
            if (view != null) {
                view.clearAnimation();
                view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        }
        for (ImageView view : rockerLeftViews) {
            if (view != null) {
                view.clearAnimation();
                view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        }
        for (ImageView view : rockerRightViews) {
            if (view != null) {
                view.clearAnimation();
                view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        }
        for (Map.Entry<String, ImageView> entry : mixBtnViews.entrySet()) {
            ImageView value = entry.getValue();
            if (value != null) {
                value.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        }
        for (Map.Entry<String, ImageView> entry : mixSeparateViews.entrySet()) {
            ImageView value = entry.getValue();
            if (value != null) {
                value.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    @Override
    public boolean getCloudState() {
        return cloudApp;
    }

    @Override
    public void getIsEnableShooting() {}

    @Override
    public void releaseGameConfig() {
        RelativeLayout layout = gameDialogLayout;
        if (layout != null) {
            ((GameConfigDialogView) layout).release();
        }
    }

    public final void onMixDialogClose(View view) {
        // Closes the mix dialog and returns to the set-key tab of the full menu.
        dismissMixBtnDialog();
        clickSetKey();
    }

    @Override
    public void dismissMixBtnDialog() {
        // Acts only while the dialog is showing. It resets both slots to the empty background,
        // removes the Btn.Q_MIX view dropped from add_mix, and reloads all views.
        Dialog dialog = mixDialog;
        if (dialog != null && dialog.isShowing()) {
            mixDialog.dismiss();
            menuFrame.bringToFront();
            mixFirstBtn.setTag(null);
            mixFirstBtn.setImageResource(R.drawable.map_key_bg);
            mixSecondBtn.setTag(null);
            mixSecondBtn.setImageResource(R.drawable.map_key_bg);
            removeBtnAndRefresh(Btn.Q_MIX);
            loadUi();
        }
    }

    public final boolean onMixDialogKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            dismissMixBtnDialog();
            clickSetKey();
            return true;
        }
        ViewKeyEventTranslator.getInstance().translate(event);
        return true;
    }

    @Override
    public void hidePointerLocation() {
        // Leaves the pointer test view and tells the mode listener that editing has resumed.
        // refreshBtnLayout runs after tipText hides, so refreshG5 no longer returns early.
        OnModeChangeListener listener = modeChangeListener;
        if (listener != null) {
            listener.onEditModeEnter();
        }
        menuFrame.setVisibility(View.VISIBLE);
        menuFrame.bringToFront();
        tipText.setVisibility(View.INVISIBLE);
        backButton.setVisibility(View.INVISIBLE);
        devInfoLayout.setVisibility(View.INVISIBLE);
        pointerView.setVisibility(View.INVISIBLE);
        refreshBtnLayout();
    }

    public final void onSingleDialogClose(View view) {
        dismissSingleBtnDialog();
        clickSetKey();
    }

    @Override
    public void closeGameConfigDialog() {
        // Only a NetWhichStateFragment is closed; the reference is dropped either way.
        RelativeLayout layout = gameDialogLayout;
        if (layout != null) {
            if (layout instanceof NetWhichStateFragment) {
                ((NetWhichStateFragment) layout).close();
            }
            gameDialogLayout = null;
        }
    }

    public final boolean onSingleDialogKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Every key is consumed: back closes the dialog and returns to set-key, and other keys go
        // to ViewKeyEventTranslator.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            dismissSingleBtnDialog();
            clickSetKey();
            return true;
        }
        ViewKeyEventTranslator.getInstance().translate(event);
        return true;
    }

    @Override
    public void initViews() {
        // Binds views from the inflated layout. editMenuContent must be inflated before the save,
        // test, clear and button panels are looked up inside it, and before findButtons runs. The
        // four content pages are built here and attached in initListeners; an offscreen limit of 4
        // keeps all of them alive.
        titleRecycler = (RecyclerView) findViewById(com.xj.common.R.id.rv_title);
        contentPager = (ViewPager) findViewById(com.xj.common.R.id.vp_content);
        contentPager.setOffscreenPageLimit(4);
        entranceText = (TextView) findViewById(com.xj.common.R.id.tv_entrance);
        entranceText.setText(getResources().getText(R.string.map_question_feedback));
        entranceText.setVisibility(View.GONE);
        // The feedback entry starts GONE; tapping it exits with a pending feedback request.
        entranceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleExit(true);
            }
        });
        editMenuContent = (ViewGroup) LayoutInflater.from(getContext())
                .inflate(R.layout.view_keyboard_menu_content_edit, null, false);
        recommendContent = (ViewGroup) LayoutInflater.from(getContext())
                .inflate(R.layout.view_keyboard_menu_content_recommend, null, false);
        mineContent = (ViewGroup) LayoutInflater.from(getContext())
                .inflate(R.layout.view_keyboard_menu_content_mine, null, false);
        advContent = (ViewGroup) LayoutInflater.from(getContext())
                .inflate(R.layout.view_keyboard_menu_content_adv, null, false);
        globalSettingLayout = new MapGlobalSettingLayout(getContext());
        tutorialLayout = new MapGlobalTutorialLayout(getContext());
        operGuideLayout = (ViewGroup) LayoutInflater.from(getContext())
                .inflate(R.layout.map_key_oper_guide_layout, null, false);
        // operGuideLayout is added to the global container once, and its close icon hides it.
        operGuideLayout.findViewById(R.id.iv_close).setOnClickListener(view -> hideOperGuide(view));
        globalContainer = (ViewGroup) findViewById(com.xj.common.R.id.layout_global_container);
        globalContainer.addView(operGuideLayout);
        mainFrame = (FrameLayout) findViewById(R.id.fl_main);
        menuFrame = (FrameLayout) findViewById(R.id.fl_menu);
        menuFrame2 = (FrameLayout) findViewById(R.id.fl_menu2);
        planContainer = (ViewGroup) findViewById(R.id.fl_editconfig_plans);
        settingsContainer = (ViewGroup) findViewById(R.id.ll_editconfig_settings);
        findViewById(R.id.iv_menu).setVisibility(View.GONE);
        joystickIcon = (ImageView) findViewById(R.id.iv_joystick);
        pointerView = findViewById(R.id.view_pointer_location);
        gestureView = (GestureView) findViewById(R.id.view_gesture_test);
        tipText = (TextView) findViewById(R.id.tv_tip);
        loadingView = (MappingLoadingView) findViewById(R.id.map_loading_view);
        devInfoLayout = findViewById(R.id.devinfo_layout);
        deviceTip = (TextView) findViewById(R.id.device_tip);
        systemVerTip = (TextView) findViewById(R.id.systemver_tip);
        resolutionTip = (TextView) findViewById(R.id.resolution_tip);
        handleStateTip = (TextView) findViewById(R.id.handlestate_tip);
        g5TouchPadTip = (TextView) findViewById(R.id.g5_touch_pad_tip);
        floatingDragView = (ImageView) findViewById(com.xj.common.R.id.floating_iv_drag);
        floatingCloseView = findViewById(com.xj.common.R.id.floating_iv_close);
        actionCloseView = findViewById(R.id.tv_kbv_action_close);
        actionHelpView = findViewById(R.id.tv_kbv_action_help);
        actionSaveMdView = findViewById(R.id.tv_kbv_action_save_md);
        realMenuLayout = findViewById(R.id.real_fl_menu);
        findViewById(com.xj.common.R.id.collapse_layout).setOnClickListener(this);
        saveBtn = editMenuContent.findViewById(R.id.save_btn);
        closeMappingBtn = editMenuContent.findViewById(R.id.close_mapping_btn);
        testBtn = editMenuContent.findViewById(R.id.test_btn);
        clearBtn = editMenuContent.findViewById(R.id.clear_btn);
        exBtnsLayout = (FlexboxLayout) findViewById(R.id.ll_keyboard_ex_btns);
        mainBtnsLayout = (FlexboxLayout) editMenuContent.findViewById(R.id.flexbox_btns_main);
        editMenuContent.findViewById(R.id.show_oper_tips_view).setOnClickListener(new View.OnClickListener() {
            // 显示操作提示
            @Override
            public void onClick(View view) {
                operGuideLayout.setVisibility(View.VISIBLE);
            }
        });
        editMenuContent.findViewById(R.id.iv_change_config_name).setOnClickListener(view -> openConfigNameDialog(view));
        findButtons(mainBtnsLayout);
        backButton = (RoundButton) findViewById(R.id.iv_back);
        testButton = (RoundButton) findViewById(R.id.iv_test);
        saveButton = (TextView) findViewById(R.id.iv_save);
        clearButton = (RoundButton) findViewById(R.id.iv_clear);
        recordButton = (TextView) findViewById(R.id.iv_record);
        adjustView = (AdjustView) findViewById(R.id.adjust_keyboard_btn);
        gtouchModeTitle = (TextView) findViewById(R.id.tv_gtouch_mode_title);
        menuShortContent = findViewById(R.id.menu_short_content);
        addKeyView = findViewById(R.id.view_keyboard_addkey);
        sortBtnHide = findViewById(R.id.sort_btn_hide);
        sortBtnsWrapper = (RelativeLayout) findViewById(R.id.sort_flexbox_btns_main_wrapper);
        edtBtnsWrapper = (RelativeLayout) editMenuContent.findViewById(R.id.flexbox_btns_main_wrapper);
        // sortBtnHide both drags addKeyView around and, when clicked, restores the button panel.
        sortBtnHide.setOnTouchListener(new ViewMoveListener());
        sortBtnHide.setOnClickListener(view -> restoreBtnPanel(view));
    }

    @Override
    public void handleKeyDown(int keyCode) {
        // Acts only while a Btn.Q view exists. F10 to F12 are Android key codes 140 to 142. For
        // those keys a static flag is set on KeyboardEditService and the toast is posted to the UI
        // thread. Other keys are converted by ConfigUtil.convertKeyCode before they replace Q.
        Log.d("KeyboardViewNew", "handleKeyDown() called with: keycode = [" + keyCode + "]");
        // F10~F12 不能用于单键
        if (keyCode == 140 | keyCode == 141 | keyCode == 142) {
            if (btnViews[Btn.Q.ordinal()] != null) {
                KeyboardEditService.functionKeyIgnored = true;
                post(() -> showF10F12Toast());
            }
            return;
        }
        int convertedKeyCode = ConfigUtil.convertKeyCode(keyCode, true);
        if (btnViews[Btn.Q.ordinal()] != null) {
            replaceUnsureKey(convertedKeyCode);
        }
    }

    public final void saveNewConfig(SharedPreferences preferences, EditText text, CustomLimitBackDialog dialog, View view) {
        // A missing list starts out empty. The trimmed name must be non-empty, fit in 20 GBK bytes
        // and differ from every existing description (null descriptions are skipped). The layout
        // file written by saveAsNewConfig is then read as UTF-8 and appended as a new entry. The
        // change is committed before the dialog closes, the view exits and feedback continues.
        StateAllInfoList list = (StateAllInfoList) ObjectUtils.deserialize(preferences.getString(
                ConfigUtil.getGamePackageName() + "_" + HandleStateInfoUtil.getDeviceType() + "_MyConfigList", ""));
        List<StateAllInfo> infos;
        if (list != null) {
            infos = list.getList();
        } else {
            list = new StateAllInfoList();
            infos = null;
        }
        if (infos == null) {
            infos = new ArrayList<>();
        }
        String name = text.getText().toString().trim();
        if (name.length() < 1) {
            HLToast.makeText(mContext, R.string.please_write_title, 3000L).show();
            return;
        }
        try {
            if (name.getBytes("GBK").length > 20) {
                HLToast.makeText(mContext, R.string.name_length_limit, 3000L).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        for (StateAllInfo info : infos) {
            if (info.getDescription() != null && info.getDescription().equals(name)) {
                HLToast.makeText(mContext, R.string.title_is_had, 3000L).show();
                return;
            }
        }
        String gamePkg = ConfigUtil.getGamePackageName();
        // The OK view is unclickable from here on; the file errors below make it clickable again
        // before returning early.
        view.setClickable(false);
        String content;
        try {
            InputStream stream = new FileInputStream(ConfigPathUtil.getConfigPath(mContext, false));
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            content = new String(bytes, "utf-8");
            stream.close();
        } catch (FileNotFoundException e) {
            HLToast.makeText(mContext, R.string.please_save_yourconfig, 3000L).show();
            view.setClickable(true);
            return;
        } catch (IOException e) {
            HLToast.makeText(mContext, R.string.save_fail, 3000L).show();
            view.setClickable(true);
            return;
        }
        StateAllInfo info = new StateAllInfo();
        info.setGamePkg(gamePkg);
        info.setContent(content);
        info.setDescription(name);
        infos.add(info);
        list.setList(infos);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(ConfigUtil.getGamePackageName() + "_" + HandleStateInfoUtil.getDeviceType() + "_MyConfigList",
                ObjectUtils.serialize(list));
        editor.commit();
        HLToast.makeText(mContext, R.string.save_success, 3000L).show();
        dialog.dismiss();
        exitListener.onExit();
        openFeedbackIfPending();
    }

    @Override
    public void inflateLayout() {
        // Inflates the layout into this view as its child.
        LayoutInflater.from(mContext).inflate(R.layout.view_keyboard_new, this, true);
    }

    public final void onPlanMenuClick(View view) {
        // Same as the short menu's comm button: opens the full menu on tab 1.
        LogA.instance.logDebug("@@#!", "\u63a8\u8350\u65b9\u6848");
        menuShortContent.setVisibility(View.INVISIBLE);
        menuShortShown = false;
        showMenuContent();
        KeyConfigMenuUtils.INSTANCE.selectTab(titleRecycler, 1);
    }

    public final void onHelpMenuClick(View view) {
        // Opens the device help page in a web dialog.
        LogA.instance.logDebug("@@#!", "\u4ea7\u54c1\u8bf4\u660e\u4e66");
        openHelpWebPage();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogA.instance.logDebug("@@#!", "keyboardviewNew onAttachedToWindow");
    }

    @Override
    public void onClick(View view) {
        // One handler, dispatched by view id, for the clicks bound in initViews and initListeners
        // and on addKeyView.
        if (view.getId() == R.id.save_btn) {
            saveConfigWithRunnable(() -> onSaveDone());
        } else if (view.getId() == R.id.test_btn) {
            handleTestConfig();
        } else if (view.getId() == R.id.close_mapping_btn) {
            closeMapping();
        } else if (view.getId() == R.id.clear_btn || view.getId() == R.id.sort_btn_clean) {
            // Clearing asks for confirmation first. On confirm, all buttons and the config are
            // cleared, KeyboardSpProxy is cleared, and the solution label is refreshed from it.
            AlertDialog.with(view.getContext()).setMessage(R.string.if_clear).setCallBack(new AlertDialog.ClickButtonCallBack() {
                @Override
                public void confirm() {
                    adjustView.setVisibility(View.INVISIBLE);
                    clearAllBtns(mContext);
                    KeyboardSpProxy.getInstance().clear(getContext());
                    refreshSolutionName();
                }

                @Override
                public void cancel() {}
            }).show();
            KeyMenuHelper.getInstance().getMousePointer().remove();
        } else if (view.getId() == R.id.tv_kbv_action_close) {
            closeKeyboardMenu();
        } else if (view.getId() == com.xj.common.R.id.floating_iv_close) {
            closeKeyboardMenu();
        } else if (view.getId() == R.id.tv_kbv_action_help) {
            openHelpWebPage();
        } else if (view.getId() == R.id.iv_back) {
            if (isPointerShowing()) {
                hidePointerLocation();
            } else if (isGestureShowing()) {
                gestureView.stopTest();
                showEditMode();
                gestureView.save();
                HLToast.makeText(getContext(), R.string.save_success, 3000L).show();
                btnDialog.show();
            }
        } else if (view.getId() == R.id.iv_test) {
            if (isGestureShowing()) {
                gestureView.startTest();
            }
        } else if (view.getId() == R.id.iv_save) {
            if (isGestureShowing()) {
                gestureView.save();
                HLToast.makeText(getContext(), R.string.save_success, 3000L).show();
            }
        } else if (view.getId() == R.id.iv_clear) {
            if (isGestureShowing()) {
                gestureView.clear();
            }
        } else if (view.getId() == R.id.iv_record) {
            exportConfig(getContext());
        } else if (view.getId() == com.xj.common.R.id.collapse_layout && realMenuLayout.getVisibility() == View.VISIBLE) {
            menuShortShown = false;
            collapseMenu();
            menuShortShown = true;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Turning the device to portrait runs the exit flow, unsaved-changes prompt included.
        super.onConfigurationChanged(configuration);
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            closeKeyboardMenu();
        }
    }

    // 监听预留按键的拖动，将其添加到配置中
    @Override
    public boolean onDrag(View view, DragEvent event) {
        // mainFrame is the drop target. Drags labelled adjust move the AdjustView: the start hides
        // it and the drop centres it on the drop point. Icon drags hide the menu at the start.
        // DROP, and DRAG_ENDED after the drag left mainFrame, fall through to placing the icon.
        // Every other action returns true so events keep arriving.
        LogA logA = LogA.instance;
        logA.logDebug("\u6309\u952e\u62d6\u52a8\u7684\u56de\u8c03",
                "\u6309\u952e\u62d6\u52a8\u7684\u56de\u8c03\uff0c\u76d1\u542c\u9884\u7559\u6309\u952e\u7684\u62d6\u52a8\uff0c\u5b9e\u73b0\u6dfb\u52a0\u9884\u7559\u6309\u952e\u5230\u914d\u7f6e\u7684\u529f\u80fd");
        int action = event.getAction();
        if (event.getClipDescription() != null) {
            logA.logDebug("KeyboardViewNew",
                    "onDrag() called with: view = [" + view + "], event = [" + event.getClipDescription().getLabel()
                    + "]");
        }
        if (action == DragEvent.ACTION_DRAG_STARTED) {
            // layoutBtnTouchListener starts icon drags with null ClipData, so their description is
            // null and the adjust checks skip them.
            if (event.getClipDescription() != null && event.getClipDescription().getLabel().equals("adjust")) {
                adjustView.setVisibility(View.INVISIBLE);
                return true;
            }
            realMenuLayout.setVisibility(View.INVISIBLE);
            dragActive = true;
            dragExited = false;
            return true;
        }
        if (action == DragEvent.ACTION_DRAG_EXITED) {
            dragExited = true;
            return true;
        }
        if (action != DragEvent.ACTION_DROP) {
            if (action != DragEvent.ACTION_DRAG_ENDED) {
                return true;
            }
            logA.logDebug("onDrag__", "\u7ed3\u675f\u62d6\u62fd\u7ed3\u675f\u62d6\u62fd\u7ed3\u675f\u62d6\u62fd");
            if (!dragExited) {
                return true;
            }
        }
        logA.logDebug("onDrag__", "\u91ca\u653e\u62d6\u62fd\u7684view \uff08\u653e\u4e0b\u6309\u94ae\uff09");
        dragActive = false;
        if (event.getClipDescription() != null && event.getClipDescription().getLabel().equals("adjust")) {
            adjustView.setTranslationX(event.getX() - adjustView.getWidth() / 2);
            adjustView.setTranslationY(event.getY() - adjustView.getHeight() / 2);
            adjustView.setVisibility(View.VISIBLE);
            return true;
        }
        View dragged = draggedView;
        if (dragged == null) {
            return true;
        }
        // The default radius is half the dragged icon's width; rockers and ten use half of
        // joystickIcon's width instead.
        int radius = (int) (dragged.getWidth() * 0.5F);
        Btn btn;
        if (dragged.getId() == R.id.e1) {
            btn = Btn.BTNE1;
        } else if (dragged.getId() == R.id.e2) {
            btn = Btn.BTNE2;
        } else if (dragged.getId() == R.id.e3) {
            btn = Btn.BTNE3;
        } else if (dragged.getId() == R.id.e4) {
            btn = Btn.BTNE4;
        } else if (dragged.getId() == R.id.kb_add) {
            // The add and add_mix icons place Btn.Q and Btn.Q_MIX and open their key-capture
            // dialogs. Neither gets the simulated tap below.
            btn = Btn.Q;
            showSingleBtnDialog();
            collapseMenu();
        } else if (dragged.getId() == R.id.kb_mouse_left) {
            btn = Btn.Y;
        } else if (dragged.getId() == R.id.kb_mouse_right) {
            btn = Btn.L3;
        } else if (dragged.getId() == R.id.kb_aim) {
            btn = Btn.MOUSE;
        } else if (dragged.getId() == R.id.kb_wheel) {
            btn = Btn.WHEEL;
            // The wheel button gets its extra flag and a speed of 35 when it is created.
            ConfigUtil.setExtraFlag(btn, "true");
            ConfigUtil.setSpeed(btn, 35);
        } else if (dragged.getId() == R.id.rocker_left || dragged.getId() == R.id.kb_rock) {
            btn = Btn.L;
            radius = joystickIcon.getWidth() / 2;
        } else if (dragged.getId() == R.id.rocker_right) {
            btn = Btn.R;
            radius = joystickIcon.getWidth() / 2;
        } else if (dragged.getId() == R.id.ten || dragged.getId() == R.id.kb_ten) {
            btn = Btn.TEN;
            radius = joystickIcon.getWidth() / 2;
        } else if (dragged.getId() == R.id.add_mix) {
            btn = Btn.Q_MIX;
            showMixBtnDialog();
            collapseMenu();
        } else if (dragged.getTag() != null) {
            // Any other tagged icon, such as the collected extra keys, uses its tag. This check
            // comes before the map_kb id chain, so those ids apply only to untagged icons.
            btn = (Btn) dragged.getTag();
        } else if (dragged.getId() == R.id.map_kb_a) {
            btn = Btn.A;
        } else if (dragged.getId() == R.id.map_kb_b) {
            btn = Btn.B;
        } else if (dragged.getId() == R.id.map_kb_x) {
            btn = Btn.X;
        } else if (dragged.getId() == R.id.map_kb_y) {
            btn = Btn.Y;
        } else if (dragged.getId() == R.id.map_up_arrow) {
            btn = Btn.UP;
        } else if (dragged.getId() == R.id.map_down_arrow) {
            btn = Btn.DOWN;
        } else if (dragged.getId() == R.id.map_left_arrow) {
            btn = Btn.LEFT;
        } else if (dragged.getId() == R.id.map_right_arrow) {
            btn = Btn.RIGHT;
        } else if (dragged.getId() == R.id.map_kb_l1) {
            btn = Btn.L1;
        } else if (dragged.getId() == R.id.map_kb_r1) {
            btn = Btn.R1;
        } else if (dragged.getId() == R.id.map_kb_l2) {
            btn = Btn.L2;
        } else if (dragged.getId() == R.id.map_kb_r2) {
            btn = Btn.R2;
        } else if (dragged.getId() == R.id.map_kb_l3) {
            btn = Btn.L3;
        } else if (dragged.getId() == R.id.map_kb_r3) {
            btn = Btn.R3;
        } else if (dragged.getId() == R.id.map_kb_m1) {
            btn = Btn.KB_M1;
        } else if (dragged.getId() == R.id.map_kb_m2) {
            btn = Btn.KB_M2;
        } else if (dragged.getId() == R.id.map_kb_m3) {
            btn = Btn.KB_M3;
        } else if (dragged.getId() == R.id.map_kb_m4) {
            btn = Btn.KB_M4;
        } else if (dragged.getId() == R.id.map_kb_g) {
            btn = Btn.SELECT;
        } else if (dragged.getId() == R.id.map_kb_s) {
            btn = Btn.START;
        } else {
            // Unknown untagged icons are ignored, and draggedView stays set.
            return true;
        }
        ConfigUtil.addBtn(btn);
        // TEN gets touch type 4, and every other button gets 0.
        if (btn == Btn.TEN) {
            ConfigUtil.setTouchType(btn, 4);
        } else {
            ConfigUtil.setTouchType(btn, 0);
        }
        // 限制按键在屏幕范围内
        float x = event.getX();
        float y = event.getY();
        // Clamps the centre so the whole button stays on screen. With radius 60 on a 1920 px wide
        // screen, x 20 becomes 60 and x 1900 becomes 1860; y works the same way against the screen
        // height.
        float minPos = radius;
        if (x < minPos) {
            x = minPos;
        } else if (x > ConfigUtil.getScreenWidth() - radius) {
            x = ConfigUtil.getScreenWidth() - radius;
        }
        if (y < minPos) {
            y = minPos;
        } else if (y > ConfigUtil.getScreenHeight() - radius) {
            y = ConfigUtil.getScreenHeight() - radius;
        }
        int intY = (int) y;
        // Config y counts up from the bottom: a drop at y 300 with screenHeight 1080 stores 780.
        ConfigUtil.setBtnY(btn, KeyboardInteraction.screenHeight - intY);
        int intX = (int) x;
        ConfigUtil.setBtnX(btn, intX);
        // Both axes get the mainFrame offset added, matching loadBtnView, which subtracts
        // mainFrameLocation from both axes when it is reloaded.
        ConfigUtil.setScreenX(btn, intX + mainFrameLocation[0]);
        ConfigUtil.setScreenY(btn, intY + mainFrameLocation[1]);
        ConfigUtil.setBtnRadius(btn, radius);
        // Draws the view at the stored position before the tap and the conflict check.
        loadBtnView(btn);
        if (Btn.Q.getName().equals(btn.getName())) {
            logA.logDebug("KeyboardViewNew",
                    "\u56de\u663e\u5341\u5b57\u5750\u6807\uff0c\u7f16\u8f91\u6846,\u5355\u952e\u548c\u7ec4\u5408\u952e\uff0c\u5355\u72ec\u5904\u7406"
                    + btn.getName());
        } else if (Btn.Q_MIX.getName().equals(btn.getName())) {
            logA.logDebug("KeyboardViewNew",
                    "\u56de\u663e\u5341\u5b57\u5750\u6807\uff0c\u7f16\u8f91\u6846,\u5355\u952e\u548c\u7ec4\u5408\u952e\uff0c\u5355\u72ec\u5904\u7406"
                    + btn.getName());
        } else {
            logA.logDebug("KeyboardViewNew",
                    "\u56de\u663e\u5341\u5b57\u5750\u6807\uff0c\u7f16\u8f91\u6846,\u5355\u952e\u548c\u7ec4\u5408\u952e\uff0c\u5355\u72ec\u5904\u7406"
                    + btn.getName());
            postSimulateTap((DragImageView) btnViews[btn.ordinal()]);
        }
        // Clearing draggedView makes a later DRAG_ENDED for this drag return without placing
        // anything again.
        draggedView = null;
        exBtnsLayout.setVisibility(View.VISIBLE);
        afterBtnAdded();
        floatingDragView.setVisibility(plansView.isShowing() ? View.GONE : View.VISIBLE);
        floatingCloseView.setVisibility(plansView.isShowing() ? View.GONE : View.VISIBLE);
        // Checked last, so a conflict dialog can remove the button that was just placed.
        checkKeyConflict(btn);
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // While the gesture view is hidden, draws dashed circles around placed buttons; TEN, MOUSE
        // and WHEEL get none. Other non-rocker buttons in modes 1, 2, 5 or 12 get a range circle
        // of halfWidth × range / 10, e.g. 60 × 15 / 10 = 90, in a separate color for mode 12. L
        // and R in mode 0 get a dead-zone circle of reboundDeadZone percent of halfWidth, so 40
        // percent of 60 gives 24, red for L and blue for R.
        if (!isGestureShowing()) {
            invalidate();
            tempBtnList.clear();
            tempBtnList.addAll(Arrays.asList(btnViews));
            for (Map.Entry<String, ImageView> entry : mixBtnViews.entrySet()) {
                tempBtnList.add(entry.getValue());
            }
            for (ImageView view : tempBtnList) {
                if (view == null || view.getTag() == null) {
                    continue;
                }
                Btn btn = (Btn) view.getTag();
                if (btn == Btn.TEN || btn == Btn.MOUSE || btn == Btn.WHEEL) {
                    continue;
                }
                if (btn != Btn.L && btn != Btn.R) {
                    // 矩形、圆圈、十字架、离散模式绘制范围圈
                    if (ConfigUtil.getMode(btn) != 1 && ConfigUtil.getMode(btn) != 2 && ConfigUtil.getMode(btn) != 5
                            && ConfigUtil.getMode(btn) != 12) {
                        continue;
                    }
                    int halfWidth = view.getWidth() / 2;
                    int centerX = view.getLeft() + halfWidth;
                    // centerY reuses halfWidth, so the circle is centred only on square views;
                    // createBtnLayoutParams makes views square whenever the radius is above 0.
                    int centerY = view.getTop() + halfWidth;
                    Paint paint = createDashPaint();
                    if (ConfigUtil.getMode(btn) == 12) {
                        paint.setColor(getResources().getColor(R.color.color_filter_btn_radio_discrete));
                    } else {
                        paint.setColor(getResources().getColor(R.color.color_filter_btn_radio));
                    }
                    canvas.drawCircle(centerX, centerY, halfWidth * ConfigUtil.getRange(btn) / 10, paint);
                    continue;
                }
                if (ConfigUtil.getMode(btn) == 0) {
                    int reboundDeadZone = ConfigUtil.getReboundDeadZone(btn);
                    if (reboundDeadZone > 0) {
                        int halfWidth = view.getWidth() / 2;
                        int centerX = view.getLeft() + halfWidth;
                        int centerY = view.getTop() + halfWidth;
                        int deadZoneRadius = (int) (reboundDeadZone / 100.0 * halfWidth);
                        Paint paint = createDashPaint();
                        if (btn == Btn.L) {
                            paint.setColor(getResources().getColor(R.color.color_rocker_dead_zone_red));
                        } else {
                            paint.setColor(getResources().getColor(R.color.color_rocker_dead_zone_blue));
                        }
                        LogA.instance.logDebug("KeyboardViewNew",
                                "Draw rocker dead rear x:" + centerX + ",y:" + centerY + ",reboundDeadZone:" + reboundDeadZone);
                        canvas.drawCircle(centerX, centerY, deadZoneRadius, paint);
                    }
                }
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public void onVisibilityChanged(View view, int visibility) {
        // The pending reset from onMenuPageChanged runs the next time this view becomes VISIBLE.
        super.onVisibilityChanged(view, visibility);
        LogA.instance.logDebug("onVisibilityChanged", "onVisibilityChanged~~~~~~");
        if (visibility == View.VISIBLE && pendingTabReset) {
            KeyConfigMenuUtils.INSTANCE.selectTab(titleRecycler, 0);
            pendingTabReset = false;
        }
    }

    @Override
    public void initData() {
        // One slot per Btn constant in each array. This must run before loadUi or any other method
        // indexes btnViews.
        int count = Btn.BTN_COUNT;
        btnViews = new ImageView[count];
        btnViewsSecondary = new ImageView[count];
        mixBtnViews = new ConcurrentHashMap<>();
        mixSeparateViews = new ConcurrentHashMap<>();
        logStep("\u521d\u59cb\u5316\u524d");
    }

    public final void onSettingMenuClick(View view) {
        LogA.instance.logDebug("@@#!", "\u66f4\u591a\u8bbe\u7f6e");
        menuShortContent.setVisibility(View.INVISIBLE);
        menuShortShown = false;
        showMenuContent();
        KeyConfigMenuUtils.INSTANCE.selectTab(titleRecycler, 2);
    }

    @Override
    public void initListeners() {
        // Needs initViews to have run. Tab selection drives onMenuPageChanged, mainFrame becomes
        // the drop target for onDrag, and the clickable views share onClick.
        KeyConfigMenuUtils.INSTANCE.setOnTabSelected(titleRecycler, menuData -> onMenuPageChanged(menuData));
        mainFrame.setOnDragListener(this);
        floatingDragView.setOnClickListener(this);
        floatingCloseView.setOnClickListener(this);
        actionCloseView.setOnClickListener(this);
        actionHelpView.setOnClickListener(this);
        actionSaveMdView.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        testBtn.setOnClickListener(this);
        clearBtn.setOnClickListener(this);
        closeMappingBtn.setOnClickListener(this);
        backButton.setOnClickListener(this);
        testButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        if (hideBtnTouchListener == null) {
            hideBtnTouchListener = new hideBtnOnTouchListener();
        }
        floatingDragView.setOnTouchListener(hideBtnTouchListener);
        // The device, system and resolution details are appended to the labels' existing text.
        deviceTip.setText(deviceTip.getText() + Build.BRAND + " " + Build.MODEL);
        systemVerTip.setText(systemVerTip.getText() + "Android " + Build.VERSION.RELEASE + "("
                + MappingUtils.INSTANCE.getVersionName(getContext(), getContext().getPackageName()) + ":"
                + CommonUtils.getForegroundIndex() + ")");
        resolutionTip.setText(resolutionTip.getText().toString() + ConfigUtil.getScreenWidth() + "x" + ConfigUtil.getScreenHeight());
        adjustView.setCallBack(new AdjustView.AdjustCallBack() {
            @Override
            public void onAdjust(AdjustView.Direction direction, View view) {
                // Nudges from AdjustView store coordinates with the same formula as onDragFinish.
                int y = KeyboardInteraction.screenHeight - (int) view.getY() - view.getHeight() / 2;
                int x = (int) view.getX() + view.getWidth() / 2;
                ConfigUtil.setBtnY((Btn) view.getTag(), y);
                ConfigUtil.setBtnX((Btn) view.getTag(), x);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                ConfigUtil.setScreenX((Btn) view.getTag(), location[0] + view.getWidth() / 2);
                ConfigUtil.setScreenY((Btn) view.getTag(), location[1] + view.getHeight() / 2);
            }
        });
        plansView = new KeyboardViewPlans(this, planContainer);
        settingsView = new KeyboardViewSettings(settingsContainer);
        // Page order matters: 0 is edit, 1 recommend, 2 global settings, 3 tutorial.
        // onMenuPageChanged refreshes the recommend tab at page 1, and selecting page 0 refreshes
        // the solution name.
        List<View> pages = new ArrayList<>();
        pages.add(editMenuContent);
        pages.add(recommendContent);
        pages.add(globalSettingLayout);
        pages.add(tutorialLayout);
        new ViewPagerAdapter(contentPager, pages);
        contentPager.setPageTransformer(false, new VerticalViewPagerTransformer());
        contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    refreshSolutionName();
                }
            }
        });
        recommendTab = new KBViewTabRecommend(recommendContent, this);
        advTab = new KBViewTabAdv(advContent, this);
        lineX = findViewById(R.id.line_x);
        lineY = findViewById(R.id.line_y);
        floatMenuView = findViewById(R.id.view_float_menu);
        // One EditRectBox is shared by all placed views and added to mainFrame once. Deleting
        // through it removes the tagged button and reloads all views.
        editRectBox = new EditRectBox(getContext());
        editRectBox.setVisibility(View.INVISIBLE);
        mainFrame.addView(editRectBox);
        editRectBox.setDeleteEnabled(true).setEditEnabled(true).setOnDeleteListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getTag() != null) {
                    Btn btn = (Btn) view.getTag();
                    removeBtnAndRefresh(btn);
                }
                loadUi();
            }
        });
        // Edit and delete in the float menu act on the view the EditRectBox is anchored to.
        floatMenuView.findViewById(R.id.view_float_menu_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editRectBox != null) {
                    View anchorView = editRectBox.getAnchorView();
                    onBtnClick(anchorView);
                }
            }
        });
        floatMenuView.findViewById(R.id.view_float_menu_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editRectBox != null) {
                    View anchorView = editRectBox.getAnchorView();
                    if (anchorView != null && anchorView.getTag() != null) {
                        Btn btn = (Btn) anchorView.getTag();
                        removeBtnAndRefresh(btn);
                    }
                    loadUi();
                }
            }
        });
        // A press on empty mainFrame hides the edit overlays if they are visible, and otherwise
        // toggles the full menu, unless the add-key panel is showing. The listener always returns
        // false, leaving the event unconsumed.
        mainFrame.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (editRectBox != null && editRectBox.getVisibility() == View.VISIBLE) {
                        hideEditOverlays();
                    } else if (realMenuLayout != null) {
                        if (addKeyView.getVisibility() == View.VISIBLE) {
                            return false;
                        }
                        if (realMenuLayout.getVisibility() == View.VISIBLE) {
                            menuShortShown = false;
                            collapseMenu();
                            menuShortShown = true;
                        } else {
                            exBtnsLayout.setVisibility(View.VISIBLE);
                            realMenuLayout.setVisibility(View.VISIBLE);
                            menuShortContent.setVisibility(View.GONE);
                            menuShortShown = false;
                        }
                    }
                }
                return false;
            }
        });
        addKeyView.findViewById(R.id.sort_btn_clean).setOnClickListener(this);
    }

    public final void onGameMenuClick(View view) {
        LogA.instance.logDebug("@@#!", "\u6d4b\u8bd5\u624b\u67c4");
        handleTestConfig();
    }

    @Override
    public boolean isBtnDialogShowing() {
        Dialog dialog = btnDialog;
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    // 将配置中的按键加载到界面上
    public void loadBtnView(Btn btn) {
        // Removes any existing views for btn first, so repeated calls don't stack views. A view is
        // drawn only when both stored screen coordinates are above 0; otherwise only a log line is
        // written.
        if (btnViews[btn.ordinal()] != null) {
            mainFrame.removeView(btnViews[btn.ordinal()]);
            btnViews[btn.ordinal()] = null;
        }
        if (btnViewsSecondary[btn.ordinal()] != null) {
            mainFrame.removeView(btnViewsSecondary[btn.ordinal()]);
            btnViewsSecondary[btn.ordinal()] = null;
        }
        if (ConfigUtil.getScreenX(btn) > 0 && ConfigUtil.getScreenY(btn) > 0) {
            LogA.instance.logDebug("@loadBtn",
                    "\u7ed8\u5236" + btn.getName() + "  ordinal=" + btn.ordinal() + "  Keycode=" + btn.getKeycode());
            DragImageView view = createDragView(btn);
            Drawable btnDrawable = btn.getBtnDrawable(mContext);
            // Mode 7 uses the separate drawables: index 0 for the main view, tagged 80, and index
            // 1 for a second view, tagged 48, when a separate point is stored. In gtouch without
            // multi-finger support it returns before anything is added.
            if (ConfigUtil.getMode(btn) == 7) {
                // gtouch环境不支持多指
                if (isGTouch() && !GTouchUtils.isMultiFingerSupported()) {
                    return;
                }
                btnDrawable = btn.getBtnDrawable_Separate(mContext, 0);
                view.setTag(R.id.tag_mode, Integer.valueOf(80));
                if (ConfigUtil.getSeparateScreenX(btn) >= 0 && ConfigUtil.getSeparateScreenY(btn) >= 0) {
                    DragImageView separateView = createDragView(btn);
                    Drawable separateDrawable = btn.getBtnDrawable_Separate(mContext, 1);
                    if (separateDrawable != null) {
                        separateView.setImageDrawable(separateDrawable);
                        separateView.setTag(R.id.tag_mode, Integer.valueOf(48));
                        FrameLayout.LayoutParams params = createBtnLayoutParams(btn,
                                ConfigUtil.getSeparateScreenX(btn) - mainFrameLocation[0],
                                ConfigUtil.getSeparateScreenY(btn) - mainFrameLocation[1], ConfigUtil.getBtnRadius(btn));
                        mainFrame.addView(separateView, params);
                        btnViewsSecondary[btn.ordinal()] = separateView;
                        setEditDragImageOption(separateView);
                    }
                }
            }
            if (btnDrawable != null) {
                view.setImageDrawable(btnDrawable);
            }
            // The position is the stored screen centre minus mainFrameLocation, which
            // createBtnLayoutParams turns into margins.
            FrameLayout.LayoutParams params = createBtnLayoutParams(btn, ConfigUtil.getScreenX(btn) - mainFrameLocation[0],
                    ConfigUtil.getScreenY(btn) - mainFrameLocation[1], ConfigUtil.getBtnRadius(btn));
            mainFrame.addView(view, params);
            btnViews[btn.ordinal()] = view;
            setEditDragImageOption(view);
            return;
        }
        LogA.instance.logDebug("@loadBtn",
                "\u62e6\u622a" + btn.getName() + "  ordinal=" + btn.ordinal() + "  Keycode=" + btn.getKeycode());
    }

    @Override
    public boolean isDragging() {
        return dragActive;
    }

    public void refreshBtnIcons() {
        rockerLeftIcon.setImageDrawable(Btn.L.getBtnDrawable(getContext()));
        tenIcon.setImageDrawable(Btn.TEN.getBtnDrawable(getContext()));
        e1Icon.setImageDrawable(Btn.BTNE1.getBtnDrawable(getContext()));
        e2Icon.setImageDrawable(Btn.BTNE2.getBtnDrawable(getContext()));
        e3Icon.setImageDrawable(Btn.BTNE3.getBtnDrawable(getContext()));
        e4Icon.setImageDrawable(Btn.BTNE4.getBtnDrawable(getContext()));
    }

    @Override
    public void setCloudApp(boolean cloudApp) {
        this.cloudApp = cloudApp;
    }

    @Override
    public void loadCloudConfig(Context context) {
        ConfigUtil.getGamePackageName();
        LogA.instance.logDebug("@@#!", "\u5f00\u59cb\u52a0\u8f7d\u4e91\u914d\u7f6e");
    }

    // 根据摇杆模式，显示单摇杆或分离的摇杆按键
    public final void loadRockerBtn(Btn btn) {
        // Clears the button's own views and, for index 17 or 18, its four point views before
        // redrawing, so a mode change leaves no stale views behind.
        LogA.instance.logDebug("loadRocker", "\u52a0\u8f7d\u6447\u6746\u56fe\u6807");
        if (btnViews[btn.ordinal()] != null) {
            mainFrame.removeView(btnViews[btn.ordinal()]);
            btnViews[btn.ordinal()] = null;
        }
        if (btnViewsSecondary[btn.ordinal()] != null) {
            mainFrame.removeView(btnViewsSecondary[btn.ordinal()]);
            btnViewsSecondary[btn.ordinal()] = null;
        }
        if (btn.getIndex() == 17) {
            for (int i = 0; i < rockerLeftViews.length; i++) {
                if (rockerLeftViews[i] != null) {
                    mainFrame.removeView(rockerLeftViews[i]);
                    rockerLeftViews[i] = null;
                }
            }
        } else if (btn.getIndex() == 18) {
            for (int i = 0; i < rockerRightViews.length; i++) {
                if (rockerRightViews[i] != null) {
                    mainFrame.removeView(rockerRightViews[i]);
                    rockerRightViews[i] = null;
                }
            }
        }
        if (ConfigUtil.getScreenX(btn) > 0 && ConfigUtil.getScreenY(btn) > 0) {
            if (ConfigUtil.getMode(btn) == 5) {
                // Mode 5 draws one non-scalable view per stored point whose x and y are not
                // negative, keyed by btnCode. A point with btnCode 2 at (500, 700), radius 40, in
                // a frame at (0, 80) gives an 80 x 80 view at margins (460, 580) in slot 2.
                RockerPoints rockerPoints = JoystickSeperateModeUtils.parseRockerPoints(ConfigUtil.getRockerPoints(btn));
                if (rockerPoints != null && rockerPoints.getPoints() != null) {
                    List<RockerBtnPoint> points = rockerPoints.getPoints();
                    for (int i = 0; i < points.size(); i++) {
                        RockerBtnPoint point = points.get(i);
                        if (point != null) {
                            int btnCode = point.getBtnCode();
                            float radius = point.getRadius();
                            float x = point.getX();
                            float y = point.getY();
                            if (x >= 0.0F && y >= 0.0F) {
                                LogA.instance.logDebug("KeyboardViewNew",
                                        "PointF x:" + x + ",y:" + y + ",r:" + radius + ",RockerBtnCode:" + btnCode);
                                DragImageView view = createDragView(btn);
                                Drawable separateDrawable = btn.getRockerSeparateDrawable(mContext, btnCode);
                                if (separateDrawable != null) {
                                    view.setImageDrawable(separateDrawable);
                                    view.setTag(R.id.tag_mode, Integer.valueOf(btnCode));
                                    view.setSupportScale(false);
                                    FrameLayout.LayoutParams params = createBtnLayoutParams(btn,
                                            (int) (x - mainFrameLocation[0]), (int) (y - mainFrameLocation[1]), (int) radius);
                                    mainFrame.addView(view, params);
                                    if (btn.getIndex() == 17) {
                                        rockerLeftViews[point.getBtnCode()] = view;
                                    } else if (btn.getIndex() == 18) {
                                        rockerRightViews[point.getBtnCode()] = view;
                                    }
                                    setEditDragImageOption(view);
                                }
                            }
                        }
                    }
                }
            } else {
                // Other modes draw a single view as loadBtnView does, without the mode 7 handling.
                DragImageView view = createDragView(btn);
                Drawable btnDrawable = btn.getBtnDrawable(mContext);
                if (btnDrawable != null) {
                    view.setImageDrawable(btnDrawable);
                }
                FrameLayout.LayoutParams params = createBtnLayoutParams(btn, ConfigUtil.getScreenX(btn) - mainFrameLocation[0],
                        ConfigUtil.getScreenY(btn) - mainFrameLocation[1], ConfigUtil.getBtnRadius(btn));
                mainFrame.addView(view, params);
                btnViews[btn.ordinal()] = view;
                setEditDragImageOption(view);
            }
            return;
        }
        LogA.instance.logDebug("KeyboardViewNew", "\u8be5\u6309\u952e\u4e0d\u5b58\u5728\u4e8e\u914d\u7f6e\u4e2d");
    }

    // 刷新按钮位置
    @Override
    public void loadUi() {
        // Rebuilds every view from ConfigUtil. Index -2 only reapplies menuFrame's params, index
        // 100 loads the mixes, 17 and 18 go through loadRockerBtn, and everything else goes
        // through loadBtnView. It ends with refreshBtnLayout and hides the edit overlays.
        editRectBox.hide();
        refreshBtnIcons();
        LogA.instance.logDebug("KeyboardViewNew", "loadUi() called");
        // Read only once: it is read again only while x is 0 or less, so a frame actually at x 0
        // is re-read on every call.
        if (mainFrameLocation[0] <= 0) {
            mainFrame.getLocationOnScreen(mainFrameLocation);
        }
        logStep("\u6dfb\u52a0\u6309\u952e\u524d");
        Btn[] btns = Btn.values();
        for (Btn btn : btns) {
            if (btn.getIndex() == -2) {
                ViewGroup.LayoutParams layoutParams = menuFrame.getLayoutParams();
                menuFrame.setLayoutParams(layoutParams);
            } else if (btn.getIndex() == 100) {
                // Mixes load from official configs only at version 39 or above, and from other
                // configs unless gtouch lacks mix support.
                if (ConfigUtil.isOfficialConfig()) {
                    if (ConfigUtil.getConfigVersion() >= 39) {
                        loadMixBtns();
                    }
                } else if (!isGTouch() || isGTouch() && GTouchUtils.isMixBtnSupported()) {
                    loadMixBtns();
                }
            } else if (btn.getIndex() != 17 && btn.getIndex() != 18) {
                loadBtnView(btn);
            } else {
                loadRockerBtn(btn);
            }
        }
        logStep("\u6dfb\u52a0\u6309\u952e\u540e");
        refreshBtnLayout();
        hideEditOverlays();
    }

    // 加载现有的组合键
    public void loadMixBtns() {
        // Removes and forgets every mix view, then builds one view, tagged 80, per stored mix
        // whose screen point is 0 or more. Mode 7 mixes also get a second view, tagged 48, when a
        // separate point is stored.
        for (Map.Entry<String, ImageView> entry : mixBtnViews.entrySet()) {
            ImageView value = entry.getValue();
            if (value != null) {
                mainFrame.removeView(value);
            }
        }
        mixBtnViews.clear();
        for (Map.Entry<String, ImageView> entry : mixSeparateViews.entrySet()) {
            ImageView value = entry.getValue();
            if (value != null) {
                mainFrame.removeView(value);
            }
        }
        mixSeparateViews.clear();
        for (Map.Entry entry : (Set<Map.Entry>) ConfigUtil.getMixConfigs().entrySet()) {
            Btn mixBtn = Btn.getMixBtn((String) entry.getKey());
            if (ConfigUtil.getScreenX(mixBtn) >= 0 && ConfigUtil.getScreenY(mixBtn) >= 0) {
                DragImageView view = createDragView(mixBtn);
                Drawable btnDrawable = mixBtn.getBtnDrawable(mContext);
                if (ConfigUtil.getMode(mixBtn) == 7) {
                    btnDrawable = mixBtn.getBtnDrawable_Separate(mContext, 0);
                    if (ConfigUtil.getSeparateScreenX(mixBtn) >= 0 && ConfigUtil.getSeparateScreenY(mixBtn) >= 0) {
                        DragImageView separateView = createDragView(mixBtn);
                        Drawable separateDrawable = mixBtn.getBtnDrawable_Separate(mContext, 1);
                        if (separateDrawable != null) {
                            separateView.setImageDrawable(separateDrawable);
                            separateView.setTag(R.id.tag_mode, Integer.valueOf(48));
                            FrameLayout.LayoutParams params = createBtnLayoutParams(mixBtn,
                                    ConfigUtil.getSeparateScreenX(mixBtn) - mainFrameLocation[0],
                                    ConfigUtil.getSeparateScreenY(mixBtn) - mainFrameLocation[1], ConfigUtil.getBtnRadius(mixBtn));
                            mainFrame.addView(separateView, params);
                            mixSeparateViews.put(mixBtn.getName(), separateView);
                            setEditDragImageOption(separateView);
                            LogA.instance.logDebug("KeyboardViewNew", "loadmixbtn: put");
                        }
                    }
                }
                if (btnDrawable != null) {
                    view.setImageDrawable(btnDrawable);
                }
                view.setTag(R.id.tag_mode, Integer.valueOf(80));
                FrameLayout.LayoutParams params = createBtnLayoutParams(mixBtn,
                        ConfigUtil.getScreenX(mixBtn) - mainFrameLocation[0],
                        ConfigUtil.getScreenY(mixBtn) - mainFrameLocation[1], ConfigUtil.getBtnRadius(mixBtn));
                mainFrame.addView(view, params);
                LogA.instance.logDebug("\u7ec4\u5408\u952e\u540d\u79f0", mixBtn.getName());
                mixBtnViews.put(mixBtn.getName(), view);
                setEditDragImageOption(view);
            }
        }
    }

    public final DragImageView createDragView(Btn btn) {
        // Sized to this view's current width and height, tagged with btn, and wired to this
        // class's drag, scale and click callbacks.
        DragImageView view = new DragImageView(getContext());
        view.setParentSize(getWidth(), getHeight());
        view.setTag(btn);
        view.setDragListener(this);
        view.setScaleListener(this);
        view.setClickListener(this);
        return view;
    }

    // 将按键配置文件导出到sdcard/shared_prefs
    public void exportConfig(Context context) {
        // Copies the shared-preferences XML named by ConfigUtil.getConfigFileName from the
        // shared_prefs directory beside filesDir into shared_prefs on external storage, as
        // name_template.xml. One of three toasts reports success, failure or a missing source.
        String configName = ConfigUtil.getConfigFileName();
        String fileName = configName + ".xml";
        String templateName = configName + "_template.xml";
        String prefsDir = getContext().getFilesDir().getAbsolutePath() + "/../shared_prefs";
        String exportDir = Environment.getExternalStorageDirectory() + "/shared_prefs";
        String sourcePath = prefsDir + "/" + fileName;
        if (new File(sourcePath).exists()) {
            new File(exportDir).mkdirs();
            if (CommonUtils.copyFile(sourcePath, exportDir + "/" + templateName)) {
                HLToast.showText(getContext(),
                        "\u62f7\u8d1d\u6309\u952e\u914d\u7f6e\u65b9\u6848\u5230sdcard/shared_prefs\u6210\u529f", 3000L)
                        .show();
            } else {
                HLToast.showText(getContext(),
                        "\u62f7\u8d1d\u6309\u952e\u914d\u7f6e\u65b9\u6848\u5230sdcard/shared_prefs\u5931\u8d25", 3000L)
                        .show();
            }
        } else {
            HLToast.showText(getContext(), "\u8bf7\u5148 \u4fdd\u5b58 \u6309\u952e\u914d\u7f6e", 3000L).show();
        }
    }

    public final Paint createDashPaint() {
        // Dashes of 5 px on and 5 px off with a 5 px stroke, used for every circle onDraw draws.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5.0F);
        paint.setPathEffect(new DashPathEffect(new float[]{5.0F, 5.0F, 5.0F, 5.0F}, 1.0F));
        return paint;
    }

    @Override
    public void detach() {
        // Removes the device listener added by registerDeviceListener and the global layout
        // listener, then releases MappingUtils resources.
        super.onDetachedFromWindow();
        DeviceManager.IDeviceStateChangeListener listener = deviceStateChangeListener;
        if (listener != null) {
            DeviceManager.INSTANCE.removeDeviceStateListener(listener);
        }
        getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        MappingUtils.INSTANCE.releaseResources(getContext());
    }

    public final void clickSetKey() {
        // performClick runs the btn_setkey handler bound in switchShowView; nothing happens until
        // menuShortContent has been found.
        View shortContent = menuShortContent;
        if (shortContent != null) {
            shortContent.findViewById(R.id.btn_setkey).performClick();
        }
    }

    public void saveConfigToListAsync(String name) {
        // Runs saveConfigToList on a new thread, so the file read stays off the UI thread.
        new Thread(() -> saveConfigToList(name)).start();
    }

    @Override
    public void registerDeviceListener() {
        // Created once and reused, so detach can remove the same instance. Connection changes post
        // refreshG5 to the UI thread.
        if (deviceStateChangeListener == null) {
            deviceStateChangeListener = new DeviceManager.IDeviceStateChangeListener() {
                private void refreshUi() {
                    refreshG5();
                }

                @Override
                public void onConnectState(boolean connected) {
                    post(() -> refreshUi());
                }

                @Override
                public void onDeviceInfo(DeviceInfo info) {}
            };
        }
        DeviceManager.INSTANCE.addDeviceStateListener(deviceStateChangeListener);
    }

    // 隐藏编辑框、十字坐标线和浮动菜单
    public final void hideEditOverlays() {
        // Null-safe, so it can run before initListeners has created the overlays.
        View horizontalLine = lineX;
        if (horizontalLine != null && lineY != null) {
            horizontalLine.setVisibility(View.INVISIBLE);
            lineY.setVisibility(View.INVISIBLE);
        }
        EditRectBox rectBox = editRectBox;
        if (rectBox != null) {
            rectBox.hide();
        }
        View floatMenu = floatMenuView;
        if (floatMenu != null) {
            floatMenu.setVisibility(View.INVISIBLE);
        }
    }

    public final void logStep(String text) {
        LogA.instance.logDebug("@530", text);
    }

    @Override
    public void reloadConfig() {
        // Resets the menu to the edit page and tab 0, with the button panel back in place. On
        // first start with no config file it loads the cloud config. Otherwise it loads the
        // layout, rebuilds the views, shows plans with the last JSON config selected when any
        // exist, and rebinds the short menu.
        if (sortPanelShown) {
            sortBtnsWrapper.removeView(mainBtnsLayout);
            edtBtnsWrapper.addView(mainBtnsLayout, -1, -1);
            addKeyView.setVisibility(View.GONE);
            sortPanelShown = false;
        }
        exBtnsLayout.setVisibility(View.VISIBLE);
        showMenuContent();
        contentPager.setCurrentItem(0, false);
        menuPageIndex = 0;
        KeyConfigMenuUtils.INSTANCE.selectTab(titleRecycler, 0);
        recommendTab.reload();
        if (ConfigUtil.isConfigMissing(mContext) && isFirstStart) {
            LogA.instance.logDebug("@@#!",
                    "\u4e0d\u5b58\u5728\uff0c\u9ed8\u8ba4\u7ed9\u9884\u8bbe\u65b9\u6848 and \u662f\u5426\u7b2c\u4e00\u6b21\u542f\u52a8\u60ac\u6d6e\u7a97\u53e3");
            loadCloudConfig(getContext());
        } else {
            int configCount = JSONConfigUtil.getInstance().getConfigCount();
            ConfigUtil.loadConfig(mContext);
            loadUi();
            if (configCount > 0) {
                plansView.show();
                plansView.select(configCount - 1);
            } else {
                plansView.hide();
            }
            switchShowView();
            LogA.instance.logDebug("@@#!", "reloadConfig\u65b9\u6cd5\u8c03\u7528switchShowView");
        }
        // The default name is set only once, on a worker thread.
        if (!defaultSolutionInited) {
            new Thread(() -> initDefaultSolutionName()).start();
        } else {
            LogA.instance.logDebug("initDefaultSolutionName", "@@@@@@@@@@@@@@");
        }
    }

    // 组合键弹框显示时，检查按键冲突并显示提示
    public final boolean checkMixConflict(Btn btn) {
        // Checks only while the mix dialog is showing; a conflict shakes the tip.
        Dialog dialog = mixDialog;
        boolean conflict;
        if (dialog != null && dialog.isShowing()) {
            conflict = ConfigUtil.isMixConflict(btn);
            if (conflict) {
                mixConflictTips.startAnimation(AnimationUtil.shakeAnimation());
            }
        } else {
            conflict = false;
        }
        return conflict;
    }

    public void refreshG5() {
        // Skipped while tipText shows, as it does in pointer or gesture mode. Hides all 15 icons,
        // shows the base set and the extra keys, then applies device rules in order, with later
        // steps overriding earlier ones. The G6 step hides the tenIcon just shown, and addMixIcon
        // ends up visible unless gtouch lacks mix support, even after hideUsedBtns.
        LogA.instance.logDebug("KeyboardViewNew", "reFreshG5: ");
        if (tipText.getVisibility() == View.VISIBLE) {
            return;
        }
        ImageView[] views = {rockerLeftIcon, rockerRightIcon, tenIcon, e1Icon, e2Icon, e3Icon, e4Icon, addIcon,
                mouseLeftIcon, mouseRightIcon, aimIcon, rockIcon, kbTenIcon, wheelIcon, addMixIcon};
        for (int i = 0; i < 15; i++) {
            views[i].setVisibility(View.GONE);
        }
        List<ImageView> shownViews = new ArrayList<>();
        shownViews.add(rockerLeftIcon);
        shownViews.add(rockerRightIcon);
        shownViews.add(tenIcon);
        shownViews.add(addIcon);
        shownViews.add(addMixIcon);
        ArrayMap<Integer, ImageView> extraViews = extraBtnViews;
        if (extraViews != null) {
            for (Map.Entry<Integer, ImageView> entry : extraViews.entrySet()) {
                shownViews.add(entry.getValue());
            }
        }
        for (ImageView view : shownViews) {
            view.setVisibility(View.VISIBLE);
        }
        updateKeyboardMouseStyle(HandleStateInfoUtil.isKeyboardMouse());
        // The G5 style applies to official G5 devices or to a HID connection from the G5 series; |
        // evaluates both sides.
        updateG5BtnStyle((HandleStateInfoUtil.isOfficialDevice() && HandleStateInfoUtil.isG5())
                | (HandleStateInfoUtil.isHidConnected() && HandleStateInfoUtil.isG5Series()));
        updateG6BtnStyle(HandleStateInfoUtil.isG6() | HandleStateInfoUtil.isG6Series());
        hideTenBtn(HandleStateInfoUtil.isFixedModeWithoutDpad() || HandleStateInfoUtil.isFixedModeWithoutTen()
                || HandleStateInfoUtil.isWithoutDpad() || HandleStateInfoUtil.isGamesirG8()
                || HandleStateInfoUtil.isWithoutTenKey() || HandleStateInfoUtil.isWithoutCrossKey());
        hideUsedBtns();
        if (isGTouch() && !GTouchUtils.isMixBtnSupported()) {
            addMixIcon.setVisibility(View.GONE);
        } else {
            addMixIcon.setVisibility(View.VISIBLE);
        }
        // Outside gtouch the save and close-mapping buttons hide, and the title names the other
        // mode.
        if (!isGTouch()) {
            actionSaveMdView.setVisibility(View.GONE);
            gtouchModeTitle.setText(R.string.vtouch_mode_title);
            closeMappingBtn.setVisibility(View.GONE);
        } else {
            actionSaveMdView.setVisibility(View.VISIBLE);
            gtouchModeTitle.setText(R.string.gtouch_mode_title);
            closeMappingBtn.setVisibility(View.VISIBLE);
        }
    }

    // 拖动添加按键布局
    public class ViewMoveListener implements View.OnTouchListener {
        /**
         * Hold the press offset inside addKeyView, the last raw pointer position, the starting
         * margins and the real display size; the latter are filled on the first touch.
         */
        public int startOffsetX;
        public int startOffsetY;
        public int lastX;
        public int lastY;
        public int initTop;
        public int initLeft;
        public int displayWidth;
        public int displayHeight;
        public boolean firstTouch = true;
        public int moveCount = 0;
        public long downTime = 0L;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // On the first touch initTop is 0 and initLeft is addKeyView's left. The display size
            // comes from WindowManager's real size, which includes system bars.
            if (firstTouch) {
                firstTouch = false;
                initTop = 0;
                initLeft = addKeyView.getLeft();
                LogA.instance.logDebug("onTouch", "isfrist init_top = " + initTop + "\t init_left = " + initLeft);
                WindowManager windowManager = (WindowManager) getContext().getSystemService("window");
                Point point = new Point();
                windowManager.getDefaultDisplay().getRealSize(point);
                displayWidth = point.x;
                displayHeight = point.y;
            }
            LogA logA = LogA.instance;
            logA.logDebug("testertouch", "" + (event.getAction() & 0xff));
            int action = event.getAction() & 0xff;
            if (action != MotionEvent.ACTION_DOWN) {
                // UP is not consumed.
                if (action == MotionEvent.ACTION_UP) {
                    logA.logDebug("testertouch", "6666666666666666666666");
                    return false;
                }
                if (action == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1) {
                    moveCount++;
                    // Clamps the new margins to the display. A 400 px wide view on a 1920 px wide
                    // display with initLeft 0 has left capped at 1520, and a left below -initLeft
                    // becomes -initLeft.
                    int left = lastX - startOffsetX - initLeft;
                    int right = lastX + addKeyView.getWidth() - startOffsetX;
                    int top = lastY - startOffsetY - initTop;
                    int bottom = lastY - startOffsetY + addKeyView.getHeight();
                    if (left <= -initLeft) {
                        left = -initLeft;
                        right = addKeyView.getWidth() - initLeft;
                    }
                    if (right >= displayWidth) {
                        left = displayWidth - addKeyView.getWidth() - initLeft;
                    }
                    if (top <= -initTop) {
                        top = -initTop;
                        bottom = addKeyView.getHeight() - initTop;
                    }
                    if (bottom >= displayHeight) {
                        top = displayHeight - addKeyView.getHeight() - initTop;
                    }
                    ViewGroup.LayoutParams layoutParams = addKeyView.getLayoutParams();
                    if (layoutParams instanceof FrameLayout.LayoutParams) {
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
                        params.leftMargin = left;
                        params.topMargin = top;
                        // The new margins are also written to the JSON settings as the keyboard
                        // position.
                        JSONConfigUtil.getInstance().getSettings().setKeyboard_x(left);
                        JSONConfigUtil.getInstance().getSettings().setKeyboard_y(top);
                    }
                    addKeyView.setLayoutParams(layoutParams);
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                }
            } else {
                downTime = System.currentTimeMillis();
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                startOffsetX = (int) event.getRawX() - addKeyView.getLeft();
                startOffsetY = lastY - addKeyView.getTop();
                moveCount = 0;
                logA.logDebug("testertouch", "mStartX =  " + startOffsetX + "\t mStartY = " + startOffsetY);
            }
            // Returns false, so sortBtnHide's own touch handling, and with it its click listener,
            // still run.
            return false;
        }
    }

    // 改变键位设置按钮的监听，按下后开始拖拽
    public class layoutBtnTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // A press first vets the icon, then starts a platform drag with the icon as its
            // shadow. If the drag starts, the icon, the full menu and the extra buttons hide until
            // onDrag finishes. Mix-tagged icons never drag.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (view.getId() == R.id.ten) {
                    LogA.instance.logDebug("\u7f16\u8f91\u6309\u952eTouch\u76d1\u542c\u5904\u7406",
                            "\u70b9\u51fb\u65b0\u589e\u5341\u5b57\u952e");
                } else {
                    if (view.getTag() != null && ((Btn) view.getTag()).getIndex() == Btn.MIX.getIndex()) {
                        return false;
                    }
                    // On official devices that are neither G5, G5 series nor keyboard-mouse, the E
                    // icons are refused. On G5 the right rocker needs g5AbxyEnabled, and the E
                    // icons need it to be false.
                    if (HandleStateInfoUtil.isOfficialDevice() && !HandleStateInfoUtil.isG5()
                            && !HandleStateInfoUtil.isG5Series() && !HandleStateInfoUtil.isKeyboardMouse()) {
                        int viewId = view.getId();
                        ImageView[] eIcons = {e1Icon, e2Icon, e3Icon, e4Icon};
                        for (int i = 0; i < 4; i++) {
                            if (viewId == eIcons[i].getId()) {
                                HLToast.makeText(mContext, R.string.g5_only, 3000L).show();
                                return false;
                            }
                        }
                    } else if (HandleStateInfoUtil.isG5()) {
                        int viewId = view.getId();
                        if (viewId == rockerRightIcon.getId() && !g5AbxyEnabled) {
                            HLToast.makeText(mContext, R.string.g5_cant_abxy, 3000L).show();
                            return false;
                        }
                        if (g5AbxyEnabled && (viewId == e1Icon.getId() | viewId == e2Icon.getId()
                                | viewId == e3Icon.getId() | viewId == e4Icon.getId())) {
                            HLToast.makeText(mContext, R.string.g5_cant_touch, 3000L).show();
                            return false;
                        }
                    }
                }
                // Set even when the drag fails to start; onDrag reads it only on a drop.
                draggedView = view;
                if (view.startDragAndDrop(null, new View.DragShadowBuilder(view), null, 0)) {
                    view.setVisibility(View.INVISIBLE);
                    realMenuLayout.setVisibility(View.INVISIBLE);
                    exBtnsLayout.setVisibility(View.GONE);
                }
            }
            // Not consuming the press leaves the icon's own touch handling running.
            return false;
        }
    }

    // 拖动菜单布局
    public class hideBtnOnTouchListener implements View.OnTouchListener {
        /**
         * Move menuFrame while floatingDragView is dragged, with the same clamping as
         * ViewMoveListener.
         */
        public int startOffsetX;
        public int startOffsetY;
        public int lastX;
        public int lastY;
        public int initTop;
        public int initLeft;
        public int displayWidth;
        public int displayHeight;
        public boolean firstTouch = true;
        public int moveCount = 0;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            LogA.instance.logDebug("KeyboardViewNew", "onTouch() called with: view = [" + view + "], motionEvent = [" + event + "]");
            // While a button drag is running, every touch is consumed.
            if (btnDragging) {
                return true;
            }
            if (firstTouch) {
                firstTouch = false;
                // initTop and initLeft are read in posted runnables, so during the first touch's
                // own events they are still 0.
                menuFrame.post(new Runnable() {
                    @Override
                    public void run() {
                        initTop = menuFrame.getTop();
                    }
                });
                menuFrame.post(new Runnable() {
                    @Override
                    public void run() {
                        initLeft = menuFrame.getLeft();
                    }
                });
                WindowManager windowManager = (WindowManager) getContext().getSystemService("window");
                Point point = new Point();
                windowManager.getDefaultDisplay().getRealSize(point);
                displayWidth = point.x;
                displayHeight = point.y;
            }
            int action = event.getAction() & 0xff;
            if (action != MotionEvent.ACTION_DOWN) {
                if (action != MotionEvent.ACTION_UP) {
                    if (action == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1) {
                        moveCount++;
                        int left = lastX - startOffsetX - initLeft;
                        int right = lastX + menuFrame.getWidth() - startOffsetX;
                        int top = lastY - startOffsetY - initTop;
                        int bottom = lastY - startOffsetY + menuFrame.getHeight();
                        if (left <= -initLeft) {
                            left = -initLeft;
                            right = menuFrame.getWidth() - initLeft;
                        }
                        // Example: a 300 px wide menuFrame on a 1920 px wide display with initLeft
                        // 100 has left capped at 1920 - 300 - 100 = 1520.
                        if (right >= displayWidth) {
                            left = displayWidth - menuFrame.getWidth() - initLeft;
                        }
                        if (top <= -initTop) {
                            top = -initTop;
                            bottom = menuFrame.getHeight() - initTop;
                        }
                        if (bottom >= displayHeight) {
                            top = displayHeight - menuFrame.getHeight() - initTop;
                        }
                        ViewGroup.LayoutParams layoutParams = menuFrame.getLayoutParams();
                        if (layoutParams instanceof FrameLayout.LayoutParams) {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
                            params.leftMargin = left;
                            params.topMargin = top;
                            JSONConfigUtil.getInstance().getSettings().setKeyboard_x(left);
                            JSONConfigUtil.getInstance().getSettings().setKeyboard_y(top);
                        }
                        menuFrame.setLayoutParams(layoutParams);
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                    }
                } else if (moveCount > 10) {
                    // 移动过则消费抬起事件，不触发点击
                    return true;
                }
            } else {
                // A press records the pointer position and its offset inside menuFrame, and resets
                // the move count that tells drags from clicks.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                startOffsetX = (int) event.getRawX() - menuFrame.getLeft();
                startOffsetY = lastY - menuFrame.getTop();
                moveCount = 0;
            }
            return false;
        }
    }
}
