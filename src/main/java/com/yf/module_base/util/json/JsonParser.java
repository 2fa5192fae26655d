/*
 * Pulls plain text out of the recogniser's JSON by walking its segment and candidate arrays.
 */
package com.yf.module_base.util.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the speech recogniser's JSON results.
 */
public class JsonParser {

    /**
     * The recognised text of one dictation result: the best candidate word of each segment
     * ({"ws":[{"cw":[{"w":"..."}]}]}) joined together; "" for a result without words.
     */
    public static String parseIatResult(String json) {
        StringBuilder text = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).optJSONArray("ws");
            if (words == null) {
                return "";
            }
            for (int i = 0; i < words.length(); i++) {
                // A segment without a cw array, or with an empty one, adds nothing. A segment that
                // is not an object throws and ends the loop.
                JSONArray candidates = words.getJSONObject(i).optJSONArray("cw");
                if (candidates != null && candidates.length() > 0) {
                    text.append(candidates.getJSONObject(0).optString("w"));
                }
            }
        } catch (JSONException e) {
            // On malformed JSON, the text gathered so far is returned; for example, "hi" if only
            // the first segment could be read.
            e.printStackTrace();
        }
        return text.toString();
    }
}
