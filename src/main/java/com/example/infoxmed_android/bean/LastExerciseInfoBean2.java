package com.example.infoxmed_android.bean;

/**
 * The last-exercise answer as read from a pushed message; the same shape as LastExerciseInfoBean.
 */
public class LastExerciseInfoBean2 extends LastExerciseInfoBean {
}
