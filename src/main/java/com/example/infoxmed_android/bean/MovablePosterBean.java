/*
 * Plain holder for one task entry: a title, a points amount, a target path and a completion sign,
 * all set by the constructor and changeable through setters.
 */
package com.example.infoxmed_android.bean;

public class MovablePosterBean {
    /**
     * 标题
     */
    private String title;
    /**
     * 积分数
     */
    private int integral_num;
    /**
     * 活动路径
     */
    private String path;
    /**
     * 是否完成任务
     */
    private int mTaskSign;

    /**
     * The arguments come in the order title, points, task sign, then path, which differs from the
     * field order, so callers must pass taskSign third.
     */
    public MovablePosterBean(String title, int integral_num, int taskSign, String path) {
        this.title = title;
        this.integral_num = integral_num;
        mTaskSign = taskSign;
        this.path = path;
    }


    /**
     * Returns the int sign, not a boolean, despite the is-prefix.
     */
    public int ismTaskSign() {
        return mTaskSign;
    }

    public void setmTaskSign(int mTaskSign) {
        this.mTaskSign = mTaskSign;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIntegral_num() {
        return integral_num;
    }

    public void setIntegral_num(int integral_num) {
        this.integral_num = integral_num;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
