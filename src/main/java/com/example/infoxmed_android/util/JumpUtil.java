/*
 * Routes a link string to a screen. Links starting with "app" open fixed screens, and links
 * starting with "http" open the web view behind a login check. Other links are rebuilt into an
 * InfoXMed URI whose host names an activity class, which is loaded by reflection and started with
 * the query parameters as extras.
 */
package com.example.infoxmed_android.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.example.infoxmed_android.activity.college.PlaybackDetailsActivity;
import com.example.infoxmed_android.activity.college.VideoPlaybackActivity;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.example.infoxmed_android.net.LinkWeb;
import com.yf.module_base.util.sp.SpzUtils;

import org.apache.commons.lang3.StringUtils;

public   class JumpUtil {
  /**
   * Prefixed to every rebuilt link, and also required of the resolved host, so only classes in
   * this package can be loaded.
   */
  private static final String APP_PACKAGE_PREFIX = "com.example.infoxmed_android.";
  /**
   * Shared static field, overwritten on every Jump and used right away.
   */
  private static Class<?> targetClass;
    public static void mNewJump(Context context, String url){
        LogUtils.d("JumpUtil----------",url);
        if(StringUtils.isNotBlank(url)){
            if(url.startsWith("app")){
                if(url.contains("outerPage")){
                    // With no stored token the login screen opens without extras. Otherwise the
                    // invitation page opens with the token appended.
                    if(SpzUtils.getString("token").isEmpty()){
                        IntentUtils.getIntents().Intent(context, LoginActivity.class,null);
                    }else{
                        Bundle bundle  = new Bundle();
                        bundle.putString("url", LinkWeb.invitationVip+SpzUtils.getString("token"));
                        IntentUtils.getIntents().Intent(context, BaseWebViewActivity.class,bundle);
                    }
                } else if(url.contains("collegeDocument")){
                    Bundle bundle  = new Bundle();
                    bundle.putString(DocumentDetailsActivity.DOCUMENT_ID, url.substring(url.indexOf("=")+1));
                    IntentUtils.getIntents().Intent(context, DocumentDetailsActivity.class,bundle);
                }else if(url.contains("collegeMeeting")){
                    Bundle bundle  = new Bundle();
                    bundle.putString("id", url.substring(url.indexOf("=")+1));
                    IntentUtils.getIntents().Intent(context, PlaybackDetailsActivity.class,bundle);
                }else if(url.contains("collegeVideo")){
                    Bundle bundle  = new Bundle();
                    bundle.putString("id", url.substring(url.indexOf("=")+1));
                    IntentUtils.getIntents().Intent(context, VideoPlaybackActivity.class,bundle);
                }
            }else if(url.startsWith("http")){

                // Pages that mention isLogin or token need a stored token. Without one, login
                // receives the original url under "classUrl".
                if(url.indexOf("isLogin")!=-1||url.indexOf("token")!=-1){
                    if(SpzUtils.getString("token").isEmpty()){
                        Bundle bundle  = new Bundle();
                        bundle.putString("classUrl", url);
                        IntentUtils.getIntents().Intent(context, LoginActivity.class,bundle);
                    }else{
                        mH5Jump(context, url);
                    }
                }else{
                    mH5Jump(context, url);
                }

            }else if(url.contains("InfoXMed")){
                Jump(context, url.substring(11,url.length()));
            } else if(url.startsWith("activity")){
                Jump(context, url);
            } else if(url.contains("infoxmed") && url.length() >= 40){
                Jump(context, url.substring(40,url.length()));
            }else{
                Jump(context, url);
            }
        }
    }
    /**
     * The url is a class path relative to the package, plus an optional query. For example,
     * "activity.my.FooActivity?isLogin=1&id=3" gives the domain
     * "com.example.infoxmed_android.activity.my.FooActivity" and extras isLogin and id.
     */
    private static void Jump(Context context,String url){
        String domain = JumpInterceptUtil.getDomain("InfoXMed://com.example.infoxmed_android." + url);
        if (domain == null || !domain.startsWith(APP_PACKAGE_PREFIX)) {
            return;
        }
        Bundle mBundle  = JumpInterceptUtil.getUriParams( "InfoXMed://com.example.infoxmed_android." + url);
        // Only isLogin equal to "1" gates the launch, and this gate checks the stored userId, not
        // the token. mBundle may be null in the else branch; a null bundle just means no extras.
        if(mBundle!=null&&mBundle.getString("isLogin")!=null&&!mBundle.getString("isLogin").isEmpty()&&mBundle.getString("isLogin").equals("1")){
            if(SpzUtils.getString("userId").isEmpty()){
                mBundle.putString("classUrl",domain);
                IntentUtils.getIntents().Intent(context, LoginActivity.class,mBundle);
            }else{
                targetClass = findActivityClass(domain);
                if(targetClass!=null){
                    IntentUtils.getIntents().Intent(context, targetClass,mBundle);
                }
            }
        }else{
            targetClass = findActivityClass(domain);
            if(targetClass!=null){
                IntentUtils.getIntents().Intent(context, targetClass,mBundle);
            }
        }

    }

    /**
     * Loads the class without initializing it. It returns null for a missing class or a
     * non-Activity class, and then nothing is launched.
     */
    private static Class<?> findActivityClass(String name) {
        if (name == null || !name.startsWith(APP_PACKAGE_PREFIX)) {
            return null;
        }
        try {
            Class<?> clazz = Class.forName(name, false, JumpUtil.class.getClassLoader());
            return Activity.class.isAssignableFrom(clazz) ? clazz : null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }



    public static void mH5Jump(Context context, String url) {
        Bundle bundle  = new Bundle();
        // StringBuffer实际上是可变的字符串，而String是固定的字符串。
        StringBuffer stringBuffer= new StringBuffer(url);
        if(url.indexOf("isShowTitle")!=-1&&url.indexOf("token")!=-1){
            bundle.putInt("isShowTitleBar",2);
            bundle.putString("url", stringBuffer.insert(url.indexOf("token=")+6,SpzUtils.getString("token")).toString());
        }else if(url.indexOf("isShowTitle")!=-1){
            bundle.putString("url", stringBuffer.toString());
            bundle.putInt("isShowTitleBar",2);
        }else if(url.indexOf("token")!=-1){
            bundle.putString("url", stringBuffer.insert(url.indexOf("token=")+6,SpzUtils.getString("token")).toString());
        }else{
            bundle.putString("url", stringBuffer.toString());
        }
        IntentUtils.getIntents().Intent(context, BaseWebViewActivity.class,bundle);
    }
}
