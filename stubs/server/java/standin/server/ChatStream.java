/*
 * Stand-in for the app's server: the AI chat stream (POST sse20/sseEndpoint). No language model
 * can be had here, so the answer is made from the question itself: a first delta says that this
 * server has no model and repeats the question, then the question's own words follow one delta at
 * a time. The frames are those net/sse/ChatSSEClient and manager/chat/SSEClientManager parse:
 * "data: {linkId}" first, then text deltas (messageType 8) of the request's session and
 * functionId, then a "[stop]" delta and "data: [DONE]". infoxmed20sse/cancelSse with the linkId
 * ends the stream with "data: [CANCEL]". Question and answer are kept as the session's history.
 *
 * MockWebServer can only send a body fixed in advance, so this writes the chunked response to the
 * connection itself while it streams, and then lets MockWebServer drop the connection.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

final class ChatStream {

    /** Pause between two deltas, so the app sees a stream and a stop can land in it. */
    static final long DELTA_MILLIS = 80;
    static final String NOTICE = "（本服务没有可用的语言模型，以下按原样复述你的问题）\n\n";

    private final Store store;
    private final Gson gson = new Gson();
    private final Map<String, AtomicBoolean> running = new ConcurrentHashMap<>();

    ChatStream(Store store) {
        this.store = store;
    }

    /** Stops the stream of this linkId; false if none is running. */
    boolean cancel(String linkId) {
        AtomicBoolean stop = running.get(linkId);
        if (stop == null) {
            return false;
        }
        stop.set(true);
        return true;
    }

    MockResponse stream(RecordedRequest request, Socket socket) {
        Store.User user = store.userByToken(request.getHeader("ToKen"));
        if (user == null) {
            return new MockResponse().setResponseCode(401)
                    .setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody("{\"code\":401,\"msg\":\"请先登录\",\"data\":null}");
        }
        JsonObject body;
        try {
            body = JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject();
        } catch (RuntimeException e) {
            return new MockResponse().setResponseCode(400)
                    .setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody("{\"code\":1,\"msg\":\"请求体不是JSON\",\"data\":null}");
        }
        if (socket == null) {
            return new MockResponse().setResponseCode(500);
        }
        String sessionId = Store.text(body, "sessionId");
        if (sessionId.isEmpty()) {
            // the first question of a conversation comes without one; the frames name the new session
            sessionId = UUID.randomUUID().toString().replace("-", "");
        }
        int functionId = body.has("functionId") && !body.get("functionId").isJsonNull() ? body.get("functionId").getAsInt() : 0;
        String question = Store.text(body, "content");
        String linkId = UUID.randomUUID().toString().replace("-", "");
        JsonObject session = remember(user, sessionId, functionId, 0, question, Store.text(body, "attachment"));

        AtomicBoolean stop = new AtomicBoolean();
        running.put(linkId, stop);
        StringBuilder answer = new StringBuilder();
        try {
            OutputStream out = socket.getOutputStream();
            out.write(("HTTP/1.1 200 OK\r\n"
                    + "Content-Type: text/event-stream;charset=UTF-8\r\n"
                    + "Cache-Control: no-cache\r\n"
                    + "Transfer-Encoding: chunked\r\n"
                    + "Connection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            JsonObject link = new JsonObject();
            link.addProperty("linkId", linkId);
            chunk(out, link.toString());
            for (String delta : deltas(question)) {
                if (stop.get()) {
                    break;
                }
                answer.append(delta);
                chunk(out, gson.toJson(frame(linkId, sessionId, functionId, delta)));
                Thread.sleep(DELTA_MILLIS);
            }
            if (stop.get()) {
                chunk(out, "[CANCEL]");
            } else {
                chunk(out, gson.toJson(frame(linkId, sessionId, functionId, "[stop]")));
                chunk(out, "[DONE]");
            }
            out.write("0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
        } catch (IOException e) {
            // the app went away (stop, screen closed): nothing more to send
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            running.remove(linkId);
            synchronized (store) {
                remember(user, sessionId, functionId, 1, answer.toString(), "");
                session.addProperty("lastChatTime", System.currentTimeMillis());
            }
        }
        return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
    }

    private static void chunk(OutputStream out, String data) throws IOException {
        byte[] event = ("data: " + data + "\n\n").getBytes(StandardCharsets.UTF_8);
        out.write((Integer.toHexString(event.length) + "\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(event);
        out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
        out.flush();
    }

    static JsonObject frame(String linkId, String sessionId, int functionId, String content) {
        JsonObject frame = new JsonObject();
        frame.addProperty("linkId", linkId);
        frame.addProperty("sessionId", sessionId);
        frame.addProperty("functionId", functionId);
        frame.addProperty("messageType", 8);
        frame.addProperty("ts", System.currentTimeMillis());
        frame.addProperty("content", content);
        frame.addProperty("reasoningContent", "");
        frame.add("attachment", JsonNull.INSTANCE);
        return frame;
    }

    /**
     * The answer in pieces: the notice, then the question word by word (text without spaces, such
     * as Chinese, in pieces of four characters).
     */
    static List<String> deltas(String question) {
        List<String> deltas = new ArrayList<>();
        deltas.add(NOTICE);
        StringBuilder piece = new StringBuilder();
        for (int i = 0; i < question.length(); i++) {
            char c = question.charAt(i);
            piece.append(c);
            boolean wordEnd = Character.isWhitespace(c);
            boolean longRun = piece.length() >= 4 && piece.indexOf(" ") < 0 && c > 0x2e7f;
            if (wordEnd || longRun || i == question.length() - 1) {
                deltas.add(piece.toString());
                piece.setLength(0);
            }
        }
        return deltas;
    }

    /** Adds one record (sender 0 the user, 1 the assistant) to the session, making the session if new. */
    private JsonObject remember(Store.User user, String sessionId, int functionId, int sender, String message, String attachment) {
        synchronized (store) {
            JsonObject chat = user.chats.get(sessionId);
            if (chat == null) {
                chat = new JsonObject();
                JsonObject session = new JsonObject();
                session.addProperty("id", store.nextId());
                session.addProperty("sessionId", sessionId);
                session.addProperty("sessionTitle", message.length() > 30 ? message.substring(0, 30) : message);
                session.addProperty("userId", user.id);
                session.addProperty("functionId", functionId);
                session.addProperty("status", 1);
                session.addProperty("createdTime", System.currentTimeMillis());
                session.addProperty("modifiedTime", System.currentTimeMillis());
                session.addProperty("lastChatTime", System.currentTimeMillis());
                chat.add("session", session);
                chat.add("records", new JsonArray());
                user.chats.put(sessionId, chat);
            }
            JsonObject record = new JsonObject();
            record.addProperty("id", store.nextId());
            record.addProperty("sessionId", sessionId);
            record.addProperty("userId", user.id);
            record.addProperty("functionId", functionId);
            record.addProperty("sender", sender);
            record.addProperty("message", message);
            record.add("calledResult", JsonNull.INSTANCE);
            record.addProperty("type", 1);
            record.addProperty("responseMessageType", 1);
            record.addProperty("attachment", attachment);
            record.addProperty("createdTime", System.currentTimeMillis());
            record.addProperty("modifiedTime", System.currentTimeMillis());
            chat.getAsJsonArray("records").add(record);
            return chat.getAsJsonObject("session");
        }
    }
}
