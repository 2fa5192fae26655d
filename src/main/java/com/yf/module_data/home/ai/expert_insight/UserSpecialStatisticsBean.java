/*
 * Carries three figures under data: a list of strings and two int counts. Each is read and written
 * only through plain getters and setters, which do no checks and make no copies.
 */
package com.yf.module_data.home.ai.expert_insight;

import java.io.Serializable;
import java.util.List;

public class UserSpecialStatisticsBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * A list of strings despite its name, not a number. It is null when never set.
         */
        private List<String> deptCount;
        private int specialCount;
        private int userCount;

        public List<String> getDeptCount() {
            return deptCount;
        }

        public void setDeptCount(List<String> deptCount) {
            this.deptCount = deptCount;
        }

        public int getSpecialCount() {
            return specialCount;
        }

        public void setSpecialCount(int specialCount) {
            this.specialCount = specialCount;
        }

        public int getUserCount() {
            return userCount;
        }

        public void setUserCount(int userCount) {
            this.userCount = userCount;
        }
    }
}
