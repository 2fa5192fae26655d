// Stand-in for Umeng Share's UMShareListener (outside service: share SDK not served by Maven): told
// when a share starts and how it ended - done, failed (e.g. no app can take it) or cancelled.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
