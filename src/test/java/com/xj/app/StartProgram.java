package com.xj.app;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.therouter.TheRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start under Robolectric, its host here (not a test: surefire leaves it out
 * unless asked for by name, see the README). AppTestRunner starts the backend stand-in; Robolectric
 * creates App from the manifest, launches the MAIN/LAUNCHER activity (or -Dstart.route /
 * -Dstart.activity with -Dstart.extras=k=v,...), runs the main looper, follows each activity
 * that gets started, runs -Dstart.actions (key:NAME, click:viewId, text:viewId=words, wait:ms,
 * comma separated), then prints the screen it ends on and saves it as a PNG.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land-xhdpi")
public class StartProgram {

    private Activity current;

    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // A device has a shared storage volume (the home screen's PC-game import reads it).
        ShadowEnvironment.addExternalDir("sdcard");
        String route = System.getProperty("start.route", "");
        String activity = System.getProperty("start.activity", "");
        if (!route.isEmpty()) {
            TheRouter.build(route).navigation(app);
        } else {
            Intent intent = activity.isEmpty()
                    ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    : new Intent().setComponent(new ComponentName(app, activity));
            for (String pair : System.getProperty("start.extras", "").split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
            open(intent);
        }
        follow(app, 4000);
        for (String action : System.getProperty("start.actions", "").split(",")) {
            if (action.isEmpty()) continue;
            act(action.trim());
            follow(app, 500);
        }
        report();
    }

    /** Runs the main looper for the given time, opening each activity that gets started. */
    private void follow(Application app, long millis) throws Exception {
        long left = millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(left, 500)));
            left -= 500;
            Intent next;
            while ((next = nextStarted(app)) != null) {
                open(next);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } while (left > 0);
    }

    private Intent nextStarted(Application app) {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null && current != null) next = shadowOf(current).getNextStartedActivity();
        return next;
    }

    private void open(Intent intent) throws Exception {
        // An intent without a component is answered by the system (permission request, settings).
        if (intent.getComponent() == null) {
            System.out.println("[start] system intent " + intent);
            return;
        }
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("[start] opening " + type.getName() + " " + intent.getExtras());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        controller.setup();
        current = controller.get();
    }

    private void act(String action) throws Exception {
        String kind = action.substring(0, action.indexOf(':'));
        String arg = action.substring(action.indexOf(':') + 1);
        System.out.println("[start] " + action);
        switch (kind) {
            case "key": {
                int code = KeyEvent.keyCodeFromString("KEYCODE_" + arg);
                current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
                break;
            }
            case "click":
                find(arg).performClick();
                break;
            case "text": {
                int eq = arg.indexOf('=');
                ((TextView) find(arg.substring(0, eq))).setText(arg.substring(eq + 1));
                break;
            }
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg)));
                break;
            default:
                throw new IllegalArgumentException("unknown action " + action);
        }
    }

    private View find(String idName) {
        View root = current.getWindow().getDecorView();
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        View view = id == 0 ? null : root.findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view " + idName + " on " + current);
        return view;
    }

    private void report() throws Exception {
        System.out.println("[start] screen: " + (current == null ? "none" : current.getClass().getName()));
        if (current == null) return;
        View root = current.getWindow().getDecorView();
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.png", "target/start/screen.png")).getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] saved " + png);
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
