/*
 * Holds one review-writing form parameter with its type, required flag, title, key, value and two
 * child lists; Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.example.infoxmed_android.bean.home;

import java.util.List;

import lombok.Data;

@Data
public class ReviewWritingParameterBean {
    private int type;
    private int requiredFields;
    private String title;
    private String key;
    private String value;
    private List<ReviewWritingParameterLevelTwoSelectionBean> reviewWritingParameterLevelTwoSelectionBeans;
    private List<ReviewWritingParameterLevelTwoBean> reviewWritingParameterLevelTwoBeans;

    @Data
    public static class ReviewWritingParameterLevelTwoSelectionBean{
        private int selection;
        private String selectionTitle;

    }
    /**
     * This inner class is not static, so each instance needs an enclosing
     * ReviewWritingParameterBean to be created.
     */
    @Data
    public class ReviewWritingParameterLevelTwoBean{
        private String title;
        private String hintTitle;
    }
}
