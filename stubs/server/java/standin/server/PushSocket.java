/*
 * Stand-in for the app's server: the push WebSocket (ws/endpoint2?token=&sessionId=). It accepts
 * a connection with a token the server issued, greets with "连接成功" and pushes the frames
 * service/PushMessageManager handles, {"type": "...", "message": "..."}:
 *  - type 5, AI text (WSResponseBean, messageType 8 deltas ending in "[stop]"): the document
 *    reading of infoxmed20/getWenxiansudu (functionId 1151) and getWenxianjiedu (114), made from
 *    the document's own title and abstract, and the answer to a chat-with-PDF question sent over
 *    the socket (type 5 request, functionId 113), which repeats the question since no model can be
 *    had here; a type 5 request of functionId 9000 stops the listed functionIds;
 *  - type 4, 6, 8, 9: a full-paper translation is done (home/getChinesePdf*), carrying the
 *    Chinese title and abstract the data holds;
 *  - type 7 then 3: PPT progress, then failure, as no PPT can be made here.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class PushSocket {

    private final Store store;
    private final Map<Store.User, Set<WebSocket>> sockets = new ConcurrentHashMap<>();
    /**
     * Per socket and functionId, how many times the app asked to stop (functionId 9000); a stream
     * goes on only while the count it started with is unchanged.
     */
    private final Map<WebSocket, Map<Integer, Integer>> stops = new ConcurrentHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "stand-in pushes");
        thread.setDaemon(true);
        return thread;
    });

    PushSocket(Store store) {
        this.store = store;
    }

    MockResponse upgrade(RecordedRequest request) {
        String token = request.getRequestUrl() == null ? null : request.getRequestUrl().queryParameter("token");
        Store.User user = store.userByToken(token);
        if (user == null) {
            return new MockResponse().setResponseCode(401).setBody("{\"code\":401,\"msg\":\"请先登录\",\"data\":null}");
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                sockets.computeIfAbsent(user, u -> new CopyOnWriteArraySet<>()).add(webSocket);
                webSocket.send("连接成功");
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                received(user, webSocket, text);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
                forget(user, webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                forget(user, webSocket);
            }
        });
    }

    private void forget(Store.User user, WebSocket webSocket) {
        Set<WebSocket> open = sockets.get(user);
        if (open != null) {
            open.remove(webSocket);
        }
        stops.remove(webSocket);
    }

    int onlineCount() {
        int count = 0;
        for (Set<WebSocket> open : sockets.values()) {
            count += open.isEmpty() ? 0 : 1;
        }
        return count;
    }

    void closeUser(Store.User user) {
        Set<WebSocket> open = sockets.remove(user);
        if (open != null) {
            for (WebSocket webSocket : open) {
                webSocket.close(1000, "account closed");
            }
        }
    }

    void closeAll() {
        for (Store.User user : new ArrayList<>(sockets.keySet())) {
            closeUser(user);
        }
        timer.shutdownNow();
    }

    // ---- requests the app sends over the socket ----

    private void received(Store.User user, WebSocket webSocket, String text) {
        if (!text.trim().startsWith("{")) {
            return; // heartbeat "ping"
        }
        JsonObject request;
        JsonObject message;
        try {
            request = JsonParser.parseString(text).getAsJsonObject();
            JsonElement inner = request.get("message");
            message = inner.isJsonObject() ? inner.getAsJsonObject() : JsonParser.parseString(inner.getAsString()).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        if (!"5".equals(Store.text(request, "type"))) {
            return;
        }
        int functionId = message.has("functionId") ? message.get("functionId").getAsInt() : 0;
        if (functionId == 9000) {
            Map<Integer, Integer> counts = stops.computeIfAbsent(webSocket, w -> new ConcurrentHashMap<>());
            JsonElement attachment = message.get("attachment");
            if (attachment != null && attachment.isJsonObject() && attachment.getAsJsonObject().has("endFunctionIds")) {
                for (JsonElement id : attachment.getAsJsonObject().getAsJsonArray("endFunctionIds")) {
                    counts.merge(id.getAsInt(), 1, Integer::sum);
                }
            }
            return;
        }
        String tag = Store.text(message, "attachment");
        List<String> deltas = ChatStream.deltas(Store.text(message, "content"));
        stream(java.util.Collections.singleton(webSocket), Store.text(message, "messageId"), functionId, tag, deltas);
    }

    // ---- pushes started by REST calls ----

    /** The reading (1151 speed-read, 114 interpretation) of a document, from its own title and abstract. */
    void documentText(Store.User user, JsonObject doc, int functionId) {
        String title = Store.text(doc, "docTitleZh").isEmpty() ? Store.text(doc, "docTitle") : Store.text(doc, "docTitleZh");
        String summary = Store.text(doc, "docAbstractZh").isEmpty() ? Store.text(doc, "docAbstract") : Store.text(doc, "docAbstractZh");
        String published = Store.publishDay(doc);
        String text = "（本服务没有可用的语言模型，以下为文献自带的标题与摘要）\n\n"
                + "## " + title + "\n\n"
                + "**期刊**：" + Store.text(doc, "docSourceJournal") + "  **发表**：" + published + "\n\n"
                + (functionId == 114 ? "**摘要**：" : "**速读**：") + summary + "\n\n"
                + "**关键词**：" + Store.text(doc, "docKeywords");
        List<String> deltas = new ArrayList<>();
        for (String paragraph : text.split("(?<=\n\n)")) {
            deltas.add(paragraph);
        }
        whenOpen(user, 50, targets -> stream(targets, "", functionId, Store.text(doc, "id"), deltas));
    }

    /**
     * Runs the push once the user has a connection (the document screen asks for the reading
     * while its own socket may still be connecting), trying every 100 ms up to the given times.
     */
    private void whenOpen(Store.User user, int tries, java.util.function.Consumer<Set<WebSocket>> push) {
        Set<WebSocket> targets = open(user);
        if (!targets.isEmpty() || tries <= 0) {
            push.accept(targets);
        } else {
            timer.schedule(() -> whenOpen(user, tries - 1, push), 100, TimeUnit.MILLISECONDS);
        }
    }

    void translationDone(Store.User user, JsonObject doc, String type) {
        String markdown = "# " + Store.text(doc, "docTitleZh") + "\n\n" + Store.text(doc, "docAbstractZh")
                + "\n\n（本服务没有翻译模型，只有文献自带的中文标题与摘要，正文未译）";
        timer.schedule(() -> whenOpen(user, 50, targets -> {
            JsonObject message = new JsonObject();
            switch (type) {
                case "4":
                    message.addProperty("documentId", Store.text(doc, "id"));
                    send(targets, "4", message.toString());
                    break;
                case "9":
                    JsonObject percent = new JsonObject();
                    percent.addProperty("percent", 100.0);
                    message.addProperty("code", 1);
                    message.addProperty("content", percent.toString());
                    send(targets, "9", message.toString());
                    JsonObject done = new JsonObject();
                    done.addProperty("code", 2);
                    send(targets, "9", done.toString());
                    break;
                default:
                    message.addProperty("content", markdown);
                    send(targets, type, message.toString());
            }
        }), 300, TimeUnit.MILLISECONDS);
    }

    void pptJob(Store.User user, int documentId, int isEnglish) {
        int[] steps = {25, 50, 75};
        for (int i = 0; i < steps.length; i++) {
            int progress = steps[i];
            timer.schedule(() -> {
                JsonObject message = new JsonObject();
                message.addProperty("documentId", documentId);
                message.addProperty("isEnglish", isEnglish);
                message.addProperty("pptUrl", "");
                message.addProperty("progress", String.valueOf(progress));
                send(open(user), "7", message.toString());
            }, 300L * (i + 1), TimeUnit.MILLISECONDS);
        }
        timer.schedule(() -> {
            JsonObject message = new JsonObject();
            message.addProperty("code", "2");
            message.addProperty("msg", "本服务无法生成PPT");
            send(open(user), "3", message.toString());
        }, 1200, TimeUnit.MILLISECONDS);
    }

    // ---- sending ----

    /**
     * The user's newest connection: the document screen opens its own next to the app-wide one,
     * and each push is handled once.
     */
    private Set<WebSocket> open(Store.User user) {
        Set<WebSocket> open = sockets.get(user);
        WebSocket newest = null;
        if (open != null) {
            for (WebSocket webSocket : open) {
                newest = webSocket;
            }
        }
        return newest == null ? java.util.Collections.emptySet() : java.util.Collections.singleton(newest);
    }

    private int stopCount(WebSocket webSocket, int functionId) {
        Map<Integer, Integer> counts = stops.get(webSocket);
        return counts == null ? 0 : counts.getOrDefault(functionId, 0);
    }

    private static void send(Set<WebSocket> targets, String type, String message) {
        JsonObject frame = new JsonObject();
        frame.addProperty("type", type);
        frame.addProperty("message", message);
        for (WebSocket webSocket : targets) {
            webSocket.send(frame.toString());
        }
    }

    /** Type 5 text deltas, one every ChatStream.DELTA_MILLIS, then "[stop]"; a stop request ends them early. */
    private void stream(Set<WebSocket> targets, String sessionId, int functionId, String attachment, List<String> deltas) {
        List<String> all = new ArrayList<>(deltas);
        all.add("[stop]");
        String linkId = java.util.UUID.randomUUID().toString().replace("-", "");
        Map<WebSocket, Integer> started = new ConcurrentHashMap<>();
        for (WebSocket webSocket : targets) {
            started.put(webSocket, stopCount(webSocket, functionId));
        }
        for (int i = 0; i < all.size(); i++) {
            String delta = all.get(i);
            timer.schedule(() -> {
                for (WebSocket webSocket : targets) {
                    if (stopCount(webSocket, functionId) != started.get(webSocket)) {
                        continue;
                    }
                    JsonObject frame = ChatStream.frame(linkId, sessionId, functionId, delta);
                    frame.addProperty("attachment", attachment);
                    send(java.util.Collections.singleton(webSocket), "5", frame.toString());
                }
            }, ChatStream.DELTA_MILLIS * (i + 1), TimeUnit.MILLISECONDS);
        }
    }
}
