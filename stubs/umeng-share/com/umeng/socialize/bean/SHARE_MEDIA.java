// Stand-in for Umeng Share's SHARE_MEDIA (outside service: share SDK not served by Maven): the share
// targets the app offers, with the app that takes each and the name shown on the share board.
package com.umeng.socialize.bean;

/**
 * Only two targets are defined here, whereas Umeng Share's SHARE_MEDIA lists many more platforms.
 */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm", "微信"),
    WEIXIN_CIRCLE("com.tencent.mm", "朋友圈");

    private final String packageName;
    private final String showWord;

    SHARE_MEDIA(String packageName, String showWord) {
        this.packageName = packageName;
        this.showWord = showWord;
    }

    /** Package of the app that receives this kind of share. */
    public String getPackageName() {
        return packageName;
    }

    /** Name shown on the share board. */
    public String getShowWord() {
        return showWord;
    }
}
