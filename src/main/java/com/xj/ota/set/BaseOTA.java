package com.xj.ota.set;

import android.content.Context;
import android.text.TextUtils;

import com.xj.common.utils.XjLog;
import com.xj.ota.OTAInfor;
import com.xj.ota.util.SHA256Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * One firmware upgrade, run on its own thread: fetches the firmware zip named by the OTAInfor
 * (server firmware, type 0) or takes the picked local file, checks its SHA-256, unpacks it and
 * hands the folder to {@link #upgradeFirmware(String)}.
 */
public abstract class BaseOTA implements Runnable {
    private static final String TAG = "BaseOTA";
    /** Failure codes of the preparation steps. */
    public static final int ERROR_DOWNLOAD = 2;
    public static final int ERROR_SHA256 = 3;
    public static final int ERROR_UNZIP = 4;

    public final Context context;
    public final OTAInfor otaInfor;
    public IUpListener listener;
    private final Object signalLock = new Object();
    private boolean signalled;

    public BaseOTA(Context context, OTAInfor otaInfor, IUpListener listener) {
        this.context = context;
        this.otaInfor = otaInfor;
        this.listener = listener;
    }

    /** Flashes the unpacked firmware in the given folder and reports the result to the listener. */
    public abstract void upgradeFirmware(String firmwarePathDir);

    @Override
    public void run() {
        String dir = prepareFirmware();
        if (dir != null) {
            upgradeFirmware(dir);
        }
    }

    private String prepareFirmware() {
        File file = new File(otaInfor.getFilePath());
        String sha256 = otaInfor.getSha256();
        boolean fromServer = otaInfor.getOtaType() == 0 && !TextUtils.isEmpty(otaInfor.getServerPath());
        if (fromServer && (!file.isFile() || !matchesSha(file, sha256))) {
            if (!download(otaInfor.getServerPath(), file)) {
                fail(ERROR_DOWNLOAD);
                return null;
            }
        }
        if (file.isDirectory()) {
            return file.getPath();
        }
        if (!file.isFile() || !matchesSha(file, sha256)) {
            fail(ERROR_SHA256);
            return null;
        }
        if (!file.getName().toLowerCase().endsWith(".zip")) {
            return file.getParent();
        }
        File dir = new File(file.getParentFile(), file.getName().substring(0, file.getName().length() - 4));
        if (!unzip(file, dir)) {
            fail(ERROR_UNZIP);
            return null;
        }
        return dir.getPath();
    }

    private static boolean matchesSha(File file, String sha256) {
        return TextUtils.isEmpty(sha256) || sha256.equalsIgnoreCase(SHA256Util.INSTANCE.computeFileHash(file.getPath()));
    }

    private void fail(int code) {
        if (listener != null) {
            listener.onUpFail(code);
        }
    }

    private boolean download(String url, File target) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            long total = conn.getContentLengthLong();
            target.getParentFile().mkdirs();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    done += n;
                    if (listener != null && total > 0) {
                        listener.onDownloadProgress(done * 100f / total);
                    }
                }
            }
            return true;
        } catch (Exception e) {
            XjLog.error(TAG, "download " + url + " failed: " + e);
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static boolean unzip(File zip, File dir) {
        try (ZipInputStream in = new ZipInputStream(new java.io.FileInputStream(zip))) {
            ZipEntry entry;
            byte[] buf = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(dir, entry.getName());
                if (!out.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                    return false;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        os.write(buf, 0, n);
                    }
                }
            }
            return true;
        } catch (Exception e) {
            XjLog.error(TAG, "unzip " + zip + " failed: " + e);
            return false;
        }
    }

    /** Blocks until {@link #notifySignal()} (or one that came before this call). */
    public void waitSignal() {
        waitSignalFor(0);
    }

    /** As {@link #waitSignal()}, giving up after timeMs (0: no limit). */
    public void waitSignalFor(long timeMs) {
        synchronized (signalLock) {
            long end = System.currentTimeMillis() + timeMs;
            try {
                while (!signalled) {
                    long left = end - System.currentTimeMillis();
                    if (timeMs > 0 && left <= 0) {
                        break;
                    }
                    signalLock.wait(timeMs > 0 ? left : 0);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            signalled = false;
        }
    }

    public void notifySignal() {
        synchronized (signalLock) {
            signalled = true;
            signalLock.notifyAll();
        }
    }
}
