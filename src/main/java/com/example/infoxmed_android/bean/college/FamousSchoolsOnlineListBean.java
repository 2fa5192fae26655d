/*
 * Holds a course card's title, picture and subtitle strings.
 */
package com.example.infoxmed_android.bean.college;

import lombok.Data;

/**
 * 名校在线课堂java类
 */
@Data
public class FamousSchoolsOnlineListBean {

    String title;
    String pic;
    String subtitle;

    /**
     * Takes pic, subtitle, title, not field order; no no-arg constructor exists.
     */
    public FamousSchoolsOnlineListBean(String pic, String subtitle, String title) {
        this.pic = pic;
        this.subtitle = subtitle;
        this.title = title;
    }
}
