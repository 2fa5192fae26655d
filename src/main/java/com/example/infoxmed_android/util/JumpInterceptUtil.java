package com.example.infoxmed_android.util;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

public class JumpInterceptUtil {

    public static String getDomain(String url) {
        String domain = "";
        if (!TextUtils.isEmpty(url) && url.startsWith("InfoXMed")) {
            try {
                Uri uri = Uri.parse(url);
                domain = uri.getHost();
            } catch (Exception e) {

            }
        }
        return domain;
    }

    // Whether the page now shown is on the host of the URL its screen was opened with: only such a
    // page's script may use the screen's JS bridge, not a site a link or redirect led to.
    public static boolean isOpenedHost(String openedUrl, String pageUrl) {
        if (TextUtils.isEmpty(openedUrl) || TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        String host = Uri.parse(openedUrl).getHost();
        return host != null && host.equals(Uri.parse(pageUrl).getHost());
    }
    public static Bundle getUriParams(String uriLink) {
        Bundle bundle;
        Uri uri = Uri.parse(uriLink);
        Log.e("zpan", "=uri= " + uri);
        String zpParams = uri.getEncodedQuery();
        Log.e("zpan", "=zpParams= " + zpParams);
        if (!TextUtils.isEmpty(zpParams)) {
            String[] zpParamArr = zpParams.split("&");
            bundle = new Bundle();
            if (zpParamArr != null) {
                for (String zp : zpParamArr) {
                    String[] keyValue = zp.split("=");
                    if (keyValue != null && keyValue.length == 2) {
                        Log.e("zpan", "=key= " + keyValue[0] + " =value= " + keyValue[1]);
                        bundle.putString(keyValue[0], keyValue[1]);
                    }
                }
            }
        } else {
            bundle = null;
        }
        return bundle;
    }

}
