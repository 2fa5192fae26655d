package com.example.infoxmed_android.manager.message;

import com.example.infoxmed_android.util.SPUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Unread counts of the released system messages (system/message/getReleasedMessage), by
 * category: "info" (the "Info 团队" group), "data" ("数据库更新") and "activity" ("活动福利"). A
 * message is unread when it was modified after the category was last opened, the time the
 * message centre stores under "message_info", "article_express" and "activity_benefits".
 */
public class MessageManager {
    private static final String[][] CATEGORIES = {
            {"info", "Info 团队", "message_info"},
            {"data", "数据库更新", "article_express"},
            {"activity", "活动福利", "activity_benefits"}};

    private final Map<String, Integer> unread = new HashMap<>();

    /**
     * @param data the "data" object of the response as JSON text
     */
    public void loadMessages(String data) {
        unread.clear();
        JSONObject groups;
        try {
            groups = new JSONObject(data);
        } catch (JSONException e) {
            return;
        }
        for (String[] category : CATEGORIES) {
            JSONArray messages = groups.optJSONArray(category[1]);
            if (messages == null) {
                continue;
            }
            long lastRead = SPUtils.getLong(category[2], 0);
            int count = 0;
            for (int i = 0; i < messages.length(); i++) {
                JSONObject message = messages.optJSONObject(i);
                if (message != null && message.optLong("modifiedTime") > lastRead) {
                    count++;
                }
            }
            unread.put(category[0], count);
        }
    }

    public int getUnreadCount(String category) {
        Integer count = unread.get(category);
        return count == null ? 0 : count;
    }
}
