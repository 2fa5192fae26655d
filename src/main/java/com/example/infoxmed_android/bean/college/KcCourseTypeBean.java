/*
 * Holds a course-type response: a status code, a message and a list of id and department pairs.
 */
package com.example.infoxmed_android.bean.college;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class KcCourseTypeBean implements Serializable {
    private int code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {

        private int id;
        private String department;

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDepartment() {
            return department;
        }

        public int getId() {
            return id;
        }
    }
}
