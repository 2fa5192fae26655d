/*
 * Lists exercise questions, each with an id, a title, a type, an answer key, explanation text, a
 * category id, an option list and two int flags. The field names keep their underscores, and every
 * getter and setter follows that spelling, as in getAnswer_key. Data items share no state, so
 * changing one never affects another.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class QuickExerciseBean implements Serializable {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        /**
         * answer_key is a String held as given. Nothing here checks that it matches any entry in
         * options.
         */
        private String answer_key;
        private String question_title;
        private String question_id;
        /**
         * isCollect and isTag are ints rather than booleans, and both default to 0 when never set.
         */
        private int isCollect;
        private String answer_parse;
        /**
         * question_type is a bare int, and this class defines no named values for it.
         */
        private int question_type;
        private int isTag;
        private String category_id;
        /**
         * options is null until setOptions runs and may be empty. Its order is the order of the
         * list that was passed in.
         */
        private List<String> options;

        public String getAnswer_key() {
            return answer_key;
        }

        public void setAnswer_key(String answer_key) {
            this.answer_key = answer_key;
        }

        public String getQuestion_title() {
            return question_title;
        }

        public void setQuestion_title(String question_title) {
            this.question_title = question_title;
        }

        public String getQuestion_id() {
            return question_id;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public String getAnswer_parse() {
            return answer_parse;
        }

        public void setAnswer_parse(String answer_parse) {
            this.answer_parse = answer_parse;
        }

        public int getQuestion_type() {
            return question_type;
        }

        public void setQuestion_type(int question_type) {
            this.question_type = question_type;
        }

        public int getIsTag() {
            return isTag;
        }

        public void setIsTag(int isTag) {
            this.isTag = isTag;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public List<String> getOptions() {
            return options;
        }

        public void setOptions(List<String> options) {
            this.options = options;
        }
    }
}
