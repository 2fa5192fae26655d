package com.huawei.android.hms.base;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int emui_color_gray_1 = 0x7f060142;
        public static final int emui_color_gray_10 = 0x7f060143;
        public static final int emui_color_gray_7 = 0x7f060144;

        private color() {
        }
    }

    public static final class id {
        public static final int enable_service_text = 0x7f09014a;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 0x7f0c006a;

        private layout() {
        }
    }

    public static final class string {
        public static final int hms_apk_not_installed_hints = 0x7f120173;
        public static final int hms_bindfaildlg_message = 0x7f120174;
        public static final int hms_bindfaildlg_title = 0x7f120175;
        public static final int hms_confirm = 0x7f120176;
        public static final int hms_is_spoof = 0x7f120177;
        public static final int hms_spoof_hints = 0x7f120179;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 0x7f130125;

        private style() {
        }
    }
}
