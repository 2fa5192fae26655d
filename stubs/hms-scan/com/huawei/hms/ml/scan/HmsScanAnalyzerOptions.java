// Stand-in for HMS Scan Kit's HmsScanAnalyzerOptions (outside service: Huawei's SDK is not served by
// Maven): how an image is decoded; photo mode searches a whole photo harder for codes.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    private final boolean photoMode;

    private HmsScanAnalyzerOptions(boolean photoMode) {
        this.photoMode = photoMode;
    }

    public boolean isPhotoMode() {
        return photoMode;
    }

    /**
     * Only photo mode can be set here, while the SDK's Creator also sets the code types to scan
     * for.
     */
    public static class Creator {
        private boolean photoMode;

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(photoMode);
        }
    }
}
