/*
 * Holds a list of DataDTO entries, each pairing an int id with a String name, with nothing derived
 * or checked.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class DocumentGetAllBean implements Serializable {

    private List<DataDTO> data;

    /**
     * Returns the stored list itself, or null if it was never set, so callers that edit it change
     * this bean's contents.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
