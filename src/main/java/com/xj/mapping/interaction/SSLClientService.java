package com.xj.mapping.interaction;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.tencent.tpgbox.dex_ui.handjoy.client.TPGClient;
import com.tencent.tpgbox.dex_ui.handjoy.client.TPGClientListenerInterface;
import com.xj.bussiness.devicemanagement.entity.AxisEvent;
import com.xj.mapping.interaction.huiwan.KRes_KCLIENT;
import com.xj.mapping.listener.GamePadEventListenersHelper;
import com.xj.mapping.listener.OnGamepadEvent;
import com.xj.mapping.utils.BroadcastUtils;
import com.xj.mapping.utils.ConfigUtil;
import com.xj.mapping.utils.EventConfigUtils;
import com.xj.mapping.utils.inject.EventInjectUtil;

public class SSLClientService extends Service implements TPGClientListenerInterface, OnGamepadEvent {
    public InjectService injectService = null;
    public ServiceConnection serviceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            setInjectService(((InjectService.IInjectServiceClient) iBinder).getService());
            GamePadEventListenersHelper.getInstance().addListener(SSLClientService.this);
        }

        public void onServiceDisconnected(ComponentName componentName) {
            setInjectService(null);
        }
    };
    public TPGClient tpgClient = null;
    public BroadcastReceiver startQueryReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.compareTo("com.tencent.tpgbox.broadcast.notify_ssl_client_service_start_query") == 0) {
                Log.i("liushen", "onReceive m_startQueryBroadcastReceiver");
                SSLClientService.this.sendStartedBroadcast();
                context.startService(new Intent(context, SSLClientService.class));
            }
        }
    };
    public BroadcastReceiver socketPortReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            Log.i("liushen", "onReceive m_broadcastReceiver");
            String action = intent.getAction();
            if (action != null && action.compareTo("com.tencent.tpgbox.broadcast.notify_ssocket_svr_port") == 0) {
                int intExtra = intent.getIntExtra("ssocket_port", 0);
                if (intExtra != 0) {
                    EventConfigUtils.floatingWindowEnabled=true;
                    String pkgName=intent.getStringExtra("pkgname");
                    setAppName(pkgName);
                    ConfigUtil.setGamePackageName(getApplicationContext(),getAppName());
                    EventInjectUtil.loadKeyMapping(getApplicationContext());
                    showFloatingWindow();
                    Intent intent1 = new Intent(context, KeyboardEditService.class);
                    intent1.setAction("com.gamehub.eventmonitor.action.SHOW_KEYLAYOUT_STATE");
                    intent1.putExtra("state", true);
                    startService(intent1);
                    EventInjectUtil.loadKeyMapping(getApplicationContext());
                    Log.i("liushen", "onReceive m_broadcastReceiver" + intExtra+"g_appName "+getAppName());
                    startSSocketServer(intExtra);
                }
            }
        }
    };

    public Handler handler = new Handler() {
        @Override // android.os.Handler
        public void handleMessage(Message message) {
            super.handleMessage(message);
            showFloatingWindow();
        }
    };
    public static String appName;

    public static String getAppName() {
        return appName;
    }

    public static void setAppName(String appName) {
        SSLClientService.appName = appName;
    }

    public final void bindInjectService() {
        bindService(new Intent(this, InjectService.class), this.serviceConnection, 1);
    }

    public void setInjectService(InjectService injectService) {
        this.injectService = injectService;
    }

    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onCreate() {
        BroadcastUtils.INSTANCE.registerReceiver(getBaseContext(), this.startQueryReceiver, new IntentFilter("com.tencent.tpgbox.broadcast.notify_ssl_client_service_start_query"));
        BroadcastUtils.INSTANCE.registerReceiver(getBaseContext(), this.socketPortReceiver, new IntentFilter("com.tencent.tpgbox.broadcast.notify_ssocket_svr_port"));
        sendStartedBroadcast();
        bindInjectService();
    }

    public int onStartCommand(Intent intent, int i, int i2) {
        bindInjectService();
        return super.onStartCommand(intent, 1, i2);
    }

    public void onDestroy() {
        unregisterReceiver(this.startQueryReceiver);
        unregisterReceiver(this.socketPortReceiver);
        super.onDestroy();
    }

    public final void sendStartedBroadcast() {
        Intent intent = new Intent("com.tencent.tpgbox.broadcast.notify_ssl_client_service_started");
        intent.putExtra("package_name", getPackageName());
        sendBroadcast(intent);
    }

    public final void showFloatingWindow() {
        EventConfigUtils.floatingWindowEnabled = true;
        Intent intent = new Intent(this, KeyboardEditService.class);
        intent.setAction("com.gamehub.eventmonitor.action.SHOW_FLOATINGWINDOW_STATE");
        intent.putExtra("state", true);
        intent.putExtra("openArcMenu", true);
        startService(intent);
    }

    public final void hideFloatingWindow() {
        EventConfigUtils.floatingWindowEnabled = false;
        Intent intent = new Intent(this, KeyboardEditService.class);
        intent.setAction("com.gamehub.eventmonitor.action.SHOW_FLOATINGWINDOW_STATE");
        intent.putExtra("state", false);
        startService(intent);
    }

    public final void startSSocketServer(int i) {
        this.tpgClient = new TPGClient();
        // decode the client credentials, each value chained to the previous one
        byte[] bArr = new byte[KRes_KCLIENT.encodedKeyStore.length];
        byte b = (byte) 3;
        for (int i2 = 0; i2 < KRes_KCLIENT.encodedKeyStore.length; i2++) {
            bArr[i2] = (byte) (KRes_KCLIENT.encodedKeyStore[i2] ^ b);
            b ^= bArr[i2];
        }
        char[] cArr = new char[KRes_KCLIENT.encodedPassword.length];
        for (int i3 = 0; i3 < KRes_KCLIENT.encodedPassword.length; i3++) {
            cArr[i3] = (char) (KRes_KCLIENT.encodedPassword[i3] ^ b);
            b ^= cArr[i3];
        }
        Log.i("liushen", "onSSocketSvrStarted");
        this.tpgClient.connect(this, i, this, bArr, cArr);
        Log.i("liushen", "onSSocketSvrStarted1");
    }

    @Override
    public void onEvent(int i, byte[] bArr) {
        Log.i("liushen", "onevent"+i);
        if(i==5){
            showFloatingWindow();
        }else if (i==6){
            showFloatingWindow();
        }else if(i==7){
            hideFloatingWindow();
        }


    }

    @Override
    public void onAxisEvent(AxisEvent axisEvent) {

    }

    @Override
    public void onIntPairEvent(int i, int i2) {

    }

    @Override
    public void onTripleIntEvent(int i, int i2, int i3) {

    }

    @Override
    public void onQuadIntEvent(int i, int i2, int i3, int i4) {

    }
}
