/*
 * Wraps an int code and a DataBean of five int counts for questions, correct and incorrect
 * answers, and user collect and error totals. No totals are derived here.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class ExerciseStatisticsBean implements Serializable {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * The five counts are independent: setting one never changes another, and no sum or bound
         * is kept between them.
         */
        private int correctCount;
        private int incorrectCount;
        private int questionCount;
        private int userCollectCount;
        private int userErrorCount;

        /**
         * All counts read 0 until set, so a freshly built bean cannot be told apart from one whose
         * counts are all really zero.
         */
        public int getCorrectCount() {
            return correctCount;
        }

        public void setCorrectCount(int correctCount) {
            this.correctCount = correctCount;
        }

        public int getIncorrectCount() {
            return incorrectCount;
        }

        public void setIncorrectCount(int incorrectCount) {
            this.incorrectCount = incorrectCount;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public void setQuestionCount(int questionCount) {
            this.questionCount = questionCount;
        }

        /**
         * userCollectCount and userErrorCount sit beside the answer counts but are set separately.
         */
        public int getUserCollectCount() {
            return userCollectCount;
        }

        public void setUserCollectCount(int userCollectCount) {
            this.userCollectCount = userCollectCount;
        }

        public int getUserErrorCount() {
            return userErrorCount;
        }

        public void setUserErrorCount(int userErrorCount) {
            this.userErrorCount = userErrorCount;
        }
    }
}
