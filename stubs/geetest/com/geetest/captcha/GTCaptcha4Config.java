// Stand-in for Geetest GT4's GTCaptcha4Config (outside service: the captcha SDK is a vendor download,
// not served by Maven): settings of the verification dialog.
package com.geetest.captcha;

public class GTCaptcha4Config {
    final boolean debug;
    final String language;
    final boolean canceledOnTouchOutside;

    private GTCaptcha4Config(Builder builder) {
        debug = builder.debug;
        language = builder.language;
        canceledOnTouchOutside = builder.canceledOnTouchOutside;
    }

    public static class Builder {
        private boolean debug;
        private String language = "zh";
        private boolean canceledOnTouchOutside = true;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /** "zh" shows the dialog in Chinese, anything else in English. */
        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        /** Time limit in ms for the vendor's network calls (there are none here, so it is not kept). */
        public Builder setTimeOut(int timeOut) {
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public GTCaptcha4Config build() {
            return new GTCaptcha4Config(this);
        }
    }
}
