/*
 * Calls the static date, pinyin, input-check and highlight helpers directly and compares their
 * strings, arrays and span bounds. No state passes between the tests. It runs under Robolectric
 * because the highlight results are Android Spanned objects. spanBounds flattens a Spanned into a
 * start/end list ordered by start, so the asserts never depend on the order in which the spans are
 * stored.
 */
package com.example.infoxmed_android.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.example.infoxmed_android.bean.ContactsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The date and text helpers as the screens use them. */
@RunWith(RobolectricTestRunner.class)
public class DateAndTextHelpersTest {

    @Test
    public void datesRoundTripBetweenFiltersListsAndUsageTime() {
        // The filter popups turn a picked day into epoch seconds; the search screens format it back.
        String seconds = DateUtils.date2TimeStamp("2024-03-05", DateUtils.format_day);
        assertEquals("2024-03-05", DateUtils.times2(seconds));
        // List adapters cut the server's epoch millis to seconds before times2.
        long millis = Long.parseLong(seconds) * 1000L + 3_600_000L;
        String text = String.valueOf(millis);
        assertEquals(DateUtils.getDateToString(millis), DateUtils.times2(text.substring(0, text.length() - 3)));
        // Callers parse the answer, so a bad day gives "0" rather than an exception.
        assertEquals("0", DateUtils.date2TimeStamp("not a day", DateUtils.format_day));
        // The marquee and banner compare the "no usage" answer by reference with "0".
        assertSame("0", DateUtils.convertSecondsToTime(0));
        // 3720 s is 62 minutes, so the answer is one hour and two minutes. 125 s shows only "2分钟",
        // so leftover seconds are dropped once there are whole minutes. 59 s has no minute and
        // shows seconds alone.
        assertEquals("1小时2分钟", DateUtils.convertSecondsToTime(3720));
        assertEquals("2分钟", DateUtils.convertSecondsToTime(125));
        assertEquals("59秒", DateUtils.convertSecondsToTime(59));
    }

    @Test
    public void chineseNamesSortByTheirPinyinLetter() {
        assertEquals("ZS", PinYinUtils.getPinYinHeadChar("张三"));
        List<ContactsBean> names = new ArrayList<>();
        // Latin and Chinese names are mixed on purpose. Collections.sort uses ContactsBean's own
        // ordering, and the expected result orders them by the first letter of the pinyin field: 阿
        // A, 布 B, 头 T, Zinc Z.
        for (String name : new String[]{"Zinc", "头孢克肟", "阿莫西林", "布洛芬"}) {
            names.add(new ContactsBean(name));
        }
        Collections.sort(names);
        String[] letters = new String[names.size()];
        for (int i = 0; i < names.size(); i++) {
            letters[i] = String.valueOf(names.get(i).pinyin.charAt(0));
        }
        assertArrayEquals(new String[]{"A", "B", "T", "Z"}, letters);
        // The sorted list must still hold the original bean with its name unchanged, not only its
        // pinyin.
        assertEquals("阿莫西林", names.get(0).name);
    }

    @Test
    public void inputChecksOfSignUpProfileAndScan() {
        assertTrue(RegexUtil.isMobileNumber("13812345678"));
        // A number starting 12 is refused, ten digits are too few, and null answers false rather
        // than throwing.
        assertFalse(RegexUtil.isMobileNumber("12812345678"));
        assertFalse(RegexUtil.isMobileNumber("1381234567"));
        assertFalse(RegexUtil.isMobileNumber(null));
        // A password needs both letters and digits. The four-character mix "ab12" fails, while the
        // six-character "abc123" passes.
        assertTrue(RegexUtil.isPassword("abc123"));
        assertFalse(RegexUtil.isPassword("abcdef"));
        assertFalse(RegexUtil.isPassword("123456"));
        assertFalse(RegexUtil.isPassword("ab12"));
        // An address without a dot in the domain part fails.
        assertTrue(RegexUtil.isEmail("doctor@example.com"));
        assertFalse(RegexUtil.isEmail("doctor@example"));
        // The all-digit 13-character code passes as a barcode; a short mix of letters and digits
        // does not.
        assertTrue(RegexUtil.isBarCode("6901234567892"));
        assertFalse(RegexUtil.isBarCode("vaf2L3"));
    }

    @Test
    public void searchHitsAreColouredInPlainTextAndServerMarkup() {
        // Matching ignores case, so "ASPIRIN" colours both 0–7 and 11–18.
        Spanned plain = SearchHighlightUtile.getHighLightSs("Aspirin or aspirin", "ASPIRIN");
        assertEquals(Arrays.asList(0, 7, 11, 18), spanBounds(plain));
        // Several words go one after another over the same text (journal search).
        Spanned twoWords = SearchHighlightUtile.getHighLightS(
                SearchHighlightUtile.getHighLightSs("Lancet Oncology", "lancet"), "oncol");
        // getHighLightS adds its spans to text that is already spanned. "lancet" keeps 0–6, and
        // the prefix "oncol" adds 7–12 without replacing the first span.
        assertEquals(Arrays.asList(0, 6, 7, 12), spanBounds(twoWords));
        // An empty keyword adds no span at all.
        assertTrue(spanBounds(SearchHighlightUtile.getHighLightSs("Lancet", "")).isEmpty());
        Spanned html = SearchHighlightUtile.parseHtml("关键词：<em>肺癌</em>筛查");
        // The em tags are removed from the visible text.
        assertEquals("关键词：肺癌筛查", html.toString());
        // "关键词：" is four characters, so the two characters that were inside the em tags end up at
        // 4–6.
        assertEquals(Arrays.asList(4, 6), spanBounds(html));
        // getForegroundColor returns ARGB, so the full alpha byte is part of the compared value.
        assertEquals(0xFFFA6400, html.getSpans(0, html.length(), ForegroundColorSpan.class)[0].getForegroundColor());
    }

    private static List<Integer> spanBounds(Spanned text) {
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        // Spans are sorted by their start here so that the bounds list keeps a fixed order,
        // whatever order getSpans returns them in.
        Arrays.sort(spans, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
        List<Integer> bounds = new ArrayList<>();
        for (ForegroundColorSpan span : spans) {
            bounds.add(text.getSpanStart(span));
            bounds.add(text.getSpanEnd(span));
        }
        return bounds;
    }
}
