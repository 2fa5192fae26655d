/*
 * Stand-in for the app's server: the AI chat stream (POST sse20/sseEndpoint). No language model
 * can be had here, so the answer is made from the question itself: a first delta says that this
 * server has no model and repeats the question, then the question's own words follow one delta at
 * a time. The frames are those net/sse/ChatSSEClient and manager/chat/SSEClientManager parse:
 * "data: {linkId}" first, then text deltas (messageType 8) of the request's session and
 * functionId, then a "[stop]" delta and "data: [DONE]". A function whose answer the app shows as a
 * card (CARDS) ends instead with one card frame, which takes the text's place: the items of the
 * stand-in's data that the question's words find, with the attachment the card's "more" reads.
 * infoxmed20sse/cancelSse with the linkId ends the stream with "data: [CANCEL]". Question and
 * answer (text or card) are kept as the session's history.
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
import java.time.LocalDate;
import java.time.ZoneId;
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

    private static final String DOC_FIELDS = "docTitle docTitleZh docAbstract docAbstractZh docKeywords docAuthor"
            + " docSourceJournal docMeshTerms illness pmid";
    private static final String DRUG_FIELDS = "origin_name company_name indication productName englishName marketName"
            + " approvalNumber name activeIngredient applicant";
    /**
     * The card of each function: functionId, title, the card's messageType as SSEClientManager
     * reads it, the data list, the list's kind if it holds several, the fields its "more" searches.
     */
    private static final String[][] CARDS = {
            {"111", "文献搜索", "2", "documents", "", DOC_FIELDS},
            {"412", "前沿进展", "2", "documents", "", DOC_FIELDS},
            {"212", "投稿助手", "5", "journals", "", "shortName fullName fullCname issn secondSubject"},
            {"311", "国自然基金搜索", "6", "grants", "nsfc", "title"},
            {"413", "疾病谱", "9", "diseases", "", "diseaseName overview"},
            {"414", "前沿进展", "10", "researchProgress", "", "title content researchTitle"},
            {"415", "临床指南", "11", "guidelines", "", "titleCn titleEn framer keshi ejks docAbstract docAbstractZh"},
            {"511", "药品说明书", "12", "drugs", "label", DRUG_FIELDS},
            {"612", "课程学习", "13", "videos", "", "department"},
            {"811", "国际会议议程", "14", "conferences", "", "title titleCn host address"},
            {"831", "ASCO指南", "15", "ascoGuidelines", "", "title titleCn body tag"},
            {"832", "实时资讯", "16", "news", "", "title subtitle contentText"},
            {"833", "医药研发", "16", "news", "", "title subtitle contentText"},
            {"834", "全球洞察", "16", "news", "", "title subtitle contentText"},
            {"835", "国家政策", "16", "news", "", "title subtitle contentText"},
            {"841", "上市药品", "17", "drugs", "nmpa", DRUG_FIELDS},
            {"842", "FDA药品", "18", "drugs", "fda", DRUG_FIELDS},
            {"614", "规培考试", "19", "guipei", "", "title explain"},
            {"615", "职称考试", "20", "tiku", "", "question_title answer_parse"},
            {"515", "全球新药", "21", "newDrugs", "", "drugName indicati targetName genename"},
            {"616", "临床操作视频", "22", "clinicalVideos", "", "title titleZh titleOriginal tag"},
            {"617", "临床操作视频", "29", "surgeryVideos", "", "title titleZh keyword briefIntro"},
            {"815", "会议摘要", "30", "ascoAbstracts", "", "title titleCn categoryDetail categoryDetailCn category categoryZh"},
            {"317", "地方基金", "36", "grants", "local", "title"},
    };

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
        JsonObject session = remember(user, sessionId, functionId, 0, question, Store.text(body, "attachment"), null);
        JsonObject card = card(linkId, sessionId, functionId, question);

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
                card = null;
                chunk(out, "[CANCEL]");
            } else {
                // the card replaces the answer's bubble and ends it; after it, a "[stop]" would have the
                // app read the card's items as text
                chunk(out, gson.toJson(card != null ? card : frame(linkId, sessionId, functionId, "[stop]")));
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
                remember(user, sessionId, functionId, 1, answer.toString(), "", card);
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
     * The card frame of a card function, or null: the items of its list that the question's words
     * find (each word kept only while the words kept so far still find items), at most ten, and as
     * attachment the kept words, the number found and the function's title.
     */
    private JsonObject card(String linkId, String sessionId, int functionId, String question) {
        for (String[] card : CARDS) {
            if (!card[0].equals(String.valueOf(functionId))) {
                continue;
            }
            List<JsonObject> list = card[4].isEmpty() ? store.list(card[3]) : store.where(card[3], "kind", card[4]);
            String[] fields = card[5].split(" ");
            String keywords = "";
            List<JsonObject> found = new ArrayList<>();
            for (String word : question.trim().split("\\s+")) {
                String more = (keywords + " " + word).trim();
                List<JsonObject> hits = word.isEmpty() ? new ArrayList<>() : Store.search(list, more, fields);
                if (!hits.isEmpty()) {
                    keywords = more;
                    found = hits;
                }
            }
            if (found.isEmpty()) {
                return null;
            }
            int type = Integer.parseInt(card[2]);
            JsonArray items = new JsonArray();
            for (JsonObject item : Store.page(found, 1, 10)) {
                if (type == 2) {
                    // as text: the app's JSON round trip would turn a number into "1.7103744E12"
                    item.addProperty("docPublishTime", Store.text(item, "docPublishTime"));
                    item.addProperty("totalHits", String.valueOf(found.size()));
                } else if (type == 16) {
                    // the news card reads the day as epoch milliseconds
                    item.addProperty("publishDate", LocalDate.parse(Store.text(item, "publishDate"))
                            .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
                }
                items.add(item);
            }
            JsonObject attachment = new JsonObject();
            attachment.addProperty("keywords", keywords);
            attachment.addProperty("pageSize", String.valueOf(found.size()));
            attachment.addProperty("title", card[1]);
            if (type == 9) {
                attachment.addProperty("diseaseName", keywords);
            }
            JsonObject frame = frame(linkId, sessionId, functionId, "");
            frame.addProperty("messageType", type);
            if (type == 6 || type == 36) {
                // the fund cards hold one object: the search's arguments and its results
                JsonObject args = new JsonObject();
                args.addProperty("xmmc", keywords);
                JsonObject content = new JsonObject();
                content.add("callFunctionArgs", args);
                content.add("callFunctionResult", items);
                frame.add("content", content);
            } else {
                frame.add("content", items);
            }
            frame.add("attachment", attachment);
            return frame;
        }
        return null;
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
    private JsonObject remember(Store.User user, String sessionId, int functionId, int sender, String message, String attachment,
                                JsonObject card) {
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
            if (card != null) {
                // as PagerDrawerPopup reads a card: message {"arguments": attachment}, calledResult its content as text
                JsonObject arguments = new JsonObject();
                arguments.add("arguments", card.get("attachment"));
                record.addProperty("message", arguments.toString());
                record.addProperty("calledResult", card.get("content").toString());
                record.add("responseMessageType", card.get("messageType"));
            }
            record.addProperty("attachment", attachment);
            record.addProperty("createdTime", System.currentTimeMillis());
            record.addProperty("modifiedTime", System.currentTimeMillis());
            chat.getAsJsonArray("records").add(record);
            return chat.getAsJsonObject("session");
        }
    }
}
