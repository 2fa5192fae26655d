/*
 * App-wide constants: a reassignable device value starting at -1, four distinct codes from 0x2711
 * to 0x2714, and a student status of 1.
 */
package com.example.infoxmed_android.util;

public class Constant {
    public static int DEVICE_FIRM = -1;

    public static final int SELECT_SUBJECT_OF_INTEREST = 0x2711;

    public static final int UPLOADING = 0x2712;

    public static final int UPLOADING_TITLE = 0x2713;


    public static final int UPLOADING_COLLECT = 0x2714;


    /**
     * 学生可呈现状态
     */
    public static final int STUDENT_APPROVE = 1;
}
