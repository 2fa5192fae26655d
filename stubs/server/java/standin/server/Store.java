/*
 * Stand-in for the app's server: its data and state. The items it serves (documents, journals,
 * guidelines, questions, videos, drugs, grants, news, messages, menus) are read from the JSON
 * files of the data folder; what the requests change (users and their tokens, verification codes,
 * collects and folders, subscriptions, notes, points, tasks, chats, feedback, identity forms) lives
 * here in memory for as long as the server runs.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

public final class Store {

    private final Map<String, JsonElement> data = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger ids = new AtomicInteger(100000);

    private final Map<String, String> verifyCodes = new HashMap<>();
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();

    /** One account and everything it has changed. */
    public final class User {
        public final int id;
        public String phone;
        public String password;
        public final JsonObject profile = new JsonObject();
        public int signScore;
        /** "category:itemId" of every collected item, in collecting order. */
        public final Set<String> collects = new LinkedHashSet<>();
        /** Folder name to the "category:itemId" keys filed in it. */
        public final Map<String, Set<String>> folders = new LinkedHashMap<>();
        public final Set<Integer> journalSubscriptions = new LinkedHashSet<>();
        public List<Integer> customCategories = new ArrayList<>();
        public final List<Integer> publishTypes = new ArrayList<>();
        public final List<JsonObject> notes = new ArrayList<>();
        public final Set<String> likes = new LinkedHashSet<>();
        /** Task field name (taskSign, taskXrzc, ...) to the day (yyyy-MM-dd) it was done; "" for once-only tasks. */
        public final Map<String, String> tasks = new HashMap<>();
        public final List<String> signDays = new ArrayList<>();
        public final List<JsonObject> scoreRecords = new ArrayList<>();
        public final List<JsonObject> exchanges = new ArrayList<>();
        public final Set<Integer> translated = new LinkedHashSet<>();
        public final List<JsonObject> feedback = new ArrayList<>();
        public final Map<Integer, JsonObject> answers = new LinkedHashMap<>();
        /** The residency menu item (ykbMenuId) the user last practised: answered in, or started anew (newYkbExerciseSession). */
        public Integer lastYkbMenuId;
        public final Set<Integer> wrongQuestions = new LinkedHashSet<>();
        public final Set<Integer> collectedYkb = new LinkedHashSet<>();
        public final List<JsonObject> followWords = new ArrayList<>();
        /** sessionId to its chat session: {session: ChatHistoryList item, records: [ChatDetail items]}. */
        public final Map<String, JsonObject> chats = new LinkedHashMap<>();
        public final Map<Integer, JsonObject> chatFeedback = new HashMap<>();
        public final Map<Integer, JsonObject> canvases = new HashMap<>();
        public final Set<Integer> subscribedMeetings = new LinkedHashSet<>();
        /** Expert id to the appointment asked for (college/meetMaster/subscribeMaster). */
        public final Map<Integer, JsonObject> masterAppointments = new LinkedHashMap<>();
        /** Membership card orders (wallet/buyCardBy*): made, never paid, as no payment can be taken here. */
        public final List<JsonObject> orders = new ArrayList<>();
        /** Research service requests (infoService/serviceRegister). */
        public final List<JsonObject> serviceRequests = new ArrayList<>();
        /** What the identity form (identity/uploadInfo) sent last, as sent. */
        public JsonObject identity = new JsonObject();

        User(int id, String phone) {
            this.id = id;
            this.phone = phone;
        }

        public boolean isMember() {
            return profile.has("ishy") && profile.get("ishy").getAsBoolean();
        }
    }

    public Store(Path dir) throws IOException {
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.json")) {
            for (Path file : files) {
                try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    JsonObject object = JsonParser.parseReader(reader).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                        if (!entry.getKey().startsWith("_")) {
                            data.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
            }
        }
    }

    // ---- data of the data folder ----

    /** A top-level value of the data files, deep-copied so callers may change it. */
    public JsonElement get(String key) {
        JsonElement value = data.get(key);
        return value == null ? null : value.deepCopy();
    }

    public JsonObject object(String key) {
        JsonElement value = get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    /** The objects of a top-level array (copies). */
    public List<JsonObject> list(String key) {
        List<JsonObject> items = new ArrayList<>();
        JsonElement value = get(key);
        if (value != null && value.isJsonArray()) {
            for (JsonElement element : value.getAsJsonArray()) {
                if (element.isJsonObject()) {
                    items.add(element.getAsJsonObject());
                }
            }
        }
        return items;
    }

    /** Items of a top-level array whose field has this value (compared as text). */
    public List<JsonObject> where(String key, String field, Object value) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : list(key)) {
            if (value != null && item.has(field) && text(item, field).equals(String.valueOf(value))) {
                items.add(item);
            }
        }
        return items;
    }

    public JsonObject byId(String key, Object id) {
        List<JsonObject> items = where(key, "id", id);
        return items.isEmpty() ? null : items.get(0);
    }

    public int number(String key, int fallback) {
        JsonElement value = data.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsInt() : fallback;
    }

    // ---- searching and paging ----

    /**
     * Items in which every word of the keywords occurs (case-insensitive) in at least one of the
     * fields; blank keywords keep everything.
     */
    public static List<JsonObject> search(List<JsonObject> items, String keywords, String... fields) {
        if (keywords == null || keywords.trim().isEmpty()) {
            return items;
        }
        String[] words = keywords.toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            StringBuilder haystack = new StringBuilder();
            for (String field : fields) {
                haystack.append(text(item, field).toLowerCase(Locale.ROOT)).append('\n');
            }
            boolean all = true;
            for (String word : words) {
                if (haystack.indexOf(word) < 0) {
                    all = false;
                    break;
                }
            }
            if (all) {
                found.add(item);
            }
        }
        return found;
    }

    /** Page pageNum (from 1) of pageSize items. */
    public static List<JsonObject> page(List<JsonObject> items, int pageNum, int pageSize) {
        int size = pageSize <= 0 ? 10 : pageSize;
        int from = Math.max(0, (Math.max(pageNum, 1) - 1) * size);
        if (from >= items.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    public static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item);
        }
        return array;
    }

    public static String text(JsonObject item, String field) {
        JsonElement value = item == null ? null : item.get(field);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** A document's docPublishTime, as yyyy-MM-dd (UTC) when it is epoch milliseconds (as DocumentBean carries it). */
    public static String publishDay(JsonObject doc) {
        String time = text(doc, "docPublishTime");
        if (time.matches("\\d{9,}")) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            time = format.format(new Date(Long.parseLong(time)));
        }
        return time;
    }

    // ---- accounts ----

    /** Issues a new six-digit code for the phone, keeps it and logs it (no SMS can be sent). */
    public synchronized String issueVerifyCode(String phone) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        verifyCodes.put(phone, code);
        System.out.println("[stand-in server] verification code for " + phone + ": " + code);
        return code;
    }

    public synchronized String verifyCode(String phone) {
        return verifyCodes.get(phone);
    }

    /** True, and the code is used up, when it is the one last issued to the phone. */
    public synchronized boolean useVerifyCode(String phone, String code) {
        String issued = verifyCodes.get(phone);
        if (issued == null || code == null || !issued.equals(code.trim())) {
            return false;
        }
        verifyCodes.remove(phone);
        return true;
    }

    public synchronized User userByPhone(String phone) {
        return usersByPhone.get(phone);
    }

    /** The account of the phone, made on first use (registration by code). */
    public synchronized User account(String phone) {
        User user = usersByPhone.get(phone);
        if (user == null) {
            user = new User(nextId(), phone);
            JsonObject profile = user.profile;
            profile.addProperty("id", user.id);
            profile.addProperty("userId", user.id);
            profile.addProperty("phone", phone);
            profile.addProperty("name", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            profile.addProperty("nickName", profile.get("name").getAsString());
            profile.addProperty("header", "");
            profile.addProperty("sex", "");
            profile.addProperty("birthday", "");
            profile.addProperty("todayMood", "");
            profile.addProperty("hospital", "");
            profile.addProperty("company", "");
            profile.addProperty("title", "");
            profile.addProperty("skilledField", "");
            profile.addProperty("certificationType", "0"); // 0: not certified (screens parse it as a number)
            profile.addProperty("identityType", "");
            profile.addProperty("departmentId", "");
            profile.addProperty("school", "");
            profile.addProperty("major", "");
            profile.addProperty("education", "");
            profile.addProperty("email", "");
            profile.addProperty("enterpriseId", "0"); // 0: a personal account (the My tab parses it as a number)
            profile.addProperty("userExpire", "");
            profile.addProperty("ishy", false);
            profile.addProperty("isBirthday", false);
            profile.addProperty("hasCustomCategory", false);
            profile.addProperty("totalUsedTime", 0);
            for (String folder : folderNames()) {
                user.folders.put(folder, new LinkedHashSet<>());
            }
            usersByPhone.put(phone, user);
            addScore(user, "新用户注册", number("newUserScore", 0));
            user.tasks.put("taskXrzc", "");
        }
        return user;
    }

    private List<String> folderNames() {
        List<String> names = new ArrayList<>();
        JsonElement value = data.get("folders");
        if (value != null && value.isJsonArray()) {
            for (JsonElement name : value.getAsJsonArray()) {
                names.add(name.getAsString());
            }
        }
        return names;
    }

    public synchronized String issueToken(User user) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format(Locale.ROOT, "%02x", b));
        }
        usersByToken.put(token.toString(), user);
        return token.toString();
    }

    public synchronized User userByToken(String token) {
        return token == null ? null : usersByToken.get(token.trim());
    }

    public synchronized void deleteAccount(User user) {
        usersByPhone.remove(user.phone);
        usersByToken.values().removeIf(u -> u == user);
    }

    public synchronized void changePhone(User user, String phone) {
        usersByPhone.remove(user.phone);
        user.phone = phone;
        user.profile.addProperty("phone", phone);
        usersByPhone.put(phone, user);
    }

    public synchronized void addScore(User user, String reason, int score) {
        user.signScore += score;
        user.profile.addProperty("signScore", user.signScore);
        JsonObject record = new JsonObject();
        record.addProperty("id", nextId());
        record.addProperty("taskName", reason);
        record.addProperty("score", score);
        record.addProperty("createdTime", System.currentTimeMillis());
        user.scoreRecords.add(0, record);
    }

    public int nextId() {
        return ids.incrementAndGet();
    }
}
