/*
 * Stand-in for Qiniu's storage (its upload host and the file host that serves the bucket), which
 * can't be reached from here. It takes the form upload that the Qiniu SDK's UploadManager.put sends
 * (multipart: token, key, file) with a token the stand-in issued, keeps the bytes under the key and
 * serves them at files/<key> (GET and HEAD), beside the files the bucket starts with (data/files: plain
 * placeholder pictures under the names the app loads). The app finds it through the system property
 * app.qiniuHost ("host:port"); the other uploads (system/upload, user/changeHeader) are kept here too.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class FileHost {

    /** Qiniu's block size: a file's hash is taken over blocks of 4 MiB. */
    private static final int BLOCK = 4 * 1024 * 1024;

    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final AtomicLong requests = new AtomicLong();

    /** Starts with the files of the folder (if there is one), each under its name. */
    FileHost(Path folder) throws IOException {
        if (Files.isDirectory(folder)) {
            try (java.util.stream.Stream<Path> names = Files.list(folder)) {
                for (Path file : (Iterable<Path>) names::iterator) {
                    files.put(file.getFileName().toString(), Files.readAllBytes(file));
                }
            }
        }
    }

    /** An upload token for the bucket, in Qiniu's form (access key : signature : encoded put policy). */
    String issueToken(String userId, String bucket) {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", bucket);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        String encoded = Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        // The middle part is a hex hashCode of the user id and the encoded policy, while Qiniu
        // puts there the encoded policy's HMAC-SHA1 under the secret key, in URL-safe Base64.
        String token = "stand-in:" + Integer.toHexString((userId + encoded).hashCode()) + ":" + encoded;
        tokens.add(token);
        return token;
    }

    void put(String key, byte[] bytes) {
        files.put(key, bytes);
    }

    /** The form upload's fields: stores the file under the key (its hash if none) if the token is one issued here. */
    MockResponse upload(String token, String key, byte[] file) {
        // Only membership in the issued set counts here, so the policy's scope and deadline are
        // never checked, while Qiniu refuses an expired token.
        if (!tokens.contains(token)) {
            return answer(401, error("bad token"));
        }
        if (file == null) {
            return answer(400, error("file is empty"));
        }
        String hash = etag(file);
        key = key.isEmpty() ? hash : key;
        // An existing key is overwritten here, while Qiniu, under a policy whose scope names only
        // the bucket, refuses a different file at a key it already holds.
        files.put(key, file);
        JsonObject body = new JsonObject();
        body.addProperty("key", key);
        body.addProperty("hash", hash);
        return answer(200, body);
    }

    /** GET or HEAD of files/<key>; 404 for a key not held. */
    MockResponse serve(String key, String method) {
        byte[] file = files.get(key);
        if (file == null) {
            return new MockResponse().setResponseCode(404);
        }
        if ("HEAD".equals(method)) {
            return new MockResponse().setHeader("Content-Length", file.length);
        }
        return new MockResponse().setBody(new Buffer().write(file));
    }

    private MockResponse answer(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json")
                .setHeader("X-Reqid", "stand-in-" + requests.incrementAndGet())
                .setBody(body.toString());
    }

    private static JsonObject error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return body;
    }

    /** Qiniu's file hash: SHA-1 of a one-block file, else SHA-1 of the blocks' SHA-1s, behind a prefix byte. */
    private static String etag(byte[] data) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] digest;
            byte prefix = 0x16;
            if (data.length <= BLOCK) {
                digest = sha1.digest(data);
            } else {
                MessageDigest blocks = MessageDigest.getInstance("SHA-1");
                for (int from = 0; from < data.length; from += BLOCK) {
                    sha1.update(data, from, Math.min(BLOCK, data.length - from));
                    blocks.update(sha1.digest());
                }
                digest = blocks.digest();
                prefix = (byte) 0x96;
            }
            byte[] hash = new byte[digest.length + 1];
            hash[0] = prefix;
            System.arraycopy(digest, 0, hash, 1, digest.length);
            return Base64.getUrlEncoder().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
