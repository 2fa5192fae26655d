// Stand-in for HMS Scan Kit's OnLightVisibleCallBack (outside service: Huawei's SDK is not served by
// Maven): told whether the flashlight button should be shown (the surroundings are dark).
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
