/*
 * Holds the server addresses that the networking code builds requests from, as one shared
 * instance. The address read from the system property is fixed once the instance exists. The
 * getters return the release REST, SSE and web page addresses.
 */
package com.example.infoxmed_android.net;

public class Config {
    private static Config instance = null;
    // The system property app.baseUrl (with a trailing "/") points the REST, SSE and WebSocket
    // addresses at another server, e.g. a local stand-in.
    private String releaseBaseUrl = System.getProperty("app.baseUrl", "https://api.healthhub.example/");
    private String debugBaseUrl = "https://api.healthhub.example/"; //开发测试地址
    private String releaseBaseWebUrl = "https://apph5.healthhub.example/app-vue-h5pages/#/"; //正式地址
    private String debugBaseWebUrl = "https://apph5.healthhub.example/app-vue-h5pages/#/"; //测试地址
    private String sseUrl = "https://dify.healthhub.example/v1/chat-messages"; //正式地址
    private String mNewSseUrl = releaseBaseUrl+"sse20/sseEndpoint";

    /**
     * Synchronized so that two threads making the first call cannot each construct an instance.
     */
    public static synchronized Config getInstance() {
        if (instance == null) {
            instance = new Config();
        }
        return instance;
    }

    private Config() {
    }


    public String getSseUrl(){
        return sseUrl;
    }
    public String getNewSseUrl(){
        return mNewSseUrl;
    }

    public String getBaseUrl() {
        return releaseBaseUrl;
    }

    public String getBaseWebUrl() {
        return releaseBaseWebUrl;
    }

    public void setDebugBaseUrl(String debugBaseUrl) {
        this.debugBaseUrl = debugBaseUrl;
    }

    public void setDebugBaseWebUrl(String debugBaseWebUrl) {
        this.debugBaseWebUrl = debugBaseWebUrl;
    }

    public void restoreDefaultDebugBaseUrl() {
        this.debugBaseUrl = "https://devapi.healthhub.example/";
    }

    public void restoreDefaultDebugBaseWebUrl() {
        this.debugBaseWebUrl = "https://apph5.healthhub.example/app-vue-h5pages/#/";
    }

}
