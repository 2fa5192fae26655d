/*
 * Holds one nested record of counters: totalCount, correctCount, incorrectCount, totalCollectCount
 * and totalErrorCount, all ints that default to 0.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class TodayStatisticsBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Nothing here ties totalCount to correctCount plus incorrectCount, because each has its
         * own setter; for example total 10, correct 6 and incorrect 3 is stored as given with no
         * check.
         */
        private int totalCount;
        private int correctCount;
        private int incorrectCount;
        /**
         * totalCollectCount and totalErrorCount are set through their own setters, and this code
         * does not relate them to the three counts above.
         */
        private int totalCollectCount;
        private int totalErrorCount;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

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

        public int getTotalCollectCount() {
            return totalCollectCount;
        }

        public void setTotalCollectCount(int totalCollectCount) {
            this.totalCollectCount = totalCollectCount;
        }

        public int getTotalErrorCount() {
            return totalErrorCount;
        }

        public void setTotalErrorCount(int totalErrorCount) {
            this.totalErrorCount = totalErrorCount;
        }
    }
}
