/*
 * Serializable response with an int code and a list of answer records. Each record holds a
 * questionId, a ykbMenuLevel4 string, an isRight int and a yourAnswer string. The outer class only
 * carries the code and the list, and nothing checks or relates the fields.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class ContinueExerciseBean implements Serializable {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String ykbMenuLevel4;
        /**
         * An int, not a boolean, so values other than 0 and 1 pass through unchanged. It is 0
         * until set.
         */
        private int isRight;
        private int questionId;
        /**
         * Stored as given; nothing here compares it with anything.
         */
        private String yourAnswer;

        public String getYkbMenuLevel4() {
            return ykbMenuLevel4;
        }

        public void setYkbMenuLevel4(String ykbMenuLevel4) {
            this.ykbMenuLevel4 = ykbMenuLevel4;
        }

        public int getIsRight() {
            return isRight;
        }

        public void setIsRight(int isRight) {
            this.isRight = isRight;
        }

        public int getQuestionId() {
            return questionId;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public String getYourAnswer() {
            return yourAnswer;
        }

        public void setYourAnswer(String yourAnswer) {
            this.yourAnswer = yourAnswer;
        }
    }
}
