/*
 * Contacts are ordered by a key that each constructor computes once from the name through
 * PinYinUtils, and compareTo looks at nothing but that key.
 */
package com.example.infoxmed_android.bean;

import androidx.annotation.NonNull;

import com.example.infoxmed_android.util.PinYinUtils;

public class ContactsBean implements Comparable<ContactsBean> {
    public String pinyin;
    public String name;
    public int id;

    public ContactsBean(int id,String name) {
        this.id = id;
        this.name = name;
        this.pinyin = PinYinUtils.getPinYinHeadChar(name);
    }
    public ContactsBean(String name) {
        this.name = name;
        this.pinyin = PinYinUtils.getPinYinHeadChar(name);
    }

    /**
     * Two contacts with equal keys return 0 whatever their names or ids, so a stable sort keeps
     * them in input order.
     */
    @Override
    public int compareTo(@NonNull ContactsBean o) {
        return this.pinyin.compareTo(o.pinyin);
    }
}
