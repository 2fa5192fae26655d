/*
 * The constructor fixes the question's id, title, type, option list, answer key and explanation.
 * The answer-state fields start empty and are filled later through setters. Options are held as
 * Data items in the list passed in, so marking an option chosen changes que_state on that shared
 * item.
 */
package com.example.infoxmed_android.bean;

import java.util.List;

/**
 * A question as the exercise screens work with it: the question and its options (data), the right
 * answer (answer_key) and its explanation (analysis), plus the user's answer (result), whether it
 * was right (isRight: 1 right, 0 wrong) and the tag and collect flags.
 */
public class QuickExerciseOptionsBean {

    private String id;
    private String question_title;
    private int question_type;
    private List<Data> data;
    private String answer_key;
    private String analysis;
    /**
     * result stays null and isRight stays 0 until their setters run, so whether the question has
     * been answered must be tracked apart from these values.
     */
    private String result;
    private int isRight;
    private int isTag;
    private int isCollect;

    public QuickExerciseOptionsBean(String id, String question_title, int question_type, List<Data> data, String answer_key, String analysis) {
        this.id = id;
        this.question_title = question_title;
        this.question_type = question_type;
        // Stores the caller's list itself, not a copy, so edits made to it elsewhere show here.
        this.data = data;
        this.answer_key = answer_key;
        this.analysis = analysis;
    }

    public String getId() {
        return id;
    }

    public String getQuestion_title() {
        return question_title;
    }

    public int getQuestion_type() {
        return question_type;
    }

    public List<Data> getData() {
        return data;
    }

    public String getAnswer_key() {
        return answer_key;
    }

    public String getAnalysis() {
        return analysis;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getIsRight() {
        return isRight;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }

    public int getIsTag() {
        return isTag;
    }

    public void setIsTag(int isTag) {
        this.isTag = isTag;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * One option of the question: its text (title) and whether it is chosen (que_state: 1 chosen,
     * 0 not).
     */
    public static class Data {

        /**
         * que_state is a public field with no accessor, so it is read and written directly. It
         * starts at 0.
         */
        public int que_state;
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
