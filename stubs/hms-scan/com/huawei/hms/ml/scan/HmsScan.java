// Stand-in for HMS Scan Kit's HmsScan (outside service: Huawei's SDK is not served by Maven): one
// decoded code - its raw text and the text to show for it.
package com.huawei.hms.ml.scan;

/**
 * Only the text is kept here, while the SDK's HmsScan also carries the code format and corner
 * points.
 */
public class HmsScan {
    /** The text to show for the code (the decoded text itself here). */
    public String showResult;
    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
        this.showResult = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
