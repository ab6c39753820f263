package com.tencent.tpgbox.dex_ui.c;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.tencent.tpgbox.dex_ui.a.Header;
import com.tencent.tpgbox.dex_ui.a.LoginPacket;
import com.tencent.tpgbox.dex_ui.a.PacketCodec;
import com.tencent.tpgbox.dex_ui.a.SessionPacket;
import com.tencent.tpgbox.dex_ui.b.CertificateData;
import com.tencent.tpgbox.dex_ui.d.FrameReader;
import com.tencent.tpgbox.dex_ui.handjoy.DeviceInfo2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Logs in over TLS on its own thread. It then starts a ReadLoop thread and runs the WriteLoop on
 * the login thread. Errors from that thread come back through this Handler.
 */
public final class TunnelClient extends Handler implements ConnectionListener, Runnable {
    public int port;
    public byte[] keyStoreData;
    public char[] password;
    public Socket socket;
    public ReadLoop reader;
    public WriteLoop writer;
    public boolean ready;
    public Context context;
    public TunnelCallback listener;
    public Object lock;

    @Override
    public final void onClosed() {
        close();
    }

    @Override
    public final void onData(byte[] data) {
        listener.onData(data);
    }

    public TunnelClient(Context ctx, TunnelCallback listener) {
        context = ctx;
        this.listener = listener;
        lock = new Object();
    }

    // decodes the embedded certificate (rolling XOR) and adds it to the trust store
    public static void addTrustedCertificate(Context context, KeyStore store) throws KeyStoreException, CertificateException {
        byte[] encoded = CertificateData.encoded;
        byte[] der = new byte[encoded.length];
        // Each decoded byte is folded into the key, so bytes must be decoded in order from index 0
        // with starting key 4.
        byte key = 4;
        for (int i = 0; i < encoded.length; i++) {
            der[i] = (byte) (encoded[i] ^ key);
            key ^= der[i];
        }
        X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(der));
        // The package name is the alias, so a second call replaces the earlier entry.
        store.setCertificateEntry(context.getPackageName(), certificate);
    }

    public static void reportError(String msg) {
    }

    /**
     * Returns -1 only if the wait is interrupted. A failed login also wakes the wait and yields 0.
     */
    public final int connect(int port, byte[] keyStoreData, char[] password) {
        this.port = port;
        this.keyStoreData = keyStoreData;
        this.password = password;

        Thread t = new Thread(this);
        t.start();
        int ret = waitReady();
        if (ret != 0) return -1;
        return 0;
    }

    public final int waitReady() {
        int ret = 0;
        synchronized (lock) {
            // Checking ready first covers a notify that came before this call.
            if (ready) return 0;
            try {
                lock.wait();
            } catch (Exception e) {
                ret = -1;
            }
        }
        return ret;
    }

    /**
     * Synchronized because ReadLoop, WriteLoop and run() can all reach it. After a successful
     * close, further calls do nothing.
     */
    public final synchronized void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
            }
            socket = null;
            writer = null;
            reader = null;
            listener.onClosed();
        }
    }

    @Override
    public final void handleMessage(Message notice) {
        // Every notice carries its kind under "id". Only NOTICE_ERROR carries a "msg".
        int id = notice.getData().getInt("id");
        String msg;
        switch (id) {
            case NOTICE_ERROR:
                msg = notice.getData().getString("msg");
                break;

            default:
                msg = "Unknown id:" + id;
                break;
        }
        reportError(msg);
    }

    @Override
    public final void run() {
        try {
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("X509");
            TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
            KeyStore keyStore = KeyStore.getInstance("BKS");
            KeyStore trustStore = KeyStore.getInstance("BKS");
            keyStore.load(new ByteArrayInputStream(keyStoreData), password);
            // The trust store starts empty and gets only the embedded certificate, so the server's
            // chain must lead to it.
            trustStore.load(null, password);
            addTrustedCertificate(context, trustStore);
            // The store password is also used as the key password.
            kmf.init(keyStore, password);
            tmf.init(trustStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
            // Connects only to the loopback address.
            Socket sock = sslContext.getSocketFactory().createSocket("127.0.0.1", port);
            socket = sock;
            if (sock == null) throw new Exception("createSSLClientSocket failed");

            // login
            Header hdr = new Header();
            hdr.type = 2;
            hdr.version = 1;
            DeviceInfo2 devInfo = new DeviceInfo2(context);
            LoginPacket pkt = new LoginPacket();
            pkt.setDeviceId(devInfo.getDeviceId());
            pkt.setMd5("TODO:author");
            pkt.setAuthor("TODO:md5");
            byte[] tmp = new byte[4096];
            // A 4096-byte buffer bounds the login message. The write returns <=0 if it does not
            // fit.
            int n = PacketCodec.write(tmp, 4096, hdr, pkt);
            if (n <= 0) throw new Exception("TPGBoxProto exception");
            OutputStream out = sock.getOutputStream();
            out.write(tmp, 0, n);
            out.flush();

            // read login resp
            int sessionId = 0;
            FrameReader r = new FrameReader(socket);
            byte[] resp = new byte[4096];
            int ret = r.read(resp, 4096);
            // Any failure leaves sessionId at 0: an empty read, a bad header, a type other than 3,
            // or a body that does not use every received byte.
            if (ret > 0) {
                int ret2;
                hdr = new Header();
                ret2 = hdr.decode(resp, ret);
                if (ret2 > 0) {
                    if (hdr.type == 3) {
                        SessionPacket pkt2 = new SessionPacket();
                        ret2 = PacketCodec.read(resp, ret, hdr, pkt2);
                        if (ret2 == ret) {
                            sessionId = pkt2.getSessionId();
                        }
                    }
                }
            }
            // With no session the method falls through to close().
            if (sessionId != 0) {
                reader = new ReadLoop(socket, sessionId, this);
                (new Thread(reader)).start();
                writer = new WriteLoop(socket, sessionId, this);
                // Set before notify so waitReady sees it whether or not it is already waiting.
                ready = true;
                synchronized (lock) {
                    lock.notify();
                }
                writer.run();
            } else {
                ready = true;
                synchronized (lock) {
                    lock.notify();
                }
            }
        } catch (Exception e) {
            // connect() must be woken on failure too, or it would wait forever.
            ready = true;
            synchronized (lock) {
                lock.notify();
            }
            String s = e.toString();
            // The error is posted to this Handler's looper instead of being reported from the
            // worker thread.
            Message notice = obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putInt("id", NOTICE_ERROR);
            bundle.putString("msg", s);
            notice.setData(bundle);
            sendMessage(notice);
        }
        // Runs after both a normal end and a failure.
        close();
    }

    private static final int NOTICE_ERROR = 98;
}
