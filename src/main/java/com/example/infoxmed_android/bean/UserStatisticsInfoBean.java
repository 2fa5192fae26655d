/*
 * Holds an int code and one nested record of exercise statistics: a category, a rightRate, today's
 * and total exercise counts, a wrongCount and a motto string.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class UserStatisticsInfoBean implements Serializable {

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

        private String category;
        /**
         * rightRate is a string rather than a number, so any arithmetic needs parsing first, and
         * parsing throws NumberFormatException on non-numeric text.
         */
        private String rightRate;
        /**
         * The two exercise counts are ints that default to 0, while wrongCount is a string, so
         * combining them needs a conversion.
         */
        private int todayExerciseCount;
        private int totalExerciseCount;
        /**
         * As a String, wrongCount is null rather than 0 when never set.
         */
        private String wrongCount;
        /**
         * motto is free text, and nothing in this code links it to the counts.
         */
        private String motto;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getRightRate() {
            return rightRate;
        }

        public void setRightRate(String rightRate) {
            this.rightRate = rightRate;
        }

        public int getTodayExerciseCount() {
            return todayExerciseCount;
        }

        public void setTodayExerciseCount(int todayExerciseCount) {
            this.todayExerciseCount = todayExerciseCount;
        }

        public int getTotalExerciseCount() {
            return totalExerciseCount;
        }

        public void setTotalExerciseCount(int totalExerciseCount) {
            this.totalExerciseCount = totalExerciseCount;
        }

        public String getWrongCount() {
            return wrongCount;
        }

        public void setWrongCount(String wrongCount) {
            this.wrongCount = wrongCount;
        }

        public String getMotto() {
            return motto;
        }

        public void setMotto(String motto) {
            this.motto = motto;
        }
    }
}
