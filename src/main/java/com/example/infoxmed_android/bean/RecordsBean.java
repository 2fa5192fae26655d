/*
 * Holds four answer values, all fixed at construction.
 */
package com.example.infoxmed_android.bean;

/**
 * One answer of an exercise, sent in the "records" list of the exercise-record upload: the
 * question, whether it was answered right (1) or wrong (0), the answer given and the right answer.
 */
public class RecordsBean {

    private String question_id;
    private int isRight;
    private String result;
    private String answer_key;

    /**
     * The class has no setters, so a record cannot change after this constructor runs.
     */
    public RecordsBean(String question_id, int isRight, String result, String answer_key) {
        this.question_id = question_id;
        this.isRight = isRight;
        this.result = result;
        this.answer_key = answer_key;
    }
}
