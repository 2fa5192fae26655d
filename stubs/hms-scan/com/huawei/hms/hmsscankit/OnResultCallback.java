// Stand-in for HMS Scan Kit's OnResultCallback (outside service: Huawei's SDK is not served by
// Maven): told the codes a RemoteView scanned.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
