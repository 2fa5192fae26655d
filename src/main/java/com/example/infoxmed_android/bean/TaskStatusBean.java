/*
 * Models a response whose single data object groups a one-time task record, a daily task record, a
 * sign score and a list of per-weekday sign entries. Unlike the neighbouring beans it uses only
 * Lombok's @Getter and @Setter, so equals and hashCode stay identity-based and toString is not
 * overridden.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaskStatusBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    @Getter
    @Setter
    public static class DataBean implements Serializable {

        private NewhandTaskBean newhandTask;
        private DailyTaskBean dailyTask;
        private int signScore;
        /**
         * Java serialization of this object succeeds only if the runtime list holding these
         * entries is itself serializable.
         */
        private List<WeekStatusBean> weekStatus;

        @Getter
        @Setter
        public static class NewhandTaskBean implements Serializable {

            private int id;
            private int userId;
            private int taskXrzc;
            private int taskSzmm;
            private int taskWsxx;
            private int taskSfrz;
            private int taskZyss;
            private int taskTkdt;
            private int taskYdss;
            private int taskGzrss;
            private int taskDyqk;
            private long createdTime;
            private long modifiedTime;

        }

        @Getter
        @Setter
        public static class DailyTaskBean implements Serializable {

            private int id;
            private int userId;
            private int taskSign;
            private int taskPtss;
            private int taskGjss;
            private int taskFxwx;
            private int taskXzwx;
            private int taskScwx;
            private int taskFxhb;
            private int taskYqhy;
            private String weekday;
            private long day;
            private long createdTime;
            private long modifiedTime;


        }

        @Getter
        @Setter
        public static class WeekStatusBean implements Serializable {

            private String weekday;
            /**
             * A primitive boolean, so an entry reads false until set; Lombok names its getter
             * isTaskSign.
             */
            private boolean taskSign;
            private int sgintype;


        }
    }
}
