/*
 * Wraps one DataDTO holding ykbMenuId and two text fields, ykbMenuLevel3 and ykbMenuLevel4;
 * LastExerciseInfoBean2 extends this class and inherits the same data field and accessors.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class LastExerciseInfoBean implements Serializable {

    /**
     * Null until setData runs, so getData().getYkbMenuId() needs a null check; ykbMenuId itself
     * reads 0 when never set.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {

        private int ykbMenuId;
        private String ykbMenuLevel3;
        private String ykbMenuLevel4;

        public int getYkbMenuId() {
            return ykbMenuId;
        }

        public void setYkbMenuId(int ykbMenuId) {
            this.ykbMenuId = ykbMenuId;
        }

        public String getYkbMenuLevel3() {
            return ykbMenuLevel3;
        }

        public void setYkbMenuLevel3(String ykbMenuLevel3) {
            this.ykbMenuLevel3 = ykbMenuLevel3;
        }

        public String getYkbMenuLevel4() {
            return ykbMenuLevel4;
        }

        public void setYkbMenuLevel4(String ykbMenuLevel4) {
            this.ykbMenuLevel4 = ykbMenuLevel4;
        }
    }
}
