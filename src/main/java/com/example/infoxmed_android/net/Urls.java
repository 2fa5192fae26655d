/*
 * Holds the two REST base addresses as constants read from Config once, when this class is first
 * loaded, so a later change in Config is not seen here.
 */
package com.example.infoxmed_android.net;

/**
 * Bases of the REST requests; callers append the endpoint path. Both are read from Config, the one
 * place that holds the server addresses.
 */
public class Urls {
    public static final String BASEURL = Config.getInstance().getBaseUrl();
    /**
     * Base of the GET requests system/dept/getids/{deptId} and system/dept/getDeptTree/{deptId};
     * they are served by the same REST server.
     */
    public static final String NEWBASEURL = Config.getInstance().getBaseUrl();
}
