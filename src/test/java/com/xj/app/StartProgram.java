package com.xj.app;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.InputChannel;
import android.view.InputEvent;
import android.view.InputEventReceiver;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.drake.net.NetConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.therouter.TheRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowInputEventReceiver;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUiAutomation;
import org.robolectric.shadows.ShadowView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubs.backend.BackendServer;
import stubs.console.ConsoleServer;
import stubs.inject.InjectorStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start under Robolectric, its host here (not a test: surefire leaves it out
 * unless asked for by name, see the README). AppTestRunner starts the backend stand-in; Robolectric
 * creates App from the manifest; the start plugs in a controller (-Dstart.controller=usb|ble[:name]),
 * launches the MAIN/LAUNCHER activity (or -Dstart.route / -Dstart.activity / -Dstart.fragment with
 * -Dstart.extras=k=v,...; with -Dstart.signin, the route or activity once the guide has brought the user home) and plays the system's part: it runs the main looper (the app's clock 20 ms a pass, with as much real time besides), opens
 * each activity that gets started (pausing, stopping, resuming and handing results back as a device
 * does), creates the app's own started and bound services from the manifest, prints each toast,
 * follows a gamepad key no window handles by its fallback key, hands the document picker the file
 * -Dstart.document names, and with -Dstart.signin=+86... plays the web login page. Then it runs -Dstart.actions (key:NAME,
 * click:viewId, longclick:viewId, text:viewId=words, code:viewId=+86..., pin:viewId, tap:x,y, drag:viewId=x,y,
 * pad:A, stick:L=x,y, trigger:LT=n, unplug:, plug:usb[:name], wait:ms, comma separated), prints every
 * window it ends on, topmost last, and saves them as a PNG.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land-xhdpi",
        shadows = {StartProgram.OwnServices.class, StartController.AllowingUsbManager.class, StartProgram.Dragging.class,
                StartProgram.ChannelEnd.class, StartCapture.Encoder.class})
public class StartProgram {

    /** An open activity, the request code it was started for, and how far it is: 3 resumed, 2 paused, 1 stopped. */
    private static final class Open {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        int state = 3;

        Open(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private static final Map<Intent.FilterComparison, IBinder> binders = new HashMap<>();
    private final List<Open> stack = new ArrayList<>();
    private final Set<WebView> pagesPlayed = new HashSet<>();
    private Application app;
    private View focused;
    private int toastsShown;
    /** The login page has handed the app its answer, and the app has not opened its next screen yet. */
    private boolean signingIn;
    private int startId;
    /** With -Dstart.signin, the -Dstart.route or -Dstart.activity screen, opened once the home is (empty once opened). */
    private String homeRoute = "", homeActivity = "";
    private InjectorStandIn injector;
    /** Another app in front (a game the app launched), or null while the app's own screens are. */
    private String game;

    @Test
    public void start() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        StartCapture.setScreen(this::picture); // what the device's encoder records
        // A device has a shared storage volume (the home screen's PC-game import reads it).
        ShadowEnvironment.addExternalDir("sdcard");
        // its public folders (Download, …) are on it
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // with the files -Dstart.files=Games/a.exe,… names (a program's first bytes; Pictures/a.png a picture of a colour of its own, with its name;
        // Download/b.zip=stubs/…/b.zip a copy of that file of the repository)
        for (String entry : System.getProperty("start.files", "").split(",")) {
            if (entry.isEmpty()) continue;
            String path = entry.split("=", 2)[0];
            File file = new File(Environment.getExternalStorageDirectory(), path);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), entry.contains("=")
                    ? Files.readAllBytes(java.nio.file.Path.of(System.getProperty("xj.root", "."), entry.split("=", 2)[1]))
                    : "MZ".getBytes(StandardCharsets.UTF_8));
            if (!path.matches("(?i).*\\.(png|jpe?g)")) continue;
            Bitmap picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(picture);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            int colour = Color.HSVToColor(new float[]{Math.floorMod(path.hashCode(), 360), 0.6f, 0.9f});
            paint.setShader(new RadialGradient(160, 120, 200, colour, Color.BLACK, Shader.TileMode.CLAMP));
            canvas.drawPaint(paint); // shaded as a photo is, which the gallery takes for one (it leaves out files under 1 KB)
            paint.setShader(null);
            paint.setColor(Color.WHITE);
            paint.setTextSize(40);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(file.getName(), 160, 135, paint);
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(path.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // with the apps -Dstart.apps=com.example.racer,… installed, each with a launcher activity
        for (String pkg : System.getProperty("start.apps", "").split(",")) {
            if (pkg.isEmpty()) continue;
            android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new android.content.pm.ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            String name = pkg.substring(pkg.lastIndexOf('.') + 1);
            info.applicationInfo.nonLocalizedLabel = Character.toUpperCase(name.charAt(0)) + name.substring(1);
            shadowOf(app.getPackageManager()).installPackage(info);
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
            android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        }
        // with Bluetooth LE, as the app's devices have (the home's boot-loader check asks for it)
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // with free space, which downloads check first
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);
        // the install grants the manifest's normal permissions, as a device's installer does
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE,
                android.Manifest.permission.FOREGROUND_SERVICE, android.Manifest.permission.FOREGROUND_SERVICE_CONNECTED_DEVICE);
        // The device is driven by its controller: keys were pressed before the screen opens, out of touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // the system creates the manifest's content providers with the app (TheRouter's keeps the app's context)
        for (android.content.pm.ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(android.content.ContentProvider.class)).create(info);
        }
        // and the media store, which lists the storage's pictures, videos and sounds (the picture selector's gallery)
        Robolectric.buildContentProvider(StartMedia.class).create(android.provider.MediaStore.AUTHORITY);
        // -Dstart.console=standby: the console was registered with this device (its registration screen, the PIN) and went to standby
        if ("standby".equals(System.getProperty("start.console"))) {
            ActivityController<com.xj.psplay.regist.RegistExecuteActivity> regist = Robolectric.buildActivity(com.xj.psplay.regist.RegistExecuteActivity.class,
                    new Intent().putExtra("regist_info", new com.xj.psplay.lib.RegistInfo(com.xj.psplay.lib.Target.PS5_1, "127.0.0.1", false, null, new byte[0],
                            Integer.parseInt(ConsoleServer.pin())))).create();
            for (long end = System.currentTimeMillis() + 5_000; !regist.get().isFinishing() && System.currentTimeMillis() < end; ) follow(100);
            regist.destroy();
            ConsoleServer.setStandby(true);
        }
        String controller = System.getProperty("start.controller", "");
        if (!controller.isEmpty()) StartController.plugIn(app, controller);
        String route = System.getProperty("start.route", "");
        String activity = System.getProperty("start.activity", "");
        String fragment = System.getProperty("start.fragment", "");
        if (!controller.isEmpty() && !(route + activity + fragment).isEmpty()) {
            // The user plugs the controller in, then opens the screen: the app has connected it by then.
            for (long end = System.currentTimeMillis() + 10_000; !StartController.connected() && System.currentTimeMillis() < end; ) follow(100);
            System.out.println("[start] controller connected: " + StartController.connected());
        }
        if (!fragment.isEmpty()) { // a plain host activity for the fragment
            activity = AppCompatActivity.class.getName();
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(app, activity));
        }
        if (!System.getProperty("start.signin", "").isEmpty() && fragment.isEmpty()) {
            // signed in through the guide, the user goes from the home to the screen
            homeRoute = route;
            homeActivity = activity;
            route = activity = "";
        }
        openScreen(route, activity);
        if (route.isEmpty() && !fragment.isEmpty()) { // showing the fragment, start.extras its arguments
            FragmentManager manager = ((FragmentActivity) top().controller.get()).getSupportFragmentManager();
            Fragment shown = manager.getFragmentFactory().instantiate(app.getClassLoader(), fragment);
            shown.setArguments(top().intent.getExtras());
            manager.beginTransaction().add(android.R.id.content, shown).commitNow();
        }
        // the launcher's splash opens its next screen first (after its 3 s, or a listed controller's USB permission)
        for (long end = System.currentTimeMillis() + 60_000; top() != null && top().controller.get() instanceof SplashActivity
                && System.currentTimeMillis() < end; ) follow(100);
        follow(4000);
        // Comma separated; a comma before a number is the action's own (stick:L=100,0).
        try {
            for (String action : System.getProperty("start.actions", "").split(",(?![-\\d])")) {
                if (action.isEmpty()) continue;
                act(action.trim());
                follow(500);
                // a login the page has played is taken before the next action: until the app opens its next screen
                for (long end = System.currentTimeMillis() + 15_000; signingIn && System.currentTimeMillis() < end; ) follow(100);
            }
        } finally { // the screen it ended on, also when an action could not be done
            report();
        }
    }

    /** Opens the route, or else the activity (the launcher activity when none is named) with -Dstart.extras=k=v,… */
    private void openScreen(String route, String activity) throws Exception {
        if (!route.isEmpty()) {
            TheRouter.build(route).navigation(app);
            return;
        }
        Intent intent = activity.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setComponent(new ComponentName(app, activity));
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        open(intent, -1);
    }

    /** Gives the app that many ms on its own clock, 20 at a pass with as much real time besides, then runs until nothing is due. */
    private void follow(long millis) throws Exception {
        for (long passed = 0; passed < millis; passed += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            step();
            frame();
        }
        step();
    }

    /** A frame of the screen: each window that changed is drawn, as the device does (a pager's or scroller's scroll moves on as it draws). */
    private void frame() throws Exception {
        for (View root : windows()) {
            if (!root.isDirty() || root.getWidth() == 0 || root.getHeight() == 0) continue;
            if (frame == null || frame.getWidth() < root.getWidth() || frame.getHeight() < root.getHeight()) {
                frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            }
            root.draw(new Canvas(frame));
        }
    }

    private Bitmap frame;

    /** The system's turn: services, activities, toasts, the controller's adverts, the login page. */
    private void step() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            ServiceController<? extends Service> service = service(started);
            if (service != null) service.withIntent(started).startCommand(0, ++startId);
        }
        List<IntentForResult> started = new ArrayList<>();
        for (IntentForResult next; (next = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
            started.add(0, next); // the shadow hands out the newest first
        }
        shadowOf(app).clearNextStartedActivities();
        for (IntentForResult next : started) open(next.intent, next.requestCode);
        settle();
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++) {
            Toast toast = toasts.get(toastsShown);
            String text = toast.getView() == null ? " " + field(Shadow.extract(toast), "text") : "";
            for (View view : toast.getView() == null ? List.<View>of() : all(toast.getView(), new ArrayList<>())) {
                if (view instanceof TextView) text += " " + ((TextView) view).getText();
            }
            System.out.println("[start] toast:" + text);
        }
        printSounds();
        StartController.advertise(app);
        playLoginPage();
        if (!(homeRoute + homeActivity).isEmpty() && top() != null && top().state == 3
                && top().controller.get().getClass().getSimpleName().equals("LandscapeLauncherMainActivity")) {
            String route = homeRoute, activity = homeActivity;
            homeRoute = homeActivity = "";
            openScreen(route, activity);
        }
        // The topmost window that takes keys has the focus: keys go to its view root.
        View top = null;
        for (View window : windows()) {
            if ((((WindowManager.LayoutParams) window.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) top = window;
        }
        if (top != focused && (top == null || top.getViewRootImpl() != null)) { // a window just added has no view root until it is laid out
            if (focused != null && focused.getViewRootImpl() != null) focused.getViewRootImpl().windowFocusChanged(false);
            if (top != null && top.getViewRootImpl() != null) top.getViewRootImpl().windowFocusChanged(true);
            focused = top;
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void open(Intent intent, int requestCode) throws Exception {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        boolean own = info != null && info.activityInfo.packageName.equals(app.getPackageName());
        signingIn = false;
        System.out.println("[start] " + (own ? "opening " + info.activityInfo.name + " " + intent.getExtras() : "system screen " + intent));
        if (own && tasks(intent, info.activityInfo.name)) return;
        Open below = top();
        if (below != null && below.state == 3) {
            below.controller.pause();
            below.state = 2;
        }
        if (own) {
            try {
                Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
                stack.add(new Open(Robolectric.buildActivity(type, intent).setup(), intent, requestCode));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        // The system's permission dialog only covers the screen; the user allows.
        String[] asked = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        if (below != null && below.state == 2 && asked == null) {
            below.controller.stop();
            below.state = 1;
        }
        if (!own && focused != null && focused.getViewRootImpl() != null) { // the system screen takes the window focus
            focused.getViewRootImpl().windowFocusChanged(false);
            focused = null;
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!own && info != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            game = info.activityInfo.packageName; // it stays in front until key:BACK or key:HOME
            inFront(game);
            return;
        }
        if (own || below == null) return;
        if (asked != null) {
            shadowOf(app).grantPermissions(asked);
            below.controller.get().onRequestPermissionsResult(requestCode, asked, new int[asked.length]);
            return;
        }
        // Settings or another app: the user allows what it asks for and comes back.
        if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(intent.getAction())) ShadowSettings.setCanDrawOverlays(true);
        if (Settings.ACTION_APP_NOTIFICATION_SETTINGS.equals(intent.getAction())) {
            shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
        }
        // The ADB wizard's steps: developer options turned on, then USB debugging; from the activation
        // step wireless debugging is paired, and ADB starts the injector.
        String asker = below.controller.get().getClass().getSimpleName();
        if (asker.equals("DeveloperOptionsActivity")) Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        if (asker.equals("UsbOptionsActivity")) Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        if (asker.equals("AdbActivationActivity") && injector == null) {
            injector = InjectorStandIn.start();
            System.out.println("[start] ADB started the injector on port " + System.getProperty("xj.inject.port"));
        }
        // The document picker: the user picks the file -Dstart.document names on the shared storage.
        String document = System.getProperty("start.document", "");
        if (Intent.ACTION_OPEN_DOCUMENT.equals(intent.getAction()) && !document.isEmpty() && requestCode >= 0) {
            byte[] bytes = Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), document).toPath());
            Uri picked = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:" + document);
            shadowOf(app.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(bytes));
            System.out.println("[start] document picked: " + picked);
            shadowOf(below.controller.get()).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(picked));
            return;
        }
        // The system's screen-capture consent: the user accepts (Start now), and the app gets the projection token.
        if (StartCapture.isConsent(app, intent) && requestCode >= 0) {
            System.out.println("[start] screen capture accepted");
            shadowOf(below.controller.get()).receiveResult(intent, Activity.RESULT_OK, StartCapture.accepted());
            return;
        }
        if (requestCode >= 0) shadowOf(below.controller.get()).receiveResult(intent, Activity.RESULT_CANCELED, null);
    }

    private void inFront(String pkg) {
        System.out.println("[start] in front: " + pkg);
        Foreground.bringToFront(app, pkg);
    }

    private Open top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** The launch flags (one task): true when the intent went to the open activity instead. */
    private boolean tasks(Intent intent, String name) {
        int at = stack.size() - 1;
        while (at >= 0 && !stack.get(at).controller.get().getClass().getName().equals(name)) at--;
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Open open : stack) open.controller.get().finish();
        } else if (at >= 0 && (clearTop || singleTop && at == stack.size() - 1)) {
            for (int i = at + 1; i < stack.size(); i++) stack.get(i).controller.get().finish();
            if (singleTop) {
                stack.get(at).controller.newIntent(intent);
                return true;
            }
            stack.get(at).controller.get().finish();
        }
        return false;
    }

    /** Ends the finishing activities, hands their results back and resumes the one on top. */
    private void settle() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Open done = stack.get(i);
            if (!done.controller.get().isFinishing()) continue;
            stack.remove(i);
            if (done.requestCode >= 0 && i > 0) {
                Activity child = done.controller.get();
                shadowOf(stack.get(i - 1).controller.get()).receiveResult(done.intent,
                        shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
            }
            if (done.state == 3) done.controller.pause();
            if (done.state >= 2) done.controller.stop();
            done.controller.destroy();
        }
        Open top = top();
        if (top != null && top.state < 3 && game == null) {
            if (top.state == 1) top.controller.restart();
            top.controller.resume().topActivityResumed(true);
            top.state = 3;
        }
    }

    /** The app's own service from the manifest, created once; null for other services. */
    static ServiceController<? extends Service> service(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
        if (info == null || !info.serviceInfo.packageName.equals(app.getPackageName())) return null;
        String name = info.serviceInfo.name;
        if (!services.containsKey(name)) { // kept before onCreate, which may start or bind others (or this one)
            System.out.println("[start] creating service " + name);
            try {
                services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            services.get(name).create();
        }
        return services.get(name);
    }

    /** Binding as the system does it: the app's own service is created and its binder handed over. */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    public static class OwnServices extends ShadowContextImpl {
        @Implementation
        @Override
        protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
            ServiceController<? extends Service> service = service(intent);
            if (service != null) {
                IBinder binder = binders.computeIfAbsent(new Intent.FilterComparison(intent), k -> service.get().onBind(intent));
                shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                        intent, new ComponentName(service.get(), service.get().getClass()), binder);
            }
            return super.bindService(intent, connection, flags);
        }
    }

    /**
     * The web login page's part (-Dstart.signin=+86...): once a WebView has loaded oauth.php, it logs
     * the number in on the backend as the app's own phone login does (SMS code, then login) and
     * hands the answer to the bridge the page calls, injectedLegion.loginComplete(code, msg, body).
     */
    private void playLoginPage() throws Exception {
        String number = System.getProperty("start.signin", "");
        if (number.isEmpty()) return;
        for (View root : windows()) {
            for (View view : all(root, new ArrayList<>())) {
                if (!(view instanceof WebView)) continue;
                WebView web = (WebView) view;
                Object bridge = shadowOf(web).getJavascriptInterface("injectedLegion");
                String url = shadowOf(web).getLastLoadedUrl();
                if (bridge == null || url == null || !url.endsWith("/oauth.php") || !pagesPlayed.add(web)) continue;
                String zone = zoneOf(number);
                JsonObject send = new JsonObject();
                send.addProperty("zone", zone);
                send.addProperty("mobile", number.substring(zone.length() + 1));
                send.addProperty("event", "register");
                post("uc/sms/send", send);
                send.remove("event");
                send.addProperty("captcha", BackendServer.sentCode(number));
                JsonObject answer = post("uc/mobile/login", send);
                System.out.println("[start] login page: " + number + " signed in");
                signingIn = true;
                bridge.getClass().getMethod("loginComplete", String.class, String.class, String.class).invoke(bridge,
                        answer.get("code").getAsString(), answer.get("msg").getAsString(), answer.get("data").toString());
            }
        }
    }

    /** The area code the number starts with, from the app's own list (area codes are prefix-free). */
    private String zoneOf(String number) {
        int id = app.getResources().getIdentifier("llauncher_area_codes", "array", app.getPackageName());
        for (String item : app.getResources().getStringArray(id)) {
            String zone = item.substring(item.indexOf('|') + 1);
            if (number.startsWith("+" + zone)) return zone;
        }
        throw new IllegalArgumentException("no area code for " + number);
    }

    private static JsonObject post(String path, JsonObject body) throws Exception {
        Request request = new Request.Builder().url(NetConfig.INSTANCE.getHost() + path)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = NetConfig.INSTANCE.getOkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private void act(String action) throws Exception {
        String kind = action.substring(0, action.indexOf(':'));
        String arg = action.substring(action.indexOf(':') + 1);
        System.out.println("[start] " + action);
        int eq = arg.indexOf('=');
        switch (kind) {
            case "key": {
                int code = KeyEvent.keyCodeFromString("KEYCODE_" + arg);
                View window = focused;
                if (window == null && game != null) { // no window of the app takes keys: the game has them
                    if (code == KeyEvent.KEYCODE_BACK || code == KeyEvent.KEYCODE_HOME) {
                        System.out.println("[start] left " + game);
                        game = null;
                        inFront(app.getPackageName());
                    }
                    break;
                }
                // A gamepad key the window does not handle is followed by its fallback key, as the system sends it.
                String name = key(window, new KeyEvent(KeyEvent.ACTION_DOWN, code)) ? null : FALLBACKS.get(arg);
                int fallback = name == null ? 0 : KeyEvent.keyCodeFromString("KEYCODE_" + name);
                if (fallback != 0) System.out.println("[start] unhandled, fallback " + name);
                if (fallback != 0) key(window, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, fallback, 0, 0, KeyCharacterMap.VIRTUAL_KEYBOARD, 0, KeyEvent.FLAG_FALLBACK));
                // a screen the key-down opened comes up while the key is held, taking the window focus (its pressed views let go)
                step();
                // the key-up goes to the window that took the key-down, unless the key closed it
                key(window, new KeyEvent(KeyEvent.ACTION_UP, code));
                if (fallback != 0) key(window, new KeyEvent(0, 0, KeyEvent.ACTION_UP, fallback, 0, 0, KeyCharacterMap.VIRTUAL_KEYBOARD, 0, KeyEvent.FLAG_FALLBACK));
                break;
            }
            case "click":
                find(arg).performClick();
                break;
            case "tap": { // a finger down and up at a screen point (px, as in the PNG)
                float[] at = point(arg);
                touch(touch(null, MotionEvent.ACTION_DOWN, at[0], at[1]), MotionEvent.ACTION_UP, at[0], at[1]);
                break;
            }
            case "drag": { // from a point or a view's centre to a point, in steps
                float[] from = point(arg.substring(0, eq)), to = point(arg.substring(eq + 1));
                Dragging.started = false;
                View window = touch(null, MotionEvent.ACTION_DOWN, from[0], from[1]);
                for (int i = 1; i <= 5 && window != null; i++) {
                    touch(window, MotionEvent.ACTION_MOVE, from[0] + (to[0] - from[0]) * i / 5, from[1] + (to[1] - from[1]) * i / 5);
                }
                if (window != null) touch(window, MotionEvent.ACTION_UP, to[0], to[1]);
                if (Dragging.started) drop(window, to[0], to[1]);
                break;
            }
            case "longclick":
                find(arg).performLongClick();
                break;
            case "text":
                ((TextView) find(arg.substring(0, eq))).setText(arg.substring(eq + 1));
                break;
            case "code": // the code the backend sent to that number, as read off the phone
                ((TextView) find(arg.substring(0, eq))).setText(BackendServer.sentCode(arg.substring(eq + 1)));
                break;
            case "pin": // the PIN the console shows, as read off the TV
                ((TextView) find(arg)).setText(ConsoleServer.pin());
                break;
            case "pad":
            case "stick":
            case "trigger":
                StartController.input(kind, arg);
                break;
            case "unplug": // the user pulls the USB controller out
                StartController.unplug(app);
                break;
            case "plug": // the user plugs a controller in: usb, or usb:Legion Gaming Controller G9 2026
                StartController.plugIn(app, arg);
                break;
            case "wait":
                follow(Long.parseLong(arg));
                break;
            case "activity": // the user opens that screen of the app (as adb's am start does)
                open(new Intent().setComponent(new ComponentName(app, arg)), -1);
                break;
            case "shortcut": // the device's launcher fires the pinned shortcut with that id: the intent pinned, with its extras
                open(app.getSystemService(android.content.pm.ShortcutManager.class).getPinnedShortcuts().stream().filter(s -> s.getId().equals(arg))
                        .findFirst().orElseThrow(() -> new IllegalArgumentException("no pinned shortcut " + arg)).getIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1);
                break;
            case "screenshot": // the device's screenshot key: the screen's picture under Pictures/Screenshots, in the media store
                StartCapture.screenshot(app, picture());
                break;
            case "file": // prints a file of the app's own storage (its data folder), as adb's run-as cat does
                System.out.println("[start] " + arg + ":\n" + Files.readString(new File(app.getDataDir(), arg).toPath()));
                break;
            default:
                throw new IllegalArgumentException("unknown action " + action);
        }
    }

    /** The gamepad keys' fallback keys in Android's key character maps. */
    private static final Map<String, String> FALLBACKS = Map.of("BUTTON_A", "DPAD_CENTER", "BUTTON_X", "DPAD_CENTER",
            "BUTTON_THUMBL", "DPAD_CENTER", "BUTTON_THUMBR", "DPAD_CENTER", "BUTTON_B", "BACK", "BUTTON_Y", "BACK",
            "BUTTON_SELECT", "MENU", "BUTTON_MODE", "MENU");

    /** A key to the window's view root through its input channel; whether the window handled it (true when it is closed). */
    private static boolean key(View window, KeyEvent event) {
        if (window.getViewRootImpl() == null) return true;
        InputEventReceiver channel = new InputEventReceiver(new InputChannel(), Looper.getMainLooper()) {};
        ChannelEnd.handled = true;
        window.getViewRootImpl().dispatchInputEvent(event, channel);
        shadowOf(Looper.getMainLooper()).idle();
        channel.dispose();
        return ChannelEnd.handled;
    }

    /** The system's end of a window's input channel: it learns whether the window handled the event. */
    @Implements(InputEventReceiver.class)
    public static class ChannelEnd extends ShadowInputEventReceiver {
        static boolean handled;

        @Implementation
        protected void finishInputEvent(InputEvent event, boolean handled) {
            ChannelEnd.handled = handled;
        }
    }

    /** The n-th shown view by that id name (view_id#n, the first without #n) in the topmost window that shows n of them. */
    private View find(String name) throws Exception {
        String idName = name.replaceAll("#.*", "");
        int n = name.equals(idName) ? 1 : Integer.parseInt(name.substring(idName.length() + 1));
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0 && id != 0; i--) {
            List<View> shown = new ArrayList<>();
            for (View view : all(windows.get(i), new ArrayList<>())) {
                if (view.getId() == id && view.isShown()) shown.add(view);
            }
            if (shown.size() >= n) return shown.get(n - 1);
        }
        throw new IllegalArgumentException("no view " + name + " in any window");
    }

    /** The root views of the windows shown, topmost last (Robolectric's own window order), less those of stopped activities. */
    private List<View> windows() throws Exception {
        Method roots = ShadowUiAutomation.class.getDeclaredMethod("getViewRoots");
        roots.setAccessible(true);
        List<View> windows = new ArrayList<>();
        for (Object root : (List<?>) roots.invoke(null)) {
            View view = ((ViewRootImpl) field(root, "impl")).getView();
            Context owner = view == null ? null : view.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            boolean stopped = false;
            for (Open open : stack) stopped |= open.controller.get() == owner && open.state == 1;
            if (view != null && view.getVisibility() == View.VISIBLE && !stopped) windows.add(0, view);
        }
        return windows;
    }

    private int soundsPlayed;

    /** Prints each interface sound the app plays: its sound pool's playbacks, by the raw resource's name. */
    private void printSounds() throws Exception {
        Field pool = com.xj.common.utils.GHSoundPlayHelper.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        if (pool.get(null) == null) return;
        Object shadow = Shadow.extract(pool.get(null));
        List<?> played = (List<?>) field(shadow, "playedSounds");
        android.util.SparseIntArray res = (android.util.SparseIntArray) field(shadow, "idToRes");
        for (; soundsPlayed < played.size(); soundsPlayed++) {
            int id = ((org.robolectric.shadows.ShadowSoundPool.Playback) played.get(soundsPlayed)).soundId;
            System.out.println("[start] sound: " + app.getResources().getResourceEntryName(res.get(id)));
        }
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The view and all views under it. */
    private static List<View> all(View view, List<View> found) {
        found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), found);
        return found;
    }

    private void report() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a window shown in the last pass gets its first frame (15 ms on)
        Open top = top();
        System.out.println("[start] screen: " + (game != null ? game + ", another app" : top == null ? "none" : top.controller.get().getClass().getName()));
        for (View root : windows()) {
            System.out.println("[start] window " + ((WindowManager.LayoutParams) root.getLayoutParams()).getTitle());
            print(root, "  ");
        }
        File png = new File(System.getProperty("start.png", "target/start/screen.png")).getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] saved " + png);
    }

    /** The screen: the windows shown, topmost last. */
    private Bitmap picture() throws Exception {
        DisplayMetrics screen = app.getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (game != null) canvas.drawColor(Color.rgb(24, 56, 40)); // the other app's screen, which the start does not draw
        for (View root : windows()) { // each where its gravity puts it, over the dim it asks for
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
            }
            Rect at = placed(root);
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    /** Where the window is on the screen: where its gravity and offsets put it. */
    private Rect placed(View root) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
        DisplayMetrics screen = app.getResources().getDisplayMetrics();
        Rect at = new Rect();
        Gravity.apply(params.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, screen.widthPixels, screen.heightPixels),
                params.x, params.y, at);
        return at;
    }

    /** A screen point in px: "x,y", or the centre of the view that find names. */
    private float[] point(String where) throws Exception {
        if (where.matches("\\d+,\\d+")) {
            String[] xy = where.split(",");
            return new float[]{Float.parseFloat(xy[0]), Float.parseFloat(xy[1])};
        }
        View view = find(where);
        Rect at = placed(view.getRootView());
        int[] in = new int[2];
        view.getLocationInWindow(in);
        return new float[]{at.left + in[0] + view.getWidth() / 2f, at.top + in[1] + view.getHeight() / 2f};
    }

    /**
     * A finger's event at a screen point, to the window it went down on (for a down, the topmost
     * window there that takes touches), in that window's coordinates; the raw ones stay the screen's.
     */
    private View touch(View window, int action, float x, float y) throws Exception {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0 && window == null; i--) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) windows.get(i).getLayoutParams();
            if (placed(windows.get(i)).contains((int) x, (int) y) && (params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0) window = windows.get(i);
        }
        if (window == null) return null; // the other app's screen
        Rect at = placed(window);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        event.offsetLocation(-at.left, -at.top);
        window.dispatchTouchEvent(event);
        shadowOf(Looper.getMainLooper()).idle();
        return window;
    }

    /** The system's part of a drag and drop the app started: it starts, drops at the point and ends there. */
    private void drop(View window, float x, float y) {
        Rect at = placed(window);
        for (int action : new int[]{DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED}) {
            window.dispatchDragEvent(DragEvents.dragEvent(action, x - at.left, y - at.top));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Drags as the system lets them: a view's drag and drop starts (the start then drops it where the finger lifts). */
    @Implements(View.class)
    public static class Dragging extends ShadowView {
        static boolean started;

        @Implementation
        protected boolean startDragAndDrop(ClipData data, View.DragShadowBuilder shadow, Object state, int flags) {
            started = true;
            return true;
        }
    }

    private void print(View view, String indent) {
        if (view.getVisibility() == View.GONE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() == View.INVISIBLE) line.append(" (invisible)");
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
