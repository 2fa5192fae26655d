// Stand-in for TransformersLayout's TransformersOptions (library not served by Maven): how many
// rows and columns a page of the grid has, whether scrolling snaps page by page, and how the
// scroll bar under the grid looks.
package com.zaaach.transformerslayout;

public class TransformersOptions {
    public final int lines;
    public final int spanCount;
    public final boolean pagingMode;
    public final int scrollBarWidth;
    public final int scrollBarHeight;
    public final float scrollBarRadius;
    public final int scrollBarTopMargin;
    public final int scrollBarTrackColor;
    public final int scrollBarThumbColor;
    public final int scrollBarThumbWidth;
    public final boolean scrollBarThumbFixedMode;

    private TransformersOptions(Builder builder) {
        lines = Math.max(1, builder.lines);
        spanCount = Math.max(1, builder.spanCount);
        pagingMode = builder.pagingMode;
        scrollBarWidth = builder.scrollBarWidth;
        scrollBarHeight = builder.scrollBarHeight;
        scrollBarRadius = builder.scrollBarRadius;
        scrollBarTopMargin = builder.scrollBarTopMargin;
        scrollBarTrackColor = builder.scrollBarTrackColor;
        scrollBarThumbColor = builder.scrollBarThumbColor;
        scrollBarThumbWidth = builder.scrollBarThumbWidth;
        scrollBarThumbFixedMode = builder.scrollBarThumbFixedMode;
    }

    public static class Builder {
        private int lines = 2;
        private int spanCount = 5;
        private boolean pagingMode;
        private int scrollBarWidth = 120;
        private int scrollBarHeight = 9;
        private float scrollBarRadius = 4.5f;
        private int scrollBarTopMargin = 18;
        private int scrollBarTrackColor = 0xFFF0F0F0;
        private int scrollBarThumbColor = 0xFFFFC107;
        private int scrollBarThumbWidth;
        private boolean scrollBarThumbFixedMode;

        public Builder lines(int lines) {
            this.lines = lines;
            return this;
        }

        public Builder spanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder pagingMode(boolean pagingMode) {
            this.pagingMode = pagingMode;
            return this;
        }

        public Builder scrollBarWidth(int scrollBarWidth) {
            this.scrollBarWidth = scrollBarWidth;
            return this;
        }

        public Builder scrollBarHeight(int scrollBarHeight) {
            this.scrollBarHeight = scrollBarHeight;
            return this;
        }

        public Builder scrollBarRadius(float scrollBarRadius) {
            this.scrollBarRadius = scrollBarRadius;
            return this;
        }

        public Builder scrollBarTopMargin(int scrollBarTopMargin) {
            this.scrollBarTopMargin = scrollBarTopMargin;
            return this;
        }

        public Builder scrollBarTrackColor(int scrollBarTrackColor) {
            this.scrollBarTrackColor = scrollBarTrackColor;
            return this;
        }

        public Builder scrollBarThumbColor(int scrollBarThumbColor) {
            this.scrollBarThumbColor = scrollBarThumbColor;
            return this;
        }

        public Builder scrollBarThumbWidth(int scrollBarThumbWidth) {
            this.scrollBarThumbWidth = scrollBarThumbWidth;
            return this;
        }

        /** true: the thumb has the fixed scrollBarThumbWidth; false: its width follows the visible share. */
        public Builder scrollBarThumbFixedMode(boolean scrollBarThumbFixedMode) {
            this.scrollBarThumbFixedMode = scrollBarThumbFixedMode;
            return this;
        }

        public TransformersOptions build() {
            return new TransformersOptions(this);
        }
    }
}
