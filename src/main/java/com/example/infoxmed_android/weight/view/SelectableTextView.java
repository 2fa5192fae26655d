/*
 * Displays text and keeps one highlighted span over a selected word or sentence, reporting each
 * selection to a listener. A touch down is mapped through the text Layout to a character offset. A
 * sentence range is chosen when that character is Chinese or the mode is SENTENCE, and a word
 * range otherwise; the word case also passes the enclosing sentence. currentStart and currentEnd
 * hold the last range and are shared by highlighting, mode changes and replaceSelection. A task
 * posted from the constructor makes a default selection, and highlighting happens only when the
 * text is Spannable.
 */
package com.example.infoxmed_android.weight.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class SelectableTextView extends AppCompatTextView {

    /**
     * Default is WORD; it is consulted only for taps on non-Chinese characters and in
     * updateSelection.
     */
    private SelectionMode selectionMode = SelectionMode.WORD;
    private OnTextSelectedListener onTextSelectedListener;
    /**
     * Half-open range [currentStart, currentEnd) of the current selection in char offsets;
     * replaceSelection edits exactly this range, so it must still fit the displayed text.
     */
    private int currentStart = 0;
    private int currentEnd = 0;

    public enum SelectionMode {
        WORD,
        SENTENCE
    }

    /**
     * sentence is null whenever the selection is itself a sentence; for word selections it carries
     * the enclosing sentence.
     */
    public interface OnTextSelectedListener {
        void onTextSelected(String selectedText, String sentence);
    }

    public SelectableTextView(Context context) {
        super(context);
        init();
    }

    public SelectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * LinkMovementMethod routes touch handling through the text's spans, and a transparent
     * highlight color hides the platform press highlight so only the yellow span shows. The
     * default selection is posted so it runs later on the UI thread rather than inside the
     * constructor.
     */
    private void init() {
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        post(() -> selectDefaultWord());
    }

    /**
     * Re-evaluates the stored range for the new mode right away and notifies the listener.
     */
    public void setSelectionMode(SelectionMode mode) {
        this.selectionMode = mode;
        updateSelection();
    }

    /**
     * Set this before the posted default selection runs to receive that first callback.
     */
    public void setOnTextSelectedListener(OnTextSelectedListener listener) {
        this.onTextSelectedListener = listener;
    }

    /**
     * Selects from offset 0: the first sentence if any character is Chinese, otherwise the word at
     * 0. Example: for "Hi there. Bye" the word is [0,2) "Hi" and the sentence is [0,9) "Hi
     * there.".
     */
    private void selectDefaultWord() {
        CharSequence text = getText();
        String content = text.toString();
        // Text containing this fixed phrase gets no default selection at all.
        if (content.contains("对话终止")) {
            return;
        }
        // A plain String text can't carry spans, and empty text has nothing to select.
        if (!(text instanceof Spannable) || text.length() == 0) {
            return;
        }
        if (containsChinese(content)) {
            currentStart = getSentenceStart(content, 0);
            currentEnd = getSentenceEnd(content, 0);
            highlightWord((Spannable) text, currentStart, currentEnd);
            if (onTextSelectedListener != null) {
                String selectedText = content.substring(currentStart, currentEnd);
                onTextSelectedListener.onTextSelected(selectedText, null);
            }
            return;
        } else {
            // If the text starts with a non-word character such as a space, both bounds stay 0,
            // giving an empty selected word.
            currentStart = getWordStart(content, 0);
            currentEnd = getWordEnd(content, 0);
            highlightWord((Spannable) text, currentStart, currentEnd);
            String selectedText = content.substring(currentStart, currentEnd);
            String sentence = content.substring(getSentenceStart(content, 0), getSentenceEnd(content, 0));
            if (onTextSelectedListener != null) {
                onTextSelectedListener.onTextSelected(selectedText, sentence);
            }
        }
    }

    /**
     * In SENTENCE mode the stored range widens outward to delimiters: start moves back from
     * currentStart and end moves forward from currentEnd. In WORD mode the selection resets to the
     * first word of the text, not the word inside the old range.
     */
    private void updateSelection() {
        CharSequence text = getText();
        if (!(text instanceof Spannable)) {
            return;
        }

        String content = text.toString();
        if (selectionMode == SelectionMode.SENTENCE) {
            // Example: in "One. Two words!" with "Two" at [5,8), start moves back to 4 (just after
            // the '.', so the space is kept) and end scans to '!' at 14, giving [4,15) " Two
            // words!".
            currentStart = getSentenceStart(content, currentStart);
            currentEnd = getSentenceEnd(content, currentEnd);

            if (onTextSelectedListener != null) {
                String selectedText = content.substring(currentStart, currentEnd);
                onTextSelectedListener.onTextSelected(selectedText, null);
            }
        } else {
            currentStart = getWordStart(content, 0);
            currentEnd = getWordEnd(content, currentStart);
            highlightWord((Spannable) text, currentStart, currentEnd);

            String selectedText = content.substring(currentStart, currentEnd);
            String sentence = content.substring(getSentenceStart(content, 0), getSentenceEnd(content, 0));
            if (onTextSelectedListener != null) {
                onTextSelectedListener.onTextSelected(selectedText, sentence);
            }
        }

        // 统一高亮处理
        highlightWord((Spannable) text, currentStart, currentEnd);
    }

    /**
     * Replaces the stored range in a copy of the text, then resizes the range to cover the
     * inserted string so it stays highlighted. Example: range [4,7) replaced by "hello" becomes
     * [4,9).
     */
    public void replaceSelection(String replacement) {
        CharSequence text = getText();
        if (!(text instanceof Spannable)) {
            return;
        }

        // Spannable has no replace method, so the edit is made on a SpannableStringBuilder copy
        // that keeps the existing spans.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.replace(currentStart, currentEnd, replacement);

        setText(builder);
        currentEnd = currentStart + replacement.length();
        highlightWord(builder, currentStart, currentEnd);
    }

    /**
     * Only ACTION_DOWN changes the selection; every event, the down included, still goes to the
     * superclass so link and click handling continue.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Converts the touch to layout coordinates by removing padding and adding scroll,
            // since the Layout measures from the text's own origin.
            int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
            int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();

            CharSequence text = getText();
            if (!(text instanceof Spannable)) {
                return super.onTouchEvent(event);
            }

            Layout layout = getLayout();
            if (layout == null) {
                return super.onTouchEvent(event);
            }

            // 获取点击位置对应的偏移量
            int line = layout.getLineForVertical(y);
            // 点击在行尾文字右侧的空白处时不做选择
            float lineRight = layout.getPrimaryHorizontal(layout.getLineEnd(line) - 1);
            if (x > lineRight) {
                return super.onTouchEvent(event);
            }
            int offset = layout.getOffsetForHorizontal(line, x);

            String content = text.toString();
            char charAtOffset = content.charAt(offset);
            // Chinese characters count as letters for isPartOfWord, so a word range would span the
            // whole unbroken Chinese run; the sentence is chosen instead, whatever selectionMode
            // is.
            if (isChinese(charAtOffset)) {
                currentStart = getSentenceStart(content, offset);
                currentEnd = getSentenceEnd(content, offset);
                if (onTextSelectedListener != null) {
                    String selectedText = content.substring(currentStart, currentEnd);
                    onTextSelectedListener.onTextSelected(selectedText, null);
                }
            } else {
                if (selectionMode == SelectionMode.SENTENCE) {
                    currentStart = getSentenceStart(content, offset);
                    currentEnd = getSentenceEnd(content, offset);

                    if (onTextSelectedListener != null) {
                        String selectedText = content.substring(currentStart, currentEnd);
                        onTextSelectedListener.onTextSelected(selectedText, null);
                    }
                } else {
                    // Example: tapping the 'o' of "Don't go." at offset 1 scans back to 0 and
                    // forward past the apostrophe to 5, selecting "Don't", with "Don't go." as the
                    // sentence.
                    currentStart = getWordStart(content, offset);
                    currentEnd = getWordEnd(content, offset);

                    String selectedText = content.substring(currentStart, currentEnd);
                    String sentence = content.substring(getSentenceStart(content, offset), getSentenceEnd(content, offset));
                    if (onTextSelectedListener != null) {
                        onTextSelectedListener.onTextSelected(selectedText, sentence);
                    }
                }
            }
            // Runs after whichever branch was taken, moving the single yellow span to the new
            // range.
            highlightWord((Spannable) text, currentStart, currentEnd);

        }
        return super.onTouchEvent(event);
    }

    /**
     * Walks left while the preceding char belongs to a word; the result is never greater than
     * offset.
     */
    private int getWordStart(String text, int offset) {
        while (offset > 0 && isPartOfWord(text.charAt(offset - 1))) {
            offset--;
        }
        return offset;
    }

    /**
     * Walks right from offset; if the char at offset is not a word char, offset is returned
     * unchanged.
     */
    private int getWordEnd(String text, int offset) {
        while (offset < text.length() && isPartOfWord(text.charAt(offset))) {
            offset++;
        }
        return offset;
    }

    /**
     * Letters, digits, the ASCII apostrophe and the right single quote count, so contractions stay
     * one word.
     */
    private boolean isPartOfWord(char c) {
        return Character.isLetterOrDigit(c) || c == '\'' || c == '’';
    }

    /**
     * Stops just after the previous delimiter or at 0, so any whitespace after that delimiter
     * stays in the sentence.
     */
    private int getSentenceStart(String text, int offset) {
        while (offset > 0 && !isSentenceDelimiter(text.charAt(offset - 1))) {
            offset--;
        }
        return offset;
    }

    /**
     * If the char at offset is itself a delimiter, the loop does not move and offset + 1 is
     * returned.
     */
    private int getSentenceEnd(String text, int offset) {
        while (offset < text.length() && !isSentenceDelimiter(text.charAt(offset))) {
            offset++;
        }
        // 包含句末标点；文本无结尾标点时停在文本末尾
        return offset < text.length() ? offset + 1 : offset;
    }

    /**
     * Only ASCII '.', '!', '?', the full-width '！' and '？' and the ideographic full stop end a
     * sentence; commas, semicolons and newlines do not.
     */
    private boolean isSentenceDelimiter(char c) {
        return c == '.' || c == '。' || c == '!' || c == '?' || c == '！' || c == '？';
    }

    /**
     * 检测字符串中是否包含中文
     *
     * @param mContent ：需要检测的字符串
     * @return 包含返回true, 不包含返回false
     */
    public boolean containsChinese(String mContent) {
        if (mContent == null || mContent.isEmpty()) {
            return false;
        }
        // Returns on the first Chinese character found, so a single one anywhere sends
        // selectDefaultWord down the sentence path.
        char[] ch = mContent.toCharArray();
        for (char c : ch) {
            if (isChinese(c)) {
                return true;
            }
        }
        return false;
    }

    // 判断字符是否为中文
    private boolean isChinese(char c) {
        // Tests by Unicode block, and the symbols-and-punctuation block means '。' also counts as
        // Chinese here.
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION;
    }


    // 高亮单词的方法
    private void highlightWord(Spannable text, int start, int end) {
        // Out-of-range or reversed bounds leave the existing highlight untouched.
        if (text == null || start < 0 || end > text.length() || start > end) {
            return;
        }

        // 移除旧的高亮span
        BackgroundColorSpan[] spans = text.getSpans(0, text.length(), BackgroundColorSpan.class);
        // Removes every BackgroundColorSpan in the text, not only ones this view added, so one
        // highlight remains afterwards.
        for (BackgroundColorSpan span : spans) {
            text.removeSpan(span);
        }

        // 添加新的高亮span
        text.setSpan(new BackgroundColorSpan(0xFFFFFF00), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }
}
