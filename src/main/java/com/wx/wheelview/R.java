package com.wx.wheelview;

public final class R {
    private R() {
    }
    public static final class drawable{
        public static final int icon_coursevip = 0x7f080102;

        private drawable() {
        }
    }
}
