/*
 * Builds upper-case initials from Chinese names with pinyin4j, the key A-Z side bars sort and jump
 * by.
 */
package com.example.infoxmed_android.util;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.Locale;

/**
 * Pinyin initials of Chinese names, the key that A-Z side bars sort and jump by.
 */
public class PinYinUtils {

    /**
     * The first pinyin letter of every Chinese character, other characters kept as they are, all
     * upper case: "张三" gives "ZS", "Aspirin" gives "ASPIRIN".
     */
    public static String getPinYinHeadChar(String str) {
        if (str == null) {
            return "";
        }
        StringBuilder convert = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char word = str.charAt(i);
            // pinyin4j returns null for characters that are not Chinese; for a character with
            // several readings the first is used, which may not be the reading in the name.
            String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(word);
            if (pinyinArray != null && pinyinArray.length > 0 && !pinyinArray[0].isEmpty()) {
                convert.append(pinyinArray[0].charAt(0));
            } else {
                convert.append(word);
            }
        }
        // Locale.ROOT keeps upper-casing the same whatever the device language; digits and
        // punctuation stay as they are.
        return convert.toString().toUpperCase(Locale.ROOT);
    }
}
