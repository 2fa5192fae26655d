/*
 * Stand-in for the app's own server, which cannot be had here. It runs on this machine only
 * (loopback) and answers the app's REST endpoints, the AI chat's SSE stream (sse20/sseEndpoint)
 * and the push WebSocket (ws/endpoint2) from the small JSON files in stubs/server/data plus the
 * state the requests build up (users, tokens, collects, folders, notes, points, chats).
 *
 * Point the app at it with the system property app.baseUrl (read by net/Config), e.g.
 * -Dapp.baseUrl=http://localhost:8089/ , and its uploads and file host (FileHost, for Qiniu) with
 * -Dapp.qiniuHost=localhost:8089 . From a test: StandInServer server = StandInServer.start(0);
 * System.setProperty("app.baseUrl", server.baseUrl()); ... server.close();
 */
package standin.server;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ServerSocketFactory;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

public final class StandInServer implements AutoCloseable {

    /** Port of the command-line start when none is given. */
    public static final int DEFAULT_PORT = 8089;

    private final MockWebServer web = new MockWebServer();
    private final Store store;
    private final RestApi rest;
    private final ChatStream chat;
    private final PushSocket push;
    private final Set<String> dropped = ConcurrentHashMap.newKeySet();

    private StandInServer(Path dataDir) throws IOException {
        store = new Store(dataDir);
        push = new PushSocket(store);
        chat = new ChatStream(store);
        rest = new RestApi(store, push, chat, new FileHost(dataDir.resolve("files")));
        web.setServerSocketFactory(new TrackingServerSocketFactory());
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return route(request);
            }
        });
    }

    /** Starts on localhost with the data folder found by {@link #defaultDataDir()}; 0 picks a free port. */
    public static StandInServer start(int port) throws IOException {
        return start(port, defaultDataDir());
    }

    public static StandInServer start(int port, Path dataDir) throws IOException {
        StandInServer server = new StandInServer(dataDir);
        server.web.start(InetAddress.getLoopbackAddress(), port);
        return server;
    }

    /**
     * The data folder: system property standin.data, else stubs/server/data under the working
     * directory (the project root for Maven and the README's command).
     */
    public static Path defaultDataDir() {
        String configured = System.getProperty("standin.data");
        return Paths.get(configured != null ? configured : "stubs/server/data");
    }

    /** Base URL with a trailing slash, the form net/Config's app.baseUrl takes. */
    public String baseUrl() {
        return web.url("/").toString();
    }

    /** Host and port of the upload and file host, the form the app's app.qiniuHost takes. */
    public String qiniuHost() {
        return web.getHostName() + ":" + web.getPort();
    }

    /** The last code user/sendVerifyCode issued to this phone, or null. */
    public String verifyCode(String phone) {
        return store.verifyCode(phone);
    }

    /** The shared state, for a test that wants to look at what the requests changed. */
    public Store store() {
        return store;
    }

    /**
     * While on, requests to this path (no leading slash) lose their connection before any answer,
     * as on a failed network, for a test that wants to see the app's failure path.
     */
    public void dropConnections(String path, boolean on) {
        if (on) {
            dropped.add(path);
        } else {
            dropped.remove(path);
        }
    }

    @Override
    public void close() throws IOException {
        push.closeAll();
        web.shutdown();
    }

    private MockResponse route(RecordedRequest request) {
        String path = request.getRequestUrl() == null ? "" : request.getRequestUrl().encodedPath();
        path = path.replaceFirst("^/+", "");
        if (dropped.contains(path)) {
            // MockWebServer reads DISCONNECT_AT_START only from peek() when it accepts a connection; an
            // answer dispatched with it goes out as an empty 200, so the socket is closed after the request.
            return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
        }
        if (path.equals("ws/endpoint2")) {
            return push.upgrade(request);
        }
        if (path.equals("sse20/sseEndpoint")) {
            return chat.stream(request, TrackingSocket.current());
        }
        if (path.equals("standin/sms")) {
            // The phone's inbox: the last verification code sent to ?phone=, for runs in which the
            // app and the stand-in are separate processes.
            String code = store.verifyCode(request.getRequestUrl().queryParameter("phone"));
            return new MockResponse().setBody(code == null ? "" : code);
        }
        return rest.handle(path, request);
    }

    /**
     * Args: [port] [data folder]. Runs until the process is stopped.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path data = args.length > 1 ? Paths.get(args[1]) : defaultDataDir();
        if (!Files.isDirectory(data)) {
            System.err.println("Data folder not found: " + data.toAbsolutePath());
            System.exit(2);
        }
        StandInServer server = start(port, data);
        System.out.println("Stand-in server for the app at " + server.baseUrl()
                + " (data: " + data.toAbsolutePath() + ")");
        System.out.println("Run the app with -Dapp.baseUrl=" + server.baseUrl() + " -Dapp.qiniuHost=" + server.qiniuHost());
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                server.close();
            } catch (IOException ignored) {
                // shutting down anyway
            }
        }));
        Thread.currentThread().join();
    }

    /**
     * Hands out server sockets whose accepted connections remember, per thread, which socket the
     * request being dispatched was read from, so the SSE handler can write its stream itself.
     */
    private static final class TrackingServerSocketFactory extends ServerSocketFactory {
        @Override
        public ServerSocket createServerSocket() throws IOException {
            return new ServerSocket() {
                @Override
                public Socket accept() throws IOException {
                    Socket socket = new TrackingSocket();
                    implAccept(socket);
                    return socket;
                }
            };
        }

        @Override
        public ServerSocket createServerSocket(int port) throws IOException {
            ServerSocket socket = createServerSocket();
            socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
            return socket;
        }

        @Override
        public ServerSocket createServerSocket(int port, int backlog) throws IOException {
            ServerSocket socket = createServerSocket();
            socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), backlog);
            return socket;
        }

        @Override
        public ServerSocket createServerSocket(int port, int backlog, InetAddress address) throws IOException {
            ServerSocket socket = createServerSocket();
            socket.bind(new InetSocketAddress(address, port), backlog);
            return socket;
        }
    }

    /** A connection that marks itself as the current thread's socket whenever it is read. */
    static final class TrackingSocket extends Socket {
        private static final ThreadLocal<TrackingSocket> CURRENT = new ThreadLocal<>();
        private InputStream in;

        static TrackingSocket current() {
            return CURRENT.get();
        }

        @Override
        public synchronized InputStream getInputStream() throws IOException {
            if (in == null) {
                in = new FilterInputStream(super.getInputStream()) {
                    @Override
                    public int read() throws IOException {
                        CURRENT.set(TrackingSocket.this);
                        return super.read();
                    }

                    @Override
                    public int read(byte[] b, int off, int len) throws IOException {
                        CURRENT.set(TrackingSocket.this);
                        return super.read(b, off, len);
                    }
                };
            }
            return in;
        }
    }
}
