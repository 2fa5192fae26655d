/*
 * Declares only the nested DataBean, a name and time pair; the outer class has no fields of its
 * own.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class InvitedCountBean implements Serializable {

    public static class DataBean implements Serializable {

        private String name;
        /**
         * Stored as a long; it reads 0 until setTime is called.
         */
        private long time;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
