/*
 * Holds the display state of one answer option. The text, the correct answer and the id are fixed
 * at construction, while choose and right can change later.
 */
package com.example.infoxmed_android.bean;

/**
 * One option of a training question as shown in the answer list: the option text (title), the
 * right answer letters (correct), whether the question has been answered (choose), the option's
 * state (right: 1 right, 0 wrong, 2 not chosen), the user's answer and the question id.
 */
public class RoutineTrainingAnswerBean {

    private String title;
    /**
     * correct is kept as given, and this class never compares it with title.
     */
    private String correct;
    /**
     * choose and right are the only mutable fields. Updating one never updates the other, so
     * callers must set both when an answer is given.
     */
    private boolean choose;
    private int right;
    private String yourAnswer;
    private String id;

    public RoutineTrainingAnswerBean(String title, String correct, boolean choose, int right, String yourAnswer, String id) {
        this.title = title;
        this.correct = correct;
        this.choose = choose;
        this.right = right;
        this.yourAnswer = yourAnswer;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getCorrect() {
        return correct;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public String getId() {
        return id;
    }
}
