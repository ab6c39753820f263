/*
 * Runs as a foreground service that takes controller input through a binder stub and DeviceManager
 * callbacks, turns it into key and axis events, and hands each event to EventInjectUtil for
 * injection, to the listeners in GamePadEventListenersHelper and to InjectOnGamesirKeyEventHalper.
 * Trigger and hat axes become press-and-release key pairs, and fields on the service remember what
 * is held so each press gets one matching release. Start intents open, close or stop injection and
 * show or hide the overlays of a bound KeyboardEditService. Disconnects reported by DeviceManager
 * refresh the notification and can tear mapping down. Echo touch points are replayed through the
 * injector or written to the device as one multi-touch block.
 */
package com.xj.mapping.interaction;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NotificationCompat;

import com.zenverex.module.echo.EchoHelper;
import com.zenverex.module.echo.EchoTouchCallback;
import com.zenverex.module.operations.entity.TouchPointData;
import com.zenverex.sdk.gcm.GcmProtocol;
import com.zenverex.virtualtouchutil.stub.IInjectServiceClientInterface;
import com.xj.bussiness.devicemanagement.entity.AxisEvent;
import com.xj.bussiness.devicemanagement.entity.DeviceInfo;
import com.xj.bussiness.devicemanagement.utils.DeviceManager;
import com.xj.bussiness.devicemanagement.utils.GCMUtils;
import com.xj.common.CommonApp;
import com.xj.common.R;
import com.xj.common.utils.LogA;
import com.xj.mapping.entity.MultiTouchData;
import com.xj.mapping.interaction.virtualtouchutil.InjectOnGamesirKeyEventHalper;
import com.xj.mapping.interaction.virtualtouchutil.IsApkInForegroundListenerTimerTask;
import com.xj.mapping.interaction.virtualtouchutil.IsApkInForegroundListenerTimerTaskHelper;
import com.xj.mapping.interaction.virtualtouchutil.eventPresenter.ActionPresenter;
import com.xj.mapping.interaction.virtualtouchutil.eventPresenter.VibrationPresenter;
import com.xj.mapping.listener.GamePadEventListenersHelper;
import com.xj.mapping.receiver.StateReceiver;
import com.xj.mapping.utils.BroadcastUtils;
import com.xj.mapping.utils.CommonUtils;
import com.xj.mapping.utils.HLToast;
import com.xj.mapping.utils.KeyConvUtil;
import com.xj.mapping.utils.MappingRecoveryGate;
import com.xj.mapping.utils.MappingUtils;
import com.xj.mapping.utils.PendingIntentUtils;
import com.xj.mapping.utils.inject.EventInjectUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 注射服务
 */

public class InjectService extends Service implements GCMUtils.OnGamesirKeyListener {

    /**
     * The binder stub. Its methods read and write the trigger and d-pad fields below, so the stub
     * and the service share one input state.
     */
    public final IInjectServiceClient injectClient = new IInjectServiceClient();
    /**
     * Set when the bind made in onCreate or on ACTION_BIND_SERVICE connects, and set back to null
     * on disconnect. It is null until the connection arrives.
     */
    public KeyboardEditService keyboardService;
    /**
     * Key codes currently held through injectKeyEvent, stored as boxed Integers. A second
     * ACTION_DOWN for a code already here is dropped. The list is created in onCreate.
     */
    public List heldKeys;
    public Context appContext;
    /**
     * Last horizontal hat direction seen: -1 is left, 1 is right, 0 is centered. Each new
     * AXIS_HAT_X value is compared with it so that only changes send key events. dpadVertical
     * works the same way, with -1 for up and 1 for down.
     */
    public int dpadHorizontal = 0;
    public int dpadVertical = 0;
    /**
     * 1 while the left trigger axis is above zero, otherwise 0. It makes L2 down and L2 up fire
     * once per pull, not on every motion event. rightTriggerState does the same for R2.
     */
    public int leftTriggerState = 0;
    public int rightTriggerState = 0;

    /**
     * Runs foregroundTask at a fixed 1000 ms rate. A cancelled java.util.Timer cannot be scheduled
     * again, so an open after STOP_INJECTION builds a new Timer.
     */
    public Timer timer;
    public IsApkInForegroundListenerTimerTask foregroundTask;
    // 发送通知的管理类
    public NotificationManager notificationManager;
    /**
     * Kept so onConnectState can change the text and post again under the same notification id,
     * 101.
     */
    public NotificationCompat.Builder notificationBuilder;

    /**
     * The same instance is added to EchoHelper in onCreate and removed in onDestroy. Removal needs
     * this exact reference to find the callback.
     */
    public EchoTouchCallback echoCallback = touchPointDataList -> {
        dispatchEchoTouches(touchPointDataList);
    };

    /**
     * Set by STOP_INJECTION after the timer is cancelled. The next OPEN_INJECTION checks it and
     * creates a new timer and task.
     */
    public boolean injectionStopped = false;

    /**
     * Creates the channel and builds an ongoing notification that opens the main activity when
     * tapped. FLAG_ACTIVITY_SINGLE_TOP reuses that activity if it is already on top. It then moves
     * the service to the foreground under id 101. It runs on every onStartCommand and replaces
     * notificationBuilder each time.
     */
    public final void startForegroundNotification() {
        String channelId = createChannel("gamehub_app_store", "InjectService");

        notificationBuilder = new NotificationCompat.Builder(this, channelId);
        Intent intent = new Intent();
        intent.setClassName(this, "com.zenverex.newgameworld.ui.NewMainActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pending = PendingIntent.getActivity(this, 0, intent, PendingIntentUtils.INSTANCE.getFlags());
        // Priority -2 is the lowest notification priority.
        startForeground(101, notificationBuilder
                .setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText(buildNotificationText())
                .setPriority(-2)
                .setContentIntent(pending)
                .setCategory("service")
                .build());
    }

    /**
     * Expects registerStateReceiver to have run, which onCreate does. Unregistering a receiver
     * that was never registered throws IllegalArgumentException.
     */
    public final void unregisterStateReceiver() {
        unregisterReceiver(stateReceiver);
    }

    /**
     * Entry point for a client that owns the input stream. Each method returns false when it
     * rejects an event and true when it takes it.
     */
    public class IInjectServiceClient extends IInjectServiceClientInterface.Stub {

        /**
         * Synthetic hat built from the W, A, S and D keys. It persists across calls, so releasing
         * a key on one axis leaves the other axis unchanged.
         */
        public AxisEvent hatState = new AxisEvent();

        public InjectService getOuterService() {
            return InjectService.this;
        }

        @Override
        public boolean injectMotionEvent(MotionEvent motionEvent) {
            // Device filter. If the device and its name are known and the name lacks the
            // hard-coded substring, MappingUtils.isSupportedDevice must accept the device, or the
            // event is refused. If there is no device or no name, this check is skipped.
            if (motionEvent.getDevice() != null && motionEvent.getDevice().getName() != null && !motionEvent.getDevice().getName().toLowerCase().contains("gamesir")) {
                if (!MappingUtils.INSTANCE.isSupportedDevice(getApplicationContext(), motionEvent.getDevice()))
                    return false;
            }

            // Any positive trigger value counts as pressed. Example: LTRIGGER 0.3 with the state
            // at 0 sends L2 down and sets the state to 1. A later 0.8 sends nothing. A later 0.0
            // sends L2 up and sets the state back to 0.
            if (motionEvent.getAxisValue(MotionEvent.AXIS_LTRIGGER) > 0) {
                if (leftTriggerState == 0) {
                    onKeyDown(0, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_L2));
                }
                leftTriggerState = 1;
            } else if (leftTriggerState != 0) {
                leftTriggerState = 0;
                onKeyUp(0, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_L2));
            }
            if (motionEvent.getAxisValue(MotionEvent.AXIS_RTRIGGER) > 0) {
                if (rightTriggerState == 0) {
                    onKeyDown(0, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_R2));
                }
                rightTriggerState = 1;
            } else if (rightTriggerState != 0) {
                rightTriggerState = 0;
                onKeyUp(0, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_R2));
            }

            // Hat X becomes d-pad left and right keys. Going straight from right to left releases
            // RIGHT before pressing LEFT, so no held key is left without its up event. If the
            // value repeats the direction already held, neither branch matches and no key is sent.
            if (motionEvent.getAxisValue(MotionEvent.AXIS_HAT_X) != 0) {
                if (motionEvent.getAxisValue(MotionEvent.AXIS_HAT_X) < 0 && dpadHorizontal != -1) {
                    if (dpadHorizontal == 1) {
                        onKeyUp(0, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
                    }
                    dpadHorizontal = -1;
                    onKeyDown(0, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
                } else if (motionEvent.getAxisValue(MotionEvent.AXIS_HAT_X) > 0 && dpadHorizontal != 1) {
                    if (dpadHorizontal == -1) {
                        onKeyUp(0, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT));
                    }
                    dpadHorizontal = 1;
                    onKeyDown(0, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
                }
            } else {
                // A centered hat releases whichever horizontal direction was held, then clears the
                // state.
                if (dpadHorizontal == -1) {
                    onKeyUp(0, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT));
                } else if (dpadHorizontal == 1) {
                    onKeyUp(0, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
                }
                dpadHorizontal = 0;
            }
            // Same scheme for the vertical hat: a negative value is UP and a positive value is
            // DOWN.
            if (motionEvent.getAxisValue(MotionEvent.AXIS_HAT_Y) != 0) {
                if (motionEvent.getAxisValue(MotionEvent.AXIS_HAT_Y) < 0 && dpadVertical != -1) {
                    if (dpadVertical == 1) {
                        onKeyUp(0, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
                    }
                    dpadVertical = -1;
                    onKeyDown(0, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
                } else if (motionEvent.getAxisValue(MotionEvent.AXIS_HAT_Y) > 0 && dpadVertical != 1) {
                    if (dpadVertical == -1) {
                        onKeyUp(0, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP));
                    }
                    dpadVertical = 1;
                    onKeyDown(0, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
                }
            } else {
                if (dpadVertical == -1) {
                    onKeyUp(0, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP));
                } else if (dpadVertical == 1) {
                    onKeyUp(0, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
                }
                dpadVertical = 0;
            }

            // After the key translation, the raw axes are still forwarded as one AxisEvent.
            // Listeners therefore receive both the synthesized keys and the continuous values.
            onAxisEvent(0, new AxisEvent(motionEvent));
            return true;
        }

        @Override
        public boolean injectTouchPoint(int currentX, int currentY, int id, int action) {
            return true;
        }

        @Override
        public boolean injectKeyEvent(KeyEvent keyEvent) {
            // Same device filter as for motion events. A null device is refused just below,
            // because the vendor id is read from it.
            if (keyEvent.getDevice() != null && keyEvent.getDevice().getName() != null && !keyEvent.getDevice().getName().toLowerCase().contains("gamesir")) {
                if (!MappingUtils.INSTANCE.isSupportedDevice(getApplicationContext(), keyEvent.getDevice()))
                    return false;
            }

            if (keyEvent.getDevice() == null) {
                return false;
            }

            // Each of the three vendor ids gets its own KeyConvUtil converter. Any other device
            // goes to the keyboard handling in the default branch.
            int vendorId = keyEvent.getDevice().getVendorId();
            switch (vendorId) {
                case 0x45E:
                    keyEvent = KeyConvUtil.convertXboxKey(keyEvent);
                    break;
                case 0x54C:
                    keyEvent = KeyConvUtil.convertSonyKey(keyEvent);
                    break;
                case 0x57E:
                    keyEvent = KeyConvUtil.convertNintendoKey(keyEvent);
                    break;
                default:
                    // 键盘的 WASD 映射为方向键
                    if ((keyEvent.getSource() & InputDevice.SOURCE_KEYBOARD) == InputDevice.SOURCE_KEYBOARD) {
                        int keyCode = keyEvent.getKeyCode();
                        switch (keyCode) {
                            case KeyEvent.KEYCODE_A:
                                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                                    hatState.setHatX(-1);
                                } else {
                                    if (hatState.getHatX() == -1) {
                                        hatState.setHatX(0);
                                    }
                                }
                                onAxisEvent(0, hatState);
                                return true;
                            case KeyEvent.KEYCODE_D:
                                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                                    hatState.setHatX(1);
                                } else {
                                    if (hatState.getHatX() == 1) {
                                        hatState.setHatX(0);
                                    }
                                }
                                onAxisEvent(0, hatState);
                                return true;
                            case KeyEvent.KEYCODE_S:
                                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                                    hatState.setHatY(1);
                                } else {
                                    if (hatState.getHatY() == 1) {
                                        hatState.setHatY(0);
                                    }
                                }
                                onAxisEvent(0, hatState);
                                return true;
                            case KeyEvent.KEYCODE_W:
                                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                                    hatState.setHatY(-1);
                                } else {
                                    if (hatState.getHatY() == -1) {
                                        hatState.setHatY(0);
                                    }
                                }
                                onAxisEvent(0, hatState);
                                return true;
                            default:
                                break;
                        }
                        // Keyboard keys other than W, A, S and D are converted here, then share
                        // the down and up path with controller keys.
                        keyEvent = KeyConvUtil.convertKeyboardKey(keyEvent);
                    }
                    break;
            }

            // Repeat filter. A down for a code already in heldKeys returns false without any
            // dispatch, so auto-repeat gives one press. Every action other than ACTION_DOWN is
            // handled as a release.
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                for (Object keyCode : heldKeys) {
                    if (keyEvent.getKeyCode() == (int) keyCode) {
                        return false;
                    }
                }
                onKeyDown(0, keyEvent);
                heldKeys.add((int) keyEvent.getKeyCode());
            } else {
                onKeyUp(0, keyEvent);
                // The cast to Integer selects List.remove(Object). Without it, remove(int) would
                // treat the key code as a list index.
                heldKeys.remove((Integer) keyEvent.getKeyCode());
            }
            return true;
        }
    }

    /**
     * On connect, three listeners join GamePadEventListenersHelper: the keyboard service's
     * gamePadListener, a new ActionPresenter, and the VibrationPresenter for the app context.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds only when KeyboardEditService runs in this process and returns its
            // LocalBinder.
            keyboardService = ((KeyboardEditService.LocalBinder) service).getService();
            GamePadEventListenersHelper.getInstance().addListener(keyboardService.gamePadListener);
            GamePadEventListenersHelper.getInstance().addListener(new ActionPresenter());
            GamePadEventListenersHelper.getInstance().addListener(VibrationPresenter.getInstance(appContext));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            keyboardService = null;
        }
    };

    /**
     * heldKeys and timer are created first, because onStartCommand and onDestroy use them. The
     * task starts with no delay and a 1000 ms period, then the installed app list is loaded. An
     * exception from scheduling or loading is logged and creation continues.
     */
    @Override
    public void onCreate() {
        appContext = getApplicationContext();
        heldKeys = new ArrayList();
        timer = new Timer();
        foregroundTask = IsApkInForegroundListenerTimerTaskHelper.createTask();
        try {
            if (foregroundTask != null) {
                timer.scheduleAtFixedRate(foregroundTask, 0, 1000);
                super.onCreate();
                foregroundTask.loadInstalledApps();
            } else {
                super.onCreate();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("InjectService", "onCreate: ", e);
        }

        //启动悬浮窗服务
        Intent intent = new Intent(this, KeyboardEditService.class);
        intent.putExtra("NotfromCloudApp", true);
        // BIND_AUTO_CREATE starts KeyboardEditService if it is not running. The binder arrives
        // later, in serviceConnection.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        // Makes this service DeviceManager's key callback, so onKeyDown, onKeyUp and onAxisChanged
        // receive device input. onDestroy removes it.
        DeviceManager.INSTANCE.registerGameSirKeyCallBack(this);
        DeviceManager.INSTANCE.addDeviceStateListener(deviceStateListener);
        Log.i("【USB】", "InjectService--->onCreate");
        if (!started.get()) {
            started.set(true);
        }
        new Thread() {
            @Override
            public void run() {
                super.run();
                Log.i("【USB】", "InjectService--->尝试更新usb设备");
            }
        }.start();

        // Paired with unregisterStateReceiver in onDestroy.
        registerStateReceiver();
        // EchoHelper is initialised before the callback is added to it.
        EchoHelper.INSTANCE.init(getApplicationContext());
        EchoHelper.INSTANCE.addTouchCallback(echoCallback);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 前台通知
        startForegroundNotification();

        // With a null intent there is no action to handle, so the notification is the only effect.
        if (intent == null) {
            return super.onStartCommand(intent, START_STICKY, startId);
        }
        Log.i("cpt", "inject onStartCommand = " + intent.getAction());

        if ("com.gamehub.eventmonitor.action.OPEN_INJECTION".equals(intent.getAction())) {
            // The flag marks a user-started open. If a disconnect was marked and no device is
            // connected now, mapping is torn down and the disconnected toast is shown instead of
            // opening.
            boolean tapScreen = intent.getBooleanExtra("com.zenverex.padtool.extra.USER_OPEN_MAPPING", false);
            if (tapScreen && MappingRecoveryGate.isDisconnectMarked()
                    && !DeviceManager.INSTANCE.isDeviceConnected()) {
                EventInjectUtil.stopInjection();
                CommonUtils.setApkInForeground(false);
                hideKeyLayout();
                showDisconnectedToast();
                return super.onStartCommand(intent, START_STICKY, startId);
            }

            // Otherwise MappingRecoveryGate can still block the open. In that case mapping is torn
            // down without a toast.
            if (MappingRecoveryGate.shouldBlockOpen(tapScreen)) {
                EventInjectUtil.stopInjection();
                CommonUtils.setApkInForeground(false);
                hideKeyLayout();
                LogA.INSTANCE.logDebug("InjectService", "ACTION_OPEN_INJECTION blocked after USB disconnect");
                return super.onStartCommand(intent, START_STICKY, startId);
            }

            // A user-started open that gets past the gate resets MappingRecoveryGate, clearing the
            // mark that resetInjection sets.
            if (tapScreen) {
                MappingRecoveryGate.reset();
            }

            // After STOP_INJECTION cancelled the old timer, a new Timer and task are needed, since
            // a cancelled Timer cannot be reused. If the service was not stopped, only the
            // installed app list is refreshed.
            if (injectionStopped) {
                timer = new Timer();
                foregroundTask = IsApkInForegroundListenerTimerTaskHelper.createTask();
                try {
                    timer.scheduleAtFixedRate(foregroundTask, 0, 1000);
                    foregroundTask.loadInstalledApps();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (foregroundTask != null) {
                foregroundTask.loadInstalledApps();
            }
            // Injection starts first. Then KeyboardEditService is told to show the key layout and
            // the floating window, with the arc menu closed.
            EventInjectUtil.startInjection();
            // 状态初始化为开
            Intent i = new Intent(InjectService.this, KeyboardEditService.class);
            i.setAction("com.gamehub.eventmonitor.action.SHOW_KEYLAYOUT_STATE");
            i.putExtra("state", true);
            appContext.startService(i);

            Intent extraIntent = new Intent(InjectService.this, KeyboardEditService.class);
            extraIntent.setAction("com.gamehub.eventmonitor.action.SHOW_FLOATINGWINDOW_STATE");
            extraIntent.putExtra("state", true);
            extraIntent.putExtra("openArcMenu", false);
            appContext.startService(extraIntent);

            // Cleared so that the next open reuses the timer that is now running.
            injectionStopped = false;
        } else if ("com.gamehub.eventmonitor.action.CLOSE_INJECTION".equals(intent.getAction())) {
            // Stops injection and hides both overlays. Unlike STOP_INJECTION, it leaves the timer,
            // KeyboardEditService and this service running.
            EventInjectUtil.stopInjection();
            // 隐藏悬浮按钮
            Intent i = new Intent(InjectService.this, KeyboardEditService.class);
            i.setAction("com.gamehub.eventmonitor.action.SHOW_KEYLAYOUT_STATE");
            i.putExtra("state", false);
            appContext.startService(i);

            Intent extraIntent = new Intent(InjectService.this, KeyboardEditService.class);
            extraIntent.setAction("com.gamehub.eventmonitor.action.SHOW_FLOATINGWINDOW_STATE");
            extraIntent.putExtra("state", false);
            appContext.startService(extraIntent);
        } else if ("com.gamehub.eventmonitor.action.STOP_INJECTION".equals(intent.getAction())) {
            // Full shutdown: the flag lets a later open rebuild the timer, the overlays are
            // hidden, the timer is cancelled, KeyboardEditService is asked to stop, and this
            // service stops itself.
            injectionStopped = true;
            EventInjectUtil.stopInjection();
            // 隐藏悬浮按钮
            Intent i = new Intent(InjectService.this, KeyboardEditService.class);
            i.setAction("com.gamehub.eventmonitor.action.SHOW_KEYLAYOUT_STATE");
            i.putExtra("state", false);
            appContext.startService(i);

            Intent extraIntent = new Intent(InjectService.this, KeyboardEditService.class);
            extraIntent.setAction("com.gamehub.eventmonitor.action.SHOW_FLOATINGWINDOW_STATE");
            extraIntent.putExtra("state", false);
            appContext.startService(extraIntent);

            if (foregroundTask != null)
                foregroundTask.cancel();
            timer.cancel();

            Intent tmpIntent = new Intent(InjectService.this, KeyboardEditService.class);
            tmpIntent.setAction("com.gamehub.eventmonitor.action.STOP_SERVICE");
            appContext.startService(tmpIntent);

            stopSelf();
        } else if ("com.gamehub.eventmonitor.action.EVENTDATA".equals(intent.getAction())) {
            int dataType = intent.getIntExtra("com.zenverex.padtool.extra.DATA_TYPE", -1);
            switch (dataType) {
                case 0x01:
                    MotionEvent motionEvent = intent.getParcelableExtra("com.zenverex.padtool.extra.DATA_MOTION");
                    break;
                case 0x02:
                    float[] mouseData = intent.getFloatArrayExtra("com.zenverex.padtool.extra.DATA_MOUSE");
                    break;
            }
        } else if ("com.gamehub.eventmonitor.action.ACTION_BIND_SERVICE".equals(intent.getAction())) {
            // Binds KeyboardEditService again, using the same serviceConnection and the same extra
            // as onCreate.
            Intent i = new Intent(InjectService.this, KeyboardEditService.class);
            i.putExtra("NotfromCloudApp", true);
            bindService(i, serviceConnection, Context.BIND_AUTO_CREATE);
        } else if ("com.zenverex.action.ACITON_CLOSE_BACKSTAGE".equals(intent.getAction())) {
            // Exits the whole app through CommonApp.
            CommonApp.Companion.exitApp();
        }
        return super.onStartCommand(intent, START_STICKY, startId);
    }

    @Override
    public void onDestroy() {
        // Shutdown mirrors onCreate. clearListeners removes every gamepad listener, including the
        // three added on bind.
        EventInjectUtil.stopInjection();
        if (foregroundTask != null)
            foregroundTask.cancel();
        timer.cancel();

        unregisterStateReceiver();
        DeviceManager.INSTANCE.unregisterGameSirKeyCallBack(this);
        DeviceManager.INSTANCE.removeDeviceStateListener(deviceStateListener);
        GamePadEventListenersHelper.getInstance().clearListeners();
        EchoHelper.INSTANCE.removeTouchCallback(echoCallback);
        unbindService(serviceConnection);

        // Passing true also removes the foreground notification.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public void onKeyDown(int keyCode, KeyEvent event) {
        if (InjectOnGamesirKeyEventHalper.getInstance().isKeyDownConsumed(keyCode, event)) {
            return;
        }
        EventInjectUtil.injectKeyEvent(event);

        GamePadEventListenersHelper.getInstance().dispatchKeyEvent(event.getAction(), event.getKeyCode());
        InjectOnGamesirKeyEventHalper.getInstance().handleKeyDown(keyCode, event);
    }

    @Override
    public void onKeyUp(int keyCode, KeyEvent event) {
        if (InjectOnGamesirKeyEventHalper.getInstance().isKeyUpConsumed(keyCode, event)) {
            return;
        }
        EventInjectUtil.injectKeyEvent(event);
        GamePadEventListenersHelper.getInstance().dispatchKeyEvent(event.getAction(), event.getKeyCode());
        InjectOnGamesirKeyEventHalper.getInstance().handleKeyUp(keyCode, event);
    }

    @Override
    public void onAxisChanged(int keyCode, AxisEvent event) {
        onAxisEvent(keyCode, event);
    }

    /**
     * Axis events have no consume check. Each one is injected, sent to the listeners and handed to
     * the helper, in that order.
     */
    public void onAxisEvent(int keyCode, AxisEvent event) {
        EventInjectUtil.injectAxisEvent(event);
        GamePadEventListenersHelper.getInstance().dispatchAxisEvent(event);
        InjectOnGamesirKeyEventHalper.getInstance().handleAxisEvent(keyCode, event);
    }

    public DeviceManager.IDeviceStateChangeListener deviceStateListener = new DeviceManager.IDeviceStateChangeListener() {
        @Override
        public void onDeviceInfo(DeviceInfo deviceInfo) {
            //不处理
        }

        @Override
        public void onConnectState(boolean isOnline) {
            // Only going offline with connect type code 0 tears mapping down; other cases just
            // refresh the notification. The value is computed before posting, so it reflects the
            // state at callback time.
            boolean needToStop = !isOnline && DeviceManager.INSTANCE.getConnectTypeCode() == 0;

            //notification
            Handler handler = new Handler(Looper.getMainLooper());
            // Posted to the main looper, because resetInjection inflates a View and shows a toast,
            // whatever thread DeviceManager calls from.
            handler.post(() -> {
                // If startForegroundNotification has not run yet, the builder is null. The
                // notification update is then skipped, but the teardown still happens.
                if (notificationBuilder != null) {
                    notificationBuilder.setContentText(buildNotificationText());
                    // 更新通知
                    if (notificationManager == null) {
                        notificationManager = ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));
                    }
                    // Uses the same id, 101, as startForeground, so it replaces the notification
                    // that is showing.
                    notificationManager.notify(101, notificationBuilder.getNotification());
                }

                if (needToStop) {
                    resetInjection();
                }
            });
        }
    };

    public final AtomicBoolean started = new AtomicBoolean(false);

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind to this service; injectClient is not handed out
        // here.
        return null;
    }

    public final String buildNotificationText() {
        // Joins the service label with the connected or disconnected string, chosen by
        // DeviceManager.isDeviceConnected at call time.
        return getString(com.xj.mapping.R.string.injectservice) + getString(DeviceManager.INSTANCE.isDeviceConnected() ? com.xj.mapping.R.string.gamepad_connected : com.xj.mapping.R.string.gamepad_disconnected);
    }

    public final void resetInjection() {
        // The disconnect is marked first, so the gate in OPEN_INJECTION sees it. Unlike
        // CLOSE_INJECTION, only the key layout is hidden; the floating window and the timer are
        // left alone.
        MappingRecoveryGate.markDisconnected();
        EventInjectUtil.stopInjection();
        CommonUtils.setApkInForeground(false);
        hideKeyLayout();
        showDisconnectedToast();
    }

    public final void hideKeyLayout() {
        // Hides only the key layout; the floating window keeps its state.
        Intent i = new Intent(InjectService.this, KeyboardEditService.class);
        i.setAction("com.gamehub.eventmonitor.action.SHOW_KEYLAYOUT_STATE");
        i.putExtra("state", false);
        appContext.startService(i);
    }

    public final void dispatchEchoTouches(List touchPointDataList){
        // With the injector available, each point becomes a MotionEvent with its coordinates cut
        // to int (120.7 becomes 120) and is injected one at a time. Otherwise, in the mode named
        // by isGTouchMode, points are converted through EchoHelper and packed into one
        // MultiTouchData, which is written to the device in a single call. If neither route
        // applies, the points are dropped.
        if (EventInjectUtil.getInjector().isAvailable()) {
            Iterator i = touchPointDataList.iterator();
            while (i.hasNext()) {
                TouchPointData data = (TouchPointData) i.next();
                MotionEvent event = EchoHelper.INSTANCE.obtainMotionEvent(
                        data.getId(),
                        (int) data.getX(),
                        (int) data.getY(),
                        data.getAction());
                EventInjectUtil.injectMotionEvent(event);
            }
        } else if (GcmProtocol.INSTANCE.isGTouchMode()) {
            MultiTouchData multiTouchData = new MultiTouchData();
            Iterator i = touchPointDataList.iterator();
            while(i.hasNext()) {
                TouchPointData originData = (TouchPointData) i.next();
                TouchPointData data = EchoHelper.INSTANCE.convertTouchPoint(
                        this,
                        originData.getId(),
                        originData.getX(),
                        originData.getY(),
                        originData.getAction()
                );
                // Repacks EchoHelper's converted point into the mapping module's own
                // TouchPointData type, with action first in its constructor.
                multiTouchData.addPoint(new com.xj.mapping.entity.TouchPointData(
                        data.getAction(),
                        data.getId(),
                        data.getX(),
                        data.getY()
                ));
            }
            DeviceManager.INSTANCE.writeEchoTemplate(multiTouchData.toBytes());
        }

    }

    /**
     * 创建通知通道
     *
     * @param id    通道的id
     * @param title 通道的标题
     * @return String返回通道id
     */
    public final String createChannel(String id, String title) {
        // IMPORTANCE_NONE keeps the channel's notifications out of the shade. Creating a channel
        // whose id already exists does not create a second one.
        NotificationChannel channel = new NotificationChannel(id, title, NotificationManager.IMPORTANCE_NONE);
        channel.setLightColor(Color.BLUE);
        // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
        return id;
    }

    public final void showDisconnectedToast(){
        // Builds a custom toast view from the disconnected layout, styles it, and shows it for
        // 3000 ms.
        View customView = View.inflate(this, com.xj.mapping.R.layout.mapping_gamepad_disconnected_toast_layout, null);
        MappingUtils.INSTANCE.applyToastStyle(customView);
        HLToast.showView(this, customView, 3000L);
    }

    /**
     * Created and registered in registerStateReceiver, so it is null until onCreate reaches that
     * call.
     */
    public StateReceiver stateReceiver;
    public IntentFilter stateFilter;

    public final void registerStateReceiver() {
        // One StateReceiver covers every action added below: keyboard edit view toggling, HID key
        // and motion data, gamepad connect and disconnect over HID, SPP and BLE, screen state, and
        // Bluetooth connection, bonding and pairing. Registration goes through BroadcastUtils on
        // the base context.
        stateReceiver = new StateReceiver();
        stateFilter = new IntentFilter();
        // 控制键盘编辑状态
        stateFilter.addAction("com.gamehub.eventmonitor.action.OPEN_CLOSE_KEYBOARD_EDITVIEW");
        // 硬件键盘按键
        stateFilter.addAction("com.gamehub.eventmonitor.action.HID_KEYDOWN_DATA");
        stateFilter.addAction("com.gamehub.eventmonitor.action.HID_KEYUP_DATA");
        stateFilter.addAction("com.gamehub.eventmonitor.action.HID_MOTION_DATA");
        stateFilter.addAction("com.gamehub.eventmonitor.action.START_KEY_STATE");
        stateFilter.addAction("android.intent.action.CONFIGURATION_CHANGED");

        // 手柄已连接
        stateFilter.addAction("HIDDEVICE_IS_CONNECTED");
        // 手柄已断开
        stateFilter.addAction("HIDDEVICE_IS_DISCONNECTED");

        stateFilter.addAction("SPPDEVICE_IS_CONNECTED");
        stateFilter.addAction("SPPDEVICE_IS_DISCONNECTED");

        stateFilter.addAction("BLEDEVICE_IS_CONNECTED");
        stateFilter.addAction("BLEDEVICE_IS_DISCONNECTED");

        stateFilter.addAction("ble_connect");
        stateFilter.addAction("ble_disconnect");

        // 屏幕操作
        stateFilter.addAction("android.intent.action.SCREEN_OFF");
        stateFilter.addAction("android.intent.action.SCREEN_ON");
        // USER_PRESENT is sent once the user unlocks the device after the screen comes on.
        stateFilter.addAction("android.intent.action.USER_PRESENT");

        //蓝牙断开
        stateFilter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        // BluetoothDevice广播事件
        stateFilter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
        stateFilter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
        stateFilter.addAction("android.bluetooth.device.action.PAIRING_REQUEST");

        // 注册广播
        BroadcastUtils.INSTANCE.registerReceiver(getBaseContext(), stateReceiver, stateFilter);
    }

}
