package stubs.console;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for a game console on the LAN (a host this machine lacks), for the remote-play
 * library's stand-ins (stubs/com/xj/psplay). It listens for datagrams on a loopback port, which the
 * JVM property xj.console.port names (AppTestRunner starts it and sets the property), and, while
 * switched on (-Dstart.console=on, or a test's setOn), answers a search ("SRCH") with its host
 * record, and a registration ("REGIST <pin>") with its keys when the PIN is the one it shows
 * (printed, and read by tests through pin()); another PIN is refused. It streams no video.
 */
public final class ConsoleServer {
    public static final String HOST_ID = "AABBCC001122";
    public static final String NAME = "Console stand-in";
    private static final SecureRandom random = new SecureRandom();
    private static DatagramSocket socket;
    private static volatile boolean on;
    private static volatile boolean standby;
    /** The registration keys (hex) of the devices registered with it. */
    private static final Set<String> registered = ConcurrentHashMap.newKeySet();
    private static volatile String pin;

    private ConsoleServer() {
    }

    /** Starts listening on a loopback port (0: any free one) and returns that port. */
    public static synchronized int start(int port) throws IOException {
        if (socket != null) return socket.getLocalPort();
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread t = new Thread(ConsoleServer::serve, "console-stand-in");
        t.setDaemon(true);
        t.start();
        return socket.getLocalPort();
    }

    /** Off unless start.console=on (or standby), with a new PIN on its screen and no device registered. */
    public static void reset() {
        on = "on".equals(System.getProperty("start.console")) || "standby".equals(System.getProperty("start.console"));
        standby = false;
        registered.clear();
        pin = String.format("%08d", random.nextInt(100_000_000));
        if (on) System.out.println("[console] registration PIN: " + pin);
    }

    public static void setOn(boolean value) {
        on = value;
    }

    public static void setStandby(boolean value) {
        standby = value;
    }

    public static boolean standby() {
        return standby;
    }

    /** The PIN the console shows for registering. */
    public static String pin() {
        return pin;
    }

    private static void serve() {
        byte[] buf = new byte[1024];
        while (!socket.isClosed()) {
            try {
                DatagramPacket in = new DatagramPacket(buf, buf.length);
                socket.receive(in);
                if (!on) continue;
                String[] req = new String(in.getData(), 0, in.getLength(), StandardCharsets.UTF_8).trim().split(" ");
                String reply;
                if (req[0].equals("WAKEUP")) { // a wake packet gets no answer
                    String text = new String(in.getData(), 0, in.getLength(), StandardCharsets.UTF_8);
                    if (standby && text.lines().anyMatch(l -> l.startsWith("user-credential:") && registered.contains(l.substring(16)))) {
                        standby = false;
                        System.out.println("[console] woken up");
                    }
                    continue;
                }
                if (req[0].equals("SRCH")) {
                    reply = (standby ? "HTTP/1.1 620 Server Standby" : "HTTP/1.1 200 Ok") + "\nhost-id:" + HOST_ID + "\nhost-type:PS5\nhost-name:" + NAME
                            + "\nhost-request-port:997\nsystem-version:09000000\ndevice-discovery-protocol-version:00030010\n";
                } else if (!standby && req[0].equals("REGIST") && req.length > 1 && Integer.parseInt(req[1]) == Integer.parseInt(pin)) {
                    String key = hex(16);
                    registered.add(key);
                    reply = "OK " + key + " " + hex(16);
                } else {
                    reply = "FAIL";
                }
                byte[] out = reply.getBytes(StandardCharsets.UTF_8);
                socket.send(new DatagramPacket(out, out.length, in.getSocketAddress()));
            } catch (IOException | RuntimeException e) {
                // a malformed request gets no answer
            }
        }
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }
}
